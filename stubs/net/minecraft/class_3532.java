// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double d) { return (int) Math.floor(d); }
    public static int method_15384(double d) { return (int) Math.ceil(d); }
}
