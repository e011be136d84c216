// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    class_1297 owner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }
    protected abstract class_1792 method_16942();
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    /**
     * Ignores divergence and the shooter's motion; Minecraft adds both.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }

    protected void method_7488(class_239 hitResult) { if (hitResult instanceof class_3966 entityHit) method_7454(entityHit); }

    protected void method_7454(class_3966 entityHitResult) {}

    /**
     * No gravity or drag, unlike Minecraft's thrown items.
     */
    public void method_5773() {
        super.method_5773();
        for (int step = 0; step < 10; step++) {
            method_5814(x + vx / 10, y + vy / 10, z + vz / 10);
            for (class_1297 e : world.entities) if (e instanceof class_1309 && e != owner
                    && Math.abs(e.x - x) < 0.3 && Math.abs(e.z - z) < 0.3 && y > e.y && y < e.y + 1.8) {
                method_7488(new class_3966(e));
                return;
            }
        }
    }
}
