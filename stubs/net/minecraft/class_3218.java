// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_3218() {
        super(false);
    }

    public void method_18765() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }

    /**
     * Only records the type, position and count, while Minecraft sends the particles to nearby
     * players.
     */
    public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public record Particles(class_2398 type, double x, double y, double z, int count) {
    }
}
