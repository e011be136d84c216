// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_3857> {
    public class_953(Object context) {}
    public class_1792 method_3936(T entity) { return entity.method_16942(); }
}
