// Stand-in for Minecraft's FluidState.
package net.minecraft;

import java.util.Map;

public class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> values) {
        super(fluid, values);
    }
    protected class_3610 with(Map<class_2769<?>, Comparable<?>> values) { return new class_3610(owner, values); }
    public class_3611 method_15772() { return owner; }
    public boolean method_15771() { return owner.method_15793(this); }
    public int method_15761() { return owner.method_15779(this); }
    public class_2680 method_15759() { return owner.method_15790(this); }
    /**
     * World and pos are ignored, so this is always the level over nine, where Minecraft gives a
     * full 1 under the same fluid.
     */
    public float method_15763(class_1922 world, class_2338 pos) { return method_15761() / 9.0F; }
    // A unit push towards the sides whose neighbours of the same fluid stand lower.
    public class_243 method_15758(class_1922 world, class_2338 pos) {
        class_243 push = class_243.field_1353;
        for (class_2350 side : class_2350.values()) {
            class_2338 next = pos.method_10093(side);
            class_3610 neighbour = world.method_8316(next);
            if (side.y == 0 && owner.method_15780(neighbour.owner))
                push = push.method_1019(new class_243(side.x, 0, side.z).method_1021(method_15763(world, pos) - neighbour.method_15763(world, next)));
        }
        return push.method_1033() > 0 ? push.method_1029() : push;
    }
}
