// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public final class_4048 dimensions;
    private float health;

    public class_1309(class_1937 world, class_4048 dimensions, float health) {
        super(world);
        this.dimensions = dimensions;
        this.health = health;
    }

    public double method_23320() {
        return method_23318() + dimensions.eyeHeight();
    }

    public float method_6032() {
        return health;
    }

    /**
     * Takes raw damage and removes at once, while Minecraft applies armor and a death animation.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        if (health == 0) {
            method_31472();
        }
        return true;
    }
}
