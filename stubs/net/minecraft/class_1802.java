// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Unlike Minecraft's Items, nothing here is registered.
     */
    public static final class_1792 field_8103 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8550 = new class_1755(class_3612.field_15906, new class_1792.class_1793());
}
