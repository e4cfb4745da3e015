// Stand-in for Minecraft's Stats.
package net.minecraft;

import java.util.List;

public class class_3468 {
    public static final class_3468 field_15372 = new class_3468();
    // Equal for the same object, so a player's counts add up.
    public Object method_14956(Object object) {
        return List.of(this, object);
    }
}
