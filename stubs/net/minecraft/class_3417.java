// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 { public static final String field_14927 = "block.anvil.hit", field_15187 = "item.crossbow.shoot"; }
