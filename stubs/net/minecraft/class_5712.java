// Stand-in for Minecraft's GameEvent.
package net.minecraft;

public class class_5712 {
    public static final String field_28166 = "fluid_place";
}
