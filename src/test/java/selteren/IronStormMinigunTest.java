/*
 * Checks the selteren minigun against the stub game: the registered item, entity type and Combat
 * tab entry, the client renderer, ammo use, and a projectile's hit and flight. The mod loads once
 * for the whole class through Host.load, so the static registries and tabs stay filled across
 * tests. JUnit makes a new instance for each test method, so each test gets a fresh server world
 * and player. The player is never added to the world, so world.entities holds only what a test
 * adds or a shot spawns.
 */
package selteren;

import static org.junit.Assert.*;
import static selteren.IronStormMinigun.*;

import example.Host;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.*;

public class IronStormMinigunTest {
    class_3218 world = new class_3218();
    class_1657 player = new class_1657(world);

    @BeforeClass
    public static void load() throws Exception {
        Host.load();
    }

    /**
     * Simulates one tick of holding use on the minigun, passing a null stack and 0 as the
     * remaining ticks.
     */
    void fire() {
        SELTEREN_ITEM.method_7852(world, player, null, 0);
    }

    @Test
    public void loadTheMod() {
        var id = class_2960.method_60655("iron-storm-minigun", "selteren");
        assertSame(SELTEREN_ITEM, class_7923.field_41178.get(id));
        assertSame(SELTEREN_ENTITY_TYPE, class_7923.field_41177.get(id));
        assertSame(SELTEREN_ITEM, ItemGroupEvents.TABS.get(class_7706.field_40202).get(0).method_7909());
    }

    @Test
    public void loadTheClient() {
        var renderer = (class_953) EntityRendererRegistry.FACTORIES.get(SELTEREN_ENTITY_TYPE).apply(null);
        assertSame(class_1802.field_8675, renderer.method_3936(SELTEREN_ENTITY_TYPE.method_5883(world)));
    }

    @Test
    public void fireTheMinigun() {
        var nuggets = new class_1799(class_1802.field_8675);
        nuggets.count = 2;
        player.method_31548().main.add(nuggets);
        // With two nuggets, use succeeds and starts the player's active hand.
        assertEquals(class_1269.field_21466, SELTEREN_ITEM.method_7836(world, player, class_1268.field_5808));
        assertNotNull(player.activeHand);
        // Three ticks with two nuggets spawn only two projectiles, because each shot uses one
        // nugget; once the stack is empty, use fails.
        fire();
        fire();
        fire();
        assertEquals(2, world.entities.size());
        assertEquals(class_1269.field_5814, SELTEREN_ITEM.method_7836(world, player, class_1268.field_5808));
        // With the abilities flag set, the shot still spawns a third entity but the last nugget
        // stays, so firing no longer uses ammo.
        player.method_31549().field_7477 = true;
        nuggets.count = 1;
        fire();
        assertEquals(3, world.entities.size());
        assertEquals(1, nuggets.count);
    }

    @Test
    public void aProjectileHits() {
        var target = new class_1309(world);
        target.method_5814(0, 0, 6);
        world.method_8649(target);
        player.method_31549().field_7477 = true;
        fire();
        // The target was added first, so index 1 is the shot.
        var projectile = world.entities.get(1);
        // After two ticks the shot has reached the target 6 blocks along z. The hit takes 5 of the
        // target's 20 health, pushes it further along +z and removes the shot. It also records one
        // burst of eight sparks, then the firing and impact sounds in that order.
        projectile.method_5773();
        projectile.method_5773();
        assertEquals(15, target.health, 0);
        assertTrue(target.vz > 0);
        assertTrue(projectile.removed);
        assertEquals(List.of(class_2398.field_29644 + " x8"), world.particles);
        assertEquals(List.of(class_3417.field_15187, class_3417.field_14927), world.sounds);
    }

    @Test
    public void aProjectileFlies() {
        // A client world (flag true) gets one smoke particle on the shot's first tick.
        var client = new class_1937(true);
        SELTEREN_ENTITY_TYPE.method_5883(client).method_5773();
        assertEquals(List.of(class_2398.field_11251), client.particles);
        // A server-side shot that hits nothing lasts 100 ticks and is removed on its 101st.
        var projectile = SELTEREN_ENTITY_TYPE.method_5883(world);
        for (int tick = 0; tick < 100; tick++) projectile.method_5773();
        assertFalse(projectile.removed);
        projectile.method_5773();
        assertTrue(projectile.removed);
    }
}
