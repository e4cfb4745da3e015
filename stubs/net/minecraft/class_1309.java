// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final List<String> effects = new ArrayList<>();
    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }
    public Collection<String> method_6026() { return effects; }
    /**
     * Clears on any side; the game skips client worlds.
     */
    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }
}
