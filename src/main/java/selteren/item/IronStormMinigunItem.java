/*
 * Implements a held-use weapon. Use starts only when hasAmmo passes, and while the item is held in
 * use, each use tick on the server fires one projectile, removes one ammo item and plays a shot
 * sound. Ammo is field_8675. The abilities flag field_7477 both passes the ammo check and skips
 * consumption.
 */
package selteren.item;

import selteren.entity.IronStormMinigunEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class IronStormMinigunItem extends class_1792 {

    private static final int MAX_USE_TIME = 72000;
    private static final int FIRE_RATE_TICKS = 1;

    public IronStormMinigunItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Without ammo the use never starts, so the per-tick firing method is never reached.
        if (!hasAmmo(user)) {
            return class_1269.field_5814;
        }
        // Starts continuous use, which drives method_7852 each tick up to MAX_USE_TIME.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Only players fire, because the ammo checks need a player inventory.
        if (!(user instanceof class_1657 player)) return;

        // The ammo check is repeated each tick because the inventory can run dry mid-hold. For
        // example, three ammo items yield three shots, and then the hold continues silently.
        if (!world.field_9236 && hasAmmo(player)) {
            // Fire a projectile every use tick
            fireProjectile(world, player, stack);
            consumeAmmo(player);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15187, class_3419.field_15248, 0.1f, 2.0f);
        }
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // 72000 ticks effectively lets the trigger be held until the player releases it.
        return MAX_USE_TIME;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Returning false here means releasing the trigger has no extra effect.
        return false;
    }

    private boolean hasAmmo(class_1657 player) {
        return player.method_31549().field_7477 ||
                player.method_31548().method_7379(class_1802.field_8675.method_7854());
    }

    private void consumeAmmo(class_1657 player) {
        if (!player.method_31549().field_7477) {
            // Scans slots in index order and shrinks only the first matching stack, by one, then
            // stops, so each call uses at most one item.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 itemStack = player.method_31548().method_5438(i);
                if (itemStack.method_7909() == class_1802.field_8675) {
                    itemStack.method_7934(1);
                    break;
                }
            }
        }
    }

    private void fireProjectile(class_1937 world, class_1657 player, class_1799 stack) {
        IronStormMinigunEntity projectile = new IronStormMinigunEntity(world, player);
        // Aims along the player's two rotation angles, with 0f, 3f and 1f as the remaining launch
        // arguments.
        projectile.method_24919(player, player.method_36455(), player.method_36454(), 0f, 3f, 1f);
        world.method_8649(projectile);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
