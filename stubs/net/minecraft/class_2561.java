// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String literal, String key, Object[] args, class_124 formatting) {
    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null, new Object[0], null);
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args, null);
    }

    /**
     * Makes a copy here, while Minecraft formats the same text in place.
     */
    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(literal, key, args, formatting);
    }
}
