// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

public interface class_5617<T extends class_1665> {
    class_876<T, ?> create(class_5618 context);

    class class_5618 {
    }
}
