// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>(), particles = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    /**
     * Records the particle on any world; Minecraft only shows these on the client.
     */
    public void method_8466(String particle, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
}
