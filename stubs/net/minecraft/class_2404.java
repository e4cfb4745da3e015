// Stand-in for Minecraft's FluidBlock.
package net.minecraft;

public class class_2404 extends class_2248 {
    protected final class_3609 fluid;
    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings, class_2741.field_12538);
        this.fluid = fluid;
    }
    // Level 0 holds a source, 1 to 7 flowing fluid of 8 less that level, 8 and above falling fluid.
    @Override
    protected class_3610 fluidState(class_2680 state) {
        int level = state.method_11654(class_2741.field_12538);
        return level == 0 ? fluid.method_15729(false) : level < 8 ? fluid.method_15728(8 - level, false) : fluid.method_15728(8, true);
    }
}
