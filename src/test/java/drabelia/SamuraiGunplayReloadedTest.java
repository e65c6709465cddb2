/*
 * Runs the mod's main initializer once into the shared registries, then drives its item against a
 * fresh world, player and mob in each test instance. Helpers build stacks whose custom data holds
 * Mode and Ammo, and they flatten each outcome into a string. use gives the action result, stack
 * state, action bar and cooldown values, and tooltip joins lines with a bar. The player stands at
 * the origin looking along +z.
 */
package drabelia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import drabelia.entity.SamuraiGunplayReloadedEntity;

class SamuraiGunplayReloadedTest {
    static final class_2960 ID = class_2960.method_60655("samurai-gunplay-reloaded-fgxwtxcw", "drabelia");
    static final class_1792 item = load();
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world, new class_243(0, 0, 1));
    final class_1309 mob = new class_1309(world, class_4048.method_18385(0.6F, 1.95F), 20);

    /**
     * Returns null if the initializer registered the item under any id other than ID.
     */
    static class_1792 load() {
        new SamuraiGunplayReloaded().onInitialize();
        return class_7923.field_41178.entries.get(ID);
    }

    /**
     * The nbt is copied into the component, so the stack keeps its own Mode and Ammo.
     */
    static class_1799 stack(String mode, int ammo) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Mode", mode);
        nbt.method_10569("Ammo", ammo);
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    static String state(class_1799 stack) {
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        return nbt.method_10558("Mode").orElse("") + " " + nbt.method_10550("Ammo").orElse(0);
    }

    /**
     * The action bar is cleared on each call but cooldowns are not, so cooldown values build up
     * within a test.
     */
    static String use(class_1657 user, class_1799 stack, boolean sneaking) {
        user.mainHand = stack;
        user.sneaking = sneaking;
        String result = item.method_7836(user.method_37908(), user, class_1268.field_5808) + " " + state(stack) + " "
            + user.actionBar.stream().map(class_2561::literal).toList() + " " + user.cooldowns.values();
        user.actionBar.clear();
        return result;
    }

    static String tooltip(class_1799 stack, boolean advanced) {
        List<String> lines = new ArrayList<>();
        // Drops the first 47 characters of each key, so the expectations hold only the key's tail,
        // such as .tooltip, plus its arguments.
        item.method_67187(stack, null, null, text -> lines.add((text.key() == null ? text.literal() : text.key().substring(47) + List.of(text.args()))
            + (text.formatting() == null ? "" : " " + text.formatting().method_537())), new class_1836(advanced));
        return String.join("|", lines);
    }

    @Test
    void loadRegistersTheItemTheBulletTypeAndTheCombatEntry() {
        assertEquals(1, item.method_7882());
        assertSame(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ENTITY_TYPE, class_7923.field_41177.entries.get(ID));
        var combat = new class_1761.class_7704();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
        assertSame(item, combat.get(0).method_7909());
    }

    @Test
    void clientLoadRegistersTheArrowTexturedRenderer() {
        new SamuraiGunplayReloadedClient().onInitializeClient();
        var renderer = (SamuraiGunplayReloadedClient.BulletEntityRenderer) EntityRendererRegistry.FACTORIES
            .get(SamuraiGunplayReloaded.SamuraiGunplayReloaded_ENTITY_TYPE).create(new class_5617.class_5618());
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", renderer.method_4120(renderer.method_55269()).toString());
    }

    @Test
    void defaultStackIsAGlintingKatanaWithAFullMagazine() {
        assertEquals("KATANA 12", state(item.method_7854()));
        assertTrue(item.method_7886(item.method_7854()));
    }

    @Test
    void tooltipColoursModeAndAmmoAndShowsStatsOnlyWhenAdvanced() {
        String usage = "|.usage1[] dark_gray|.usage2[] dark_gray|.usage3[] dark_gray";
        assertEquals(".tooltip[] gray||.mode[KATANA] red|" + usage, tooltip(stack("KATANA", 12), false));
        // The ammo colour changes between 4 and 3 rounds: aqua at 4, yellow at 3.
        assertTrue(tooltip(stack("GUN", 4), false).contains("|.mode[GUN] gold|.ammo[4, 12] aqua|"));
        assertTrue(tooltip(stack("GUN", 3), false).contains("|.ammo[3, 12] yellow|"));
        assertTrue(tooltip(stack("KATANA", 12), true).endsWith(usage + "||Katana Damage: 15.0 light_purple|Gun Damage: 8.0 light_purple|Magazine Size: 12 light_purple"));
    }

    @Test
    void shiftUseSwitchesBetweenKatanaAndGun() {
        class_1799 stack = item.method_7854();
        // The second sneak-use on the same stack switches back, and neither use sets a cooldown.
        assertEquals("field_5812 GUN 12 [Switched to Gun Mode] []", use(player, stack, true));
        assertEquals("field_5812 KATANA 12 [Switched to Katana Mode] []", use(player, stack, true));
    }

    @Test
    void gunUseFiresOnTheServerOnly() {
        // One shot takes ammo from 12 to 11, sets a 10-tick cooldown and puts a bullet in the
        // world.
        assertEquals("field_5812 GUN 11 [Ammo: 11/12] [10]", use(player, stack("GUN", 12), false));
        class_1297 bullet = world.entities.get(0);
        world.method_18765();
        // One tick advances the bullet by its velocity, so these coordinates pin its spawn point
        // and launch speed along +z.
        assertArrayEquals(new double[] {0, 1.52, 3}, new double[] {bullet.method_23317(), bullet.method_23318(), bullet.method_23321()}, 1e-6);
        class_1937 client = new class_1937(true);
        // On a client world the use still succeeds, but ammo stays at 12 and nothing spawns.
        assertEquals("field_5812 GUN 12 [] []", use(new class_1657(client, new class_243(0, 0, 1)), stack("GUN", 12), false));
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void emptyMagazineReloadsInsteadOfFiring() {
        // An empty magazine refills to 12 with a 40-tick cooldown and fires nothing.
        assertEquals("field_5812 GUN 12 [Reloading...] [40]", use(player, stack("GUN", 0), false));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void katanaPassesUseAndAddsDamageOnHit() {
        assertEquals("field_5811 KATANA 12 [] []", use(player, stack("KATANA", 12), false));
        item.method_7873(stack("KATANA", 12), mob, player);
        item.method_7873(stack("GUN", 12), mob, player);
        // Both hits together take health from 20 to 5, which is the 15 Katana Damage the advanced
        // tooltip lists.
        assertEquals(5, mob.method_6032());
        item.method_7873(stack("KATANA", 12), mob, new class_1309(world, mob.dimensions, 20));
        // A non-player attacker still deals damage, and health stops at 0.
        assertEquals(0, mob.method_6032());
    }

    @Test
    void bulletTrailsSmokeAndEndsOnTheMobOrTheGround() {
        mob.method_5814(0, 0, 9);
        world.method_8649(mob);
        // There is a smoke puff on each tick of flight and crit 8 on the hit. Health falling from
        // 20 to 12 means 8 bullet damage.
        assertEquals("smoke 1, smoke 1, crit 8, smoke 1", fly());
        assertEquals(12, mob.method_6032());
        mob.method_31472();
        // With the mob removed, the bullet flies on to the ground and ends with a smoke 6 landing
        // burst.
        assertTrue(fly().endsWith("smoke 1, smoke 6, smoke 1"));
    }

    /**
     * Clears the firing particles, then ticks until the bullet removes itself. Nothing caps this
     * loop.
     */
    String fly() {
        use(player, stack("GUN", 12), false);
        var bullet = (SamuraiGunplayReloadedEntity) world.entities.get(world.entities.size() - 1);
        assertSame(item, bullet.pickupStack.method_7909());
        world.particles.clear();
        while (!bullet.method_31481()) world.method_18765();
        return String.join(", ", world.particles.stream().map(spawn -> spawn.type() + " " + spawn.count()).toList());
    }

    @Test
    void stackWithoutCustomDataActsAsAFullKatana() {
        class_1799 stack = new class_1799(item);
        // Without custom data the stack shows KATANA, and sneak-use switches it to the gun with 12
        // ammo.
        assertTrue(tooltip(stack, false).contains("|.mode[KATANA] red|"));
        assertEquals("field_5812 GUN 12 [Switched to Gun Mode] []", use(player, stack, true));
    }
}
