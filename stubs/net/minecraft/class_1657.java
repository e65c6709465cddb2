// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> actionBar = new ArrayList<>();
    public final List<class_2561> chat = new ArrayList<>();
    public final class_1796 cooldowns = new class_1796();
    public class_1799 mainHand;
    public boolean sneaking;
    private final class_243 look;

    public class_1657(class_1937 world, class_243 look) {
        super(world, new class_4048(0.6F, 1.8F, 1.62F), 20);
        this.look = look;
    }

    /**
     * The hand is ignored here, while Minecraft returns the off-hand stack for the off hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        (overlay ? actionBar : chat).add(text);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }
}
