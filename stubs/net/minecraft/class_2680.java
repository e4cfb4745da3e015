// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }
    protected class_2680 with(Map<class_2769<?>, Comparable<?>> values) { return new class_2680(owner, values); }
    public class_2248 method_26204() { return owner; }
    public boolean method_26215() { return owner == class_2246.field_10124; }
    public boolean method_26188(class_3611 fluid) { return method_26215() || method_51176(); }
    public boolean method_51176() { return owner instanceof class_2404; }
    /**
     * Always false here, whatever the block; Minecraft asks the block.
     */
    public boolean method_31709() { return false; }
    public class_3610 method_26227() { return owner.fluidState(this); }
}
