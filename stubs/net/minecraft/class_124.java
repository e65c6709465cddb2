// Stand-in for Minecraft's Formatting.
package net.minecraft;

/**
 * Only seven constants exist here, while Minecraft's Formatting has more.
 */
public enum class_124 {
    field_1080("gray"), field_1061("red"), field_1065("gold"), field_1075("aqua"), field_1054("yellow"),
    field_1063("dark_gray"), field_1064("light_purple");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    public String method_537() {
        return name;
    }
}
