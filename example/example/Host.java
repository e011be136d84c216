// Does the host's part: loads the mod, then holds its minigun's use.
package example;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Runs the mod outside the game. main takes three arguments, the nugget count, the most use ticks
 * and the target's distance along z, and prints what the shots did.
 */
public class Host {
    public static void load() throws Exception {
        // Reads fabric.mod.json as text and matches each "main" or "client" entrypoint list. The
        // lazy group stops at the next quote, so only the first class name of each list is taken.
        var entrypoint = java.util.regex.Pattern.compile("\"(main|client)\": \\[\"(.+?)\"").matcher(new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
        while (entrypoint.find()) {
            Object mod = Class.forName(entrypoint.group(2)).getConstructor().newInstance();
            // Anything that is not a ModInitializer is cast to ClientModInitializer, so a listed
            // class that is neither throws ClassCastException. Entrypoints run in the order they
            // appear in the file.
            if (mod instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) mod).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        var world = new class_3218();
        var player = new class_1657(world);
        var target = new class_1309(world);
        // The player stays at the origin, so the target sits args[2] blocks away along +z.
        target.method_5814(0, 0, Double.parseDouble(args[2]));
        world.method_8649(player);
        world.method_8649(target);
        var nuggets = new class_1799(class_1802.field_8675);
        nuggets.count = Integer.parseInt(args[0]);
        player.method_31548().main.add(nuggets);
        var id = class_2960.method_60655("iron-storm-minigun", "selteren");
        var minigun = class_7923.field_41178.get(id);
        player.mainHandStack = minigun.method_7854();
        System.out.println("use: " + minigun.method_7836(world, player, class_1268.field_5808));
        // Counts remaining use ticks down from args[1] and stops early once the player's
        // activeHand becomes null.
        for (int tick = Integer.parseInt(args[1]); tick > 0 && player.activeHand != null; tick--) {
            minigun.method_7852(world, player, player.mainHandStack, tick);
            // Ticks every entity, so shots move and can hit the target. Removed entities are
            // dropped only after the whole pass, so the list is not changed during forEach.
            world.entities.forEach(class_1297::method_5773);
            world.entities.removeIf(entity -> entity.removed);
        }
        class_1299<?> type = class_7923.field_41177.get(id);
        // The last two checks compare the Combat tab's first entry with the minigun. They also
        // check that the renderer built for the registered type draws its entities as an iron
        // nugget.
        System.out.printf("nuggets left: %d, target health: %s%nsounds: %s%nparticles: %s%nCombat tab has minigun: %s%ndrawn as nugget: %s%n",
                nuggets.count, target.health, world.sounds, world.particles, ItemGroupEvents.TABS.get(class_7706.field_40202).get(0).method_7909() == minigun,
                ((class_953) EntityRendererRegistry.FACTORIES.get(type).apply(null)).method_3936((class_3857) type.method_5883(world)) == class_1802.field_8675);
    }
}
