// Stand-in for Minecraft's BucketItem.
package net.minecraft;

public class class_1755 extends class_1792 implements class_5633 {
    private final class_3611 fluid;
    public class_1755(class_3611 fluid, class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }
    @Override
    public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) {
        return fluid instanceof class_3609 flowable && world.method_8320(pos).method_26188(fluid)
                && world.method_8652(pos, flowable.method_15729(false).method_15759(), 11);
    }
    /**
     * Always an empty bucket; the game returns the stack unchanged for creative players.
     */
    public static class_1799 method_7732(class_1799 stack, class_1657 player) {
        return new class_1799(class_1802.field_8550);
    }
}
