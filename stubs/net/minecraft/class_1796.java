// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;

public class class_1796 extends HashMap<class_1799, Integer> {
    /**
     * Keyed by the stack object here, while Minecraft keys cooldowns by cooldown group.
     */
    public void method_62835(class_1799 stack, int ticks) {
        put(stack, ticks);
    }
}
