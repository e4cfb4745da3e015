// Stand-in for Minecraft's Fluid; its own answers are the empty fluid's.
package net.minecraft;

import java.util.Optional;

public class class_3611 {
    private final class_3610 defaultState;
    public class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        defaultState = builder.build(class_3610::new);
    }
    public final class_3610 method_15785() { return defaultState; }
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {}
    public boolean method_15780(class_3611 fluid) { return fluid == this; }
    /**
     * Gives null in this stub, unlike Minecraft, whose empty fluid gives the air item.
     */
    public class_1792 method_15774() { return null; }
    protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 side) { return true; }
    public int method_15789(class_4538 world) { return 0; }
    protected float method_15784() { return 0; }
    protected class_2680 method_15790(class_3610 state) { return class_2246.field_10124.method_9564(); }
    public Optional<class_3414> method_32359() { return Optional.empty(); }
    public boolean method_15793(class_3610 state) { return false; }
    public int method_15779(class_3610 state) { return 0; }
}
