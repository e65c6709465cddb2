// Plays the host's part: loads the entry points named in fabric.mod.json as Fabric Loader does, then acts as the game.
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Host {
    public static void main(String[] args) throws Exception {
        // The mod descriptor is read as raw text from the classpath, and the regexes below pick
        // values out of it without a JSON parser.
        String mod = read("fabric.mod.json");
        // Main entrypoints run before client ones, so client code can use whatever the main
        // initializers registered.
        for (String kind : new String[] {"main", "client"}) {
            // Captures the text between this key's brackets. For example, "main": ["a.B"] gives
            // "a.B" with its quotes. A missing key leaves the matcher unmatched, so the name loop
            // scans an empty string.
            Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^]]*)]").matcher(mod);
            for (Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : ""); name.find(); ) {
                // Each named class needs a public no-argument constructor.
                Object entrypoint = Class.forName(name.group(1)).getConstructor().newInstance();
                // A class that is not a ModInitializer is cast to ClientModInitializer, so a class
                // that is neither throws here.
                if (entrypoint instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        Map<String, String> lang = new HashMap<>();
        Matcher pair = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(read("assets/samurai-gunplay-reloaded-fgxwtxcw/lang/en_us.json"));
        while (pair.find()) lang.put(pair.group(1), pair.group(2));

        class_3218 world = new class_3218();
        // The player looks along +z, toward the mob set at z = 9.
        class_1657 player = new class_1657(world, new class_243(0, 0, 1));
        class_1309 mob = new class_1309(world, class_4048.method_18385(0.6F, 1.95F), 20);
        mob.method_5814(0, 0, 9);
        world.method_8649(player);
        world.method_8649(mob);
        class_1761.class_7704 combat = new class_1761.class_7704();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(combat));
        // The first combat entry is taken as the mod's stack, and an empty tab throws here.
        class_1799 stack = combat.get(0);
        class_1792 item = stack.method_7909();
        // The stack goes in the main hand because use reads the held stack from there.
        player.mainHand = stack;
        System.out.println("Items: " + class_7923.field_41178.entries.keySet());
        // A type with no registered renderer factory gets null here and throws.
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println("Entity type: " + id + ", texture "
            + texture(EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618()))));

        for (String action : args) {
            System.out.println("> " + action);
            if (action.equals("tooltip") || action.equals("tooltip-advanced")) {
                // Keyed lines fill the language template through String.format and fall back to
                // the raw key when the file lacks it.
                item.method_67187(stack, null, null, text -> System.out.println("  "
                    + (text.key() == null ? text.literal() : String.format(lang.getOrDefault(text.key(), text.key()), text.args()))
                    + (text.formatting() == null ? "" : "  [" + text.formatting().method_537() + "]")), new class_1836(action.endsWith("advanced")));
                // Tooltips skip the tick loop and the status print.
                continue;
            } else if (action.equals("use") || action.equals("sneak-use")) {
                player.sneaking = action.equals("sneak-use");
                item.method_7836(world, player, class_1268.field_5808);
            } else if (action.equals("attack")) {
                // The mob takes 1 damage through the world before the item's hit hook runs.
                mob.method_64397(world, world.method_48963().method_48802(player), 1);
                item.method_7873(stack, mob, player);
            } else {
                System.out.println("Unknown action; the actions are: use, sneak-use, attack, tooltip, tooltip-advanced");
                continue;
            }
            // Ticks while any class_1665 remains, capped at 300 so a bullet that never lands
            // cannot hang the run.
            for (int tick = 0; tick < 300 && world.entities.stream().anyMatch(class_1665.class::isInstance); tick++) world.method_18765();
            // An absent custom-data component falls back to an empty compound, so the status
            // prints - and 0.
            class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
            System.out.println("Action bar: " + player.actionBar.stream().map(class_2561::literal).toList()
                + "\nMode: " + nbt.method_10558("Mode").orElse("-") + ", Ammo: " + nbt.method_10550("Ammo").orElse(0)
                + ", cooldown: " + player.cooldowns.getOrDefault(stack, 0) + " ticks, particles: " + world.particles.stream().map(spawn -> spawn.count() + " " + spawn.type()).toList()
                + ", mob: " + (mob.method_31481() ? "dead" : mob.method_6032() + " health"));
            // These are cleared so the next action reports only its own output.
            player.actionBar.clear();
            player.cooldowns.clear();
            world.particles.clear();
        }
    }

    /**
     * S ties the render state type to the renderer, so the result of method_55269 can go back into
     * method_4120.
     */
    private static <S extends class_9999> class_2960 texture(class_876<?, S> renderer) {
        return renderer.method_4120(renderer.method_55269());
    }

    private static String read(String resource) throws Exception {
        return new String(Host.class.getResourceAsStream("/" + resource).readAllBytes(), "UTF-8");
    }
}
