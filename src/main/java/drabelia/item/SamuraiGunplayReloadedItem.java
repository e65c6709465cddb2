/*
 * A two-mode weapon item that keeps its state in the stack's custom data compound under "Mode"
 * ("KATANA" or "GUN") and "Ammo". Each method reads that compound through getNbt and falls back to
 * KATANA and MAX_AMMO when a key is absent; changes are written back through setNbt. A sneaking
 * use flips the mode. A gun-mode use either fires a SamuraiGunplayReloadedEntity and spends one
 * round or refills an empty magazine. A katana-mode hit adds extra damage on top of the base hit
 * handling, and the tooltip reports the same stored values.
 */
package drabelia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import drabelia.entity.SamuraiGunplayReloadedEntity;

public class SamuraiGunplayReloadedItem extends class_1792 {
    // NBT keys
    private static final String MODE_KEY = "Mode";
    /**
     * Stored as an int; a gun-mode use reads it, each shot lowers it by one, and a reload resets
     * it to MAX_AMMO.
     */
    private static final String AMMO_KEY = "Ammo";

    // Constants
    private static final int MAX_AMMO = 12;
    private static final int RELOAD_AMOUNT = 12;
    /**
     * Dealt by method_7873 as a separate damage call, and printed in the advanced tooltip.
     */
    private static final float KATANA_DAMAGE = 15.0f;

    public SamuraiGunplayReloadedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * The default stack starts in KATANA mode with a full magazine of 12, so fresh stacks carry
     * both keys.
     */
    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10582(MODE_KEY, "KATANA");
        nbt.method_10569(AMMO_KEY, MAX_AMMO);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    // Helper method to get NBT
    private class_2487 getNbt(class_1799 stack) {
        // Reads the custom data component, with class_9279.field_49302 as the default when the
        // stack has none, so callers always get a compound to query.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    // Helper method to set NBT
    private void setNbt(class_1799 stack, class_2487 nbt) {
        // Wraps the compound and sets it as the stack's custom data; every path in this class that
        // changes the mode or the ammo ends with this call.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public void method_67187(
        class_1799 stack, 
        class_1792.class_9635 context, 
        class_10712 displayComponent, 
        Consumer<class_2561> textConsumer, 
        class_1836 type
    ) {
        super.method_67187(stack, context, displayComponent, textConsumer, type);
        class_2487 nbt = getNbt(stack);
        
        // Missing or unreadable keys fall back to KATANA and MAX_AMMO, the same values method_7854
        // writes.
        String mode = nbt.method_10545(MODE_KEY) ? nbt.method_10558(MODE_KEY).orElse("KATANA") : "KATANA";
        int ammo = nbt.method_10545(AMMO_KEY) ? nbt.method_10550(AMMO_KEY).orElse(MAX_AMMO) : MAX_AMMO;
        
        textConsumer.accept(class_2561.method_43471("item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.tooltip")
            .method_27692(class_124.field_1080));
        
        textConsumer.accept(class_2561.method_43470(""));
        
        // The color depends on an exact "KATANA" match; any other stored string gets the second
        // color.
        textConsumer.accept(class_2561.method_43469(
            "item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.mode",
            mode
        ).method_27692("KATANA".equals(mode) ? class_124.field_1061 : class_124.field_1065));
        
        // The ammo line appears only in GUN mode, and its color switches at 3: 4/12 uses
        // field_1075, while 3/12 uses field_1054.
        if ("GUN".equals(mode)) {
            textConsumer.accept(class_2561.method_43469(
                "item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.ammo",
                ammo, MAX_AMMO
            ).method_27692(ammo > 3 ? class_124.field_1075 : class_124.field_1054));
        }
        
        textConsumer.accept(class_2561.method_43470(""));
        
        // List controls using translation keys
        textConsumer.accept(class_2561.method_43471("item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.usage1")
            .method_27692(class_124.field_1063));
        
        textConsumer.accept(class_2561.method_43471("item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.usage2")
            .method_27692(class_124.field_1063));
        
        textConsumer.accept(class_2561.method_43471("item.samurai-gunplay-reloaded-fgxwtxcw.drabelia.usage3")
            .method_27692(class_124.field_1063));
        
        // Show stats with advanced tooltips
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Katana Damage: " + KATANA_DAMAGE)
                .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Gun Damage: 8.0")
                .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Magazine Size: " + MAX_AMMO)
                .method_27692(class_124.field_1064));
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_2487 nbt = getNbt(stack);
        
        // Initialize if needed
        if (!nbt.method_10545(MODE_KEY)) {
            // Fills missing keys with the same defaults as method_7854 before the mode is read
            // below.
            nbt.method_10582(MODE_KEY, "KATANA");
        }
        if (!nbt.method_10545(AMMO_KEY)) {
            nbt.method_10569(AMMO_KEY, MAX_AMMO);
        }
        
        String mode = nbt.method_10545(MODE_KEY) ? nbt.method_10558(MODE_KEY).orElse("KATANA") : "KATANA";
        
        // Toggle mode with Shift
        if (user.method_5715()) {
            // Sneaking toggles the mode instead of firing: KATANA becomes GUN, and any other value
            // becomes KATANA. The message is sent only when field_9236 is false, but the stored
            // mode changes on both sides.
            if ("KATANA".equals(mode)) {
                nbt.method_10582(MODE_KEY, "GUN");
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("Switched to Gun Mode")
                        .method_27692(class_124.field_1065), true);
                }
            } else {
                nbt.method_10582(MODE_KEY, "KATANA");
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("Switched to Katana Mode")
                        .method_27692(class_124.field_1061), true);
                }
            }
            setNbt(stack, nbt);
            return class_1269.field_5812;
        }
        
        // Gun mode: Shoot bullets
        if ("GUN".equals(mode)) {
            int ammo = nbt.method_10545(AMMO_KEY) ? nbt.method_10550(AMMO_KEY).orElse(MAX_AMMO) : MAX_AMMO;
            
            // An empty magazine does not fire. This use refills it to MAX_AMMO and sets a 40
            // cooldown on the stack, four times the 10 set after a shot. With 1 round left, one
            // shot leaves 0 and the next use reloads.
            if (ammo <= 0) {
                // Auto-reload
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("Reloading...")
                        .method_27692(class_124.field_1054), true);
                }
                nbt.method_10569(AMMO_KEY, MAX_AMMO);
                setNbt(stack, nbt);
                user.method_7357().method_62835(stack, 40);
                return class_1269.field_5812;
            }
            
            // Spawning, the ammo decrement and the cooldown happen only when field_9236 is false;
            // the other side returns the same result without changing the stack.
            if (!world.field_9236) {
                SamuraiGunplayReloadedEntity projectile = new SamuraiGunplayReloadedEntity(world, user);
                class_243 lookVec = user.method_5828(1.0f);
                
                // Launched along the user's look vector with speed 3.0 and divergence 1.0, from
                // the position set by the owner constructor.
                projectile.method_7485(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350, 3.0f, 1.0f);
                world.method_8649(projectile);
                
                // Example: with ammo 5, this stores 4 and reports "Ammo: 4/12".
                nbt.method_10569(AMMO_KEY, ammo - 1);
                setNbt(stack, nbt);
                
                user.method_7353(class_2561.method_43470("Ammo: " + (ammo - 1) + "/" + MAX_AMMO)
                    .method_27692(class_124.field_1075), true);
                
                user.method_7357().method_62835(stack, 10);
            }
            
            return class_1269.field_5812;
        }
        
        // Katana mode: Fall through for melee attack
        return class_1269.field_5811;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_2487 nbt = getNbt(stack);
        String mode = nbt.method_10545(MODE_KEY) ? nbt.method_10558(MODE_KEY).orElse("KATANA") : "KATANA";
        
        // The bonus applies only in KATANA mode, which includes stacks with no Mode key, and only
        // on a class_3218 world. field_6008 is reset to 0 just before the KATANA_DAMAGE call,
        // whose source comes from method_48802 for a class_1657 attacker and from method_48812
        // otherwise.
        if ("KATANA".equals(mode) && attacker.method_37908() instanceof class_3218 serverWorld) {
            target.field_6008 = 0;
            target.method_64397(serverWorld, attacker instanceof class_1657 player ? serverWorld.method_48963().method_48802(player)
                : serverWorld.method_48963().method_48812(attacker), KATANA_DAMAGE);
        }
        
        // The base behavior runs after the bonus in both modes.
        super.method_7873(stack, target, attacker);
    }
}
