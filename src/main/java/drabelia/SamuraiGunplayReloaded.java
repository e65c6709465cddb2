/*
 * Registers the mod's content at startup. The bullet entity type is registered by a static
 * initializer when this class is initialized. Later, onInitialize builds the item key, registers
 * the item through registerItem and adds it to a creative item group. The item and the entity type
 * share the id path "drabelia" under MOD_ID. The entity reads SamuraiGunplayReloaded_ITEM, which
 * stays null until onInitialize has run.
 */
package drabelia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import drabelia.entity.SamuraiGunplayReloadedEntity;
import drabelia.item.SamuraiGunplayReloadedItem;

public class SamuraiGunplayReloaded implements ModInitializer {
    public static final String MOD_ID = "samurai-gunplay-reloaded-fgxwtxcw";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned only in onInitialize; anything that reads it earlier, such as the entity's
     * method_57314, gets null.
     */
    public static class_1792 SamuraiGunplayReloaded_ITEM;

    /**
     * Declared before the entity type because that field's initializer uses it twice: for the
     * registry call and for the builder's build call.
     */
    public static final class_5321<class_1299<?>> SamuraiGunplayReloaded_ENTITY_TYPE_KEY = class_5321.method_29179(
        class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "drabelia")
    );

    /**
     * Built and registered as soon as the class is initialized, with a 0.25 by 0.25 box, a
     * tracking range of 64 blocks and update rate 20; SamuraiGunplayReloadedEntity::new matches
     * the entity's (type, world) constructor.
     */
    public static final class_1299<SamuraiGunplayReloadedEntity> SamuraiGunplayReloaded_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        SamuraiGunplayReloaded_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.create(class_1311.field_17715, SamuraiGunplayReloadedEntity::new)
            .dimensions(class_4048.method_18385(0.25F, 0.25F))
            .trackRangeBlocks(64)
            .trackedUpdateRate(20)
            .build(SamuraiGunplayReloaded_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Samurai Gunplay Reloaded Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "drabelia");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The lambda receives settings that registerItem has already bound to itemKey and passes
        // them to the item constructor; the registered instance is kept in the static field.
        SamuraiGunplayReloaded_ITEM = registerItem(itemKey, 
            settings -> new SamuraiGunplayReloadedItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        // The listener reads the static field only when the group's entries are built, which is
        // after the assignment above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
            .register(entries -> entries.method_45421(SamuraiGunplayReloaded_ITEM));
    }

    /**
     * Binds the key into the settings before calling the factory, then registers the created item
     * under that same key and returns the result of the registry call, typed as T.
     */
    private static <T extends class_1792> T registerItem(
        class_5321<class_1792> key, 
        Function<class_1792.class_1793, T> factory, 
        class_1792.class_1793 settings
    ) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
