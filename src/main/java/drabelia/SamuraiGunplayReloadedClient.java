/*
 * Sets up client-side rendering for the bullet entity. onInitializeClient maps the entity type
 * from SamuraiGunplayReloaded to a BulletEntityRenderer factory and logs once. The renderer
 * creates a fresh render state on each call and draws every bullet with the same arrow texture,
 * whatever that state holds.
 */
package drabelia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;
import net.minecraft.class_9999;

import drabelia.entity.SamuraiGunplayReloadedEntity;

@Environment(EnvType.CLIENT)
public class SamuraiGunplayReloadedClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The constructor reference matches the (context) constructor that the registry expects as
        // a renderer factory.
        EntityRendererRegistry.register(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ENTITY_TYPE, BulletEntityRenderer::new);
        SamuraiGunplayReloaded.LOGGER.info("Samurai Gunplay Reloaded Mod Client Initializer loaded.");
    }

    @Environment(EnvType.CLIENT)
    public static class BulletEntityRenderer extends class_876<SamuraiGunplayReloadedEntity, class_9999> {
        /**
         * A single-argument identifier for the arrow projectile texture path, not a path under
         * MOD_ID.
         */
        private static final class_2960 TEXTURE = class_2960.method_60656("textures/entity/projectiles/arrow.png");

        public BulletEntityRenderer(class_5617.class_5618 context) {
            super(context);
        }

        @Override
        public class_9999 method_55269() {
            return new class_9999();
        }

        /**
         * Ignores the state and returns TEXTURE for every bullet.
         */
        @Override
        public class_2960 method_4120(class_9999 state) {
            return TEXTURE;
        }
    }
}
