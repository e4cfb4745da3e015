// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(settings("air"));
    /**
     * A plain block, not a fluid block as in Minecraft.
     */
    public static final class_2248 field_10382 = new class_2248(settings("water"));
    private static class_4970.class_2251 settings(String id) {
        return class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id)));
    }
}
