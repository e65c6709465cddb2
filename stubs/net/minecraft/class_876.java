// Stand-in for Minecraft's ProjectileEntityRenderer.
package net.minecraft;

public abstract class class_876<T extends class_1665, S extends class_9999> {
    /**
     * Ignores the context, which Minecraft's renderer reads.
     */
    protected class_876(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public abstract class_2960 method_4120(S state);
}
