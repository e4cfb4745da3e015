// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final class_2874 dimension;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    // Sounds, particles, game events, drops and criteria in order, each led by its kind.
    public final List<Object[]> record = new ArrayList<>();
    public class_1937(boolean isClient, class_2874 dimension) {
        field_9236 = isClient;
        this.dimension = dimension;
    }
    public class_2874 method_8597() { return dimension; }
    public boolean method_8505(class_1657 player, class_2338 pos) { return true; }
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * The flags are ignored and no neighbour is updated, unlike Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return states.put(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260()), state) != state;
    }
    /**
     * Unlike Minecraft, this plays no break effect and emits no game event, and it always leaves
     * air, even where the old state held fluid.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215())
            return false;
        if (drop)
            class_2248.method_9610(state, this, pos, method_8321(pos));
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        record.add(new Object[] {"sound", sound, pos, pitch});
    }
    public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) {
        record.add(new Object[] {"particle", particle, x, y, z});
    }
    public void method_33596(class_1297 entity, String event, class_2338 pos) {
        record.add(new Object[] {"event", event, pos});
    }
}
