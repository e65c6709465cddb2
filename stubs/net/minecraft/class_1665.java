// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    public final class_1799 pickupStack;
    private double damage = 2.0;
    private class_1297 owner;
    private double[] velocity = new double[3];

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(world);
        this.pickupStack = method_57314();
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    /**
     * Divergence is ignored here, so there is no random spread, unlike Minecraft.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        double scale = speed / Math.sqrt(x * x + y * y + z * z);
        velocity = new double[] {x * scale, y * scale, z * scale};
    }

    @Override
    public void method_5773() {
        double[] from = {method_23317(), method_23318(), method_23321()};
        method_5814(from[0] + velocity[0], from[1] + velocity[1], from[2] + velocity[2]);
        velocity[1] -= method_5740() ? 0 : 0.05;
        double[] to = {method_23317(), method_23318(), method_23321()};
        for (class_1297 entity : method_37908().entities) {
            if (entity instanceof class_1309 living && entity != owner && !entity.method_31481() && crosses(living, from, to)) {
                method_7454(new class_3966(living));
                return;
            }
        }
        // The ground is y <= 0 here, while Minecraft ray-casts against blocks.
        if (to[1] <= 0) {
            method_24920(new class_3965());
        }
    }

    private static boolean crosses(class_1309 entity, double[] from, double[] to) {
        double half = entity.dimensions.width() / 2;
        for (double t = 0; t <= 1; t += 0.02) {
            double y = from[1] + (to[1] - from[1]) * t - entity.method_23318();
            if (Math.abs(from[0] + (to[0] - from[0]) * t - entity.method_23317()) <= half
                && Math.abs(from[2] + (to[2] - from[2]) * t - entity.method_23321()) <= half && y >= 0 && y <= entity.dimensions.height()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the stored damage as is, while Minecraft scales it by the projectile's speed.
     */
    protected void method_7454(class_3966 hit) {
        if (method_37908() instanceof class_3218 world) {
            hit.entity().method_64397(world, new class_1282(), (float) damage);
        }
    }

    protected void method_24920(class_3965 hit) {
    }

    protected abstract class_1799 method_57314();

    public boolean method_5740() {
        return false;
    }
}
