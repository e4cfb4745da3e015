// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15102 = new class_3414("block.fire.extinguish");
    public static final class_3414 field_14834 = new class_3414("item.bucket.empty");
    public static final class_3414 field_15126 = new class_3414("item.bucket.fill");
}
