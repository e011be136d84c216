// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1799 mainHandStack;
    public class_1268 activeHand;

    public class_1309(class_1937 world) { super(world); }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    /**
     * Takes off the whole amount; Minecraft applies armor and immunity.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }
    public void method_6005(double strength, double x, double z) {
        double length = Math.hypot(x, z);
        vx = vx / 2 - x / length * strength;
        vz = vz / 2 - z / length * strength;
    }
}
