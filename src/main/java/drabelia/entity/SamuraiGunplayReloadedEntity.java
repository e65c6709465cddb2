/*
 * A projectile used as the gun-mode bullet. Every constructor sets the base damage to
 * BULLET_DAMAGE, and the item spawns bullets through the owner constructor. On a server world it
 * leaves one particle per tick and bursts particles on impact. After hitting an entity or a block,
 * it lets the base class handle the hit first, then adds its effects and removes itself.
 */
package drabelia.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import drabelia.SamuraiGunplayReloaded;

public class SamuraiGunplayReloadedEntity extends class_1665 {
    /**
     * The item's advanced tooltip prints "Gun Damage: 8.0" as a literal, so that text does not
     * follow changes to this value.
     */
    private static final float BULLET_DAMAGE = 8.0f;

    /**
     * Matches the factory passed to FabricEntityTypeBuilder, which the game uses to create the
     * entity from its type.
     */
    public SamuraiGunplayReloadedEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
        this.method_7438(BULLET_DAMAGE); // Set base damage using method_7438
    }

    /**
     * Sets the owner and starts at the owner's X and Z, with Y taken from method_23320 lowered by
     * 0.1.
     */
    public SamuraiGunplayReloadedEntity(class_1937 world, class_1309 owner) {
        super(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.method_7438(BULLET_DAMAGE);
    }

    public SamuraiGunplayReloadedEntity(class_1937 world, double x, double y, double z) {
        super(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
        this.method_7438(BULLET_DAMAGE);
    }

    // Create particle trail
    @Override
    public void method_5773() {
        super.method_5773();
        
        // Spawns one particle per tick, only when the world is a class_3218, with zero spread and
        // zero speed, at the position read after super.method_5773 returns.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(
                class_2398.field_11251,
                this.method_23317(), this.method_23318(), this.method_23321(),
                1, 0, 0, 0, 0
            );
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Only when field_9236 is false: eight particles with 0.2 spread on each axis and speed
        // 0.1, then method_31472 removes the bullet so that each projectile handles a single
        // entity hit.
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_11205,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    8, 0.2, 0.2, 0.2, 0.1
                );
            }
            this.method_31472();
        }
    }

    // Called when bullet hits a block
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // Same pattern as the entity hit, but six particles of the trail's type, with 0.1 spread
        // and speed 0.05.
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_11251,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    6, 0.1, 0.1, 0.1, 0.05
                );
            }
            this.method_31472();
        }
    }

    @Override
    protected class_1799 method_57314() {
        // Reads the static item field at call time, so it relies on onInitialize having registered
        // the item first.
        return new class_1799(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ITEM);
    }

    @Override
    public boolean method_5740() {
        // Returns false unconditionally, replacing the base class value.
        return false;
    }
}
