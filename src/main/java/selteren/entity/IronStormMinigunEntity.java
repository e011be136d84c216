/*
 * Defines the projectile the minigun fires, built on class_3857. One constructor spawns it at its
 * shooter and another at fixed coordinates. On the server, an entity hit deals fixed damage with a
 * small knockback away from the shooter. A collision shows particles, plays a sound and removes
 * the projectile. It also shows a trail while it flies and expires after about 100 ticks of age.
 */
package selteren.entity;

import selteren.IronStormMinigun;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class IronStormMinigunEntity extends class_3857 {

    /**
     * Flat damage per entity hit, with no scaling for speed or distance.
     */
    private static final float DAMAGE = 5f;

    public IronStormMinigunEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the shooter as owner, which the damage source and the knockback read later. The
     * projectile starts at the owner's x and z, 0.1 below the owner's method_23320 height.
     */
    public IronStormMinigunEntity(class_1937 world, class_1309 owner) {
        super(IronStormMinigun.SELTEREN_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public IronStormMinigunEntity(class_1937 world, double x, double y, double z) {
        super(IronStormMinigun.SELTEREN_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        // Same item the minigun consumes as ammo, returned as this projectile's item.
        return class_1802.field_8675;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The super call runs first. The server branch then emits the burst and sound and only
        // then removes the projectile, so both happen at its final position.
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            // Small particle burst at the hit position
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Eight particles with a spread of 0.1 on each axis and a speed value of 0.1.
                serverWorld.method_65096(
                        class_2398.field_29644,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        8, 0.1, 0.1, 0.1, 0.1
                );
            }
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14927, class_3419.field_15254, 0.3f, 1.5f);
            // Removed only on the server, which ends the projectile after its first collision.
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Only living targets take damage, so hits on other entity kinds do nothing beyond the
        // super call.
        if (!this.method_37908().field_9236 && entityHitResult.method_17782() instanceof class_1309 target) {
            // Apply fixed damage to the hit entity
            class_1282 source = this.method_48923().method_48797(class_8111.field_42328, this, this.method_24921());
            // The cast matches the non-client branch, where the world is a server world.
            target.method_64397((class_3218) this.method_37908(), source, DAMAGE);

            // Slight knockback
            if (this.method_24921() instanceof class_1309 owner) {
                // Strength 0.4 along owner minus target on x and z. For example, an owner at x=10
                // and a target at x=13 give -3, pushing the target away from the shooter. Without
                // a living owner there is no knockback.
                target.method_6005(0.4f, owner.method_23317() - target.method_23317(), owner.method_23321() - target.method_23321());
            }
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Spawn trailing particles on client
        if (this.method_37908().field_9236) {
            // Spawns one trail particle per client tick at the projectile's position with zero
            // velocity.
            this.method_37908().method_8466(
                    class_2398.field_11251, false, false,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    0, 0, 0
            );
        }
        // Despawn after 5 seconds (100 ticks)
        if (!this.method_37908().field_9236 && this.field_6012 > 100) {
            // Triggers once field_6012 exceeds 100, so at an age of 101 ticks, even if nothing was
            // hit.
            this.method_31472();
        }
    }
}
