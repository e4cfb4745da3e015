/*
 * Registers still milk, flowing milk and the milk block under the milk namespace when the loader
 * calls onInitialize, and isMilk tells whether a fluid state is either milk fluid. The public
 * static fields stay null until then, and the item mixin drinks instead of placing while
 * STILL_MILK is null. The block is built around STILL_MILK, so the fluids must be registered
 * first.
 */
package com.example;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * The mod's entry point: registers still and flowing milk and the milk block.
 */
public class Milk implements ModInitializer {
    public static class_3609 STILL_MILK;
    public static class_3609 FLOWING_MILK;
    public static class_2248 MILK_FLUID_BLOCK;
    /**
     * Read by the item mixin on each use; when false, a milk bucket is only drunk.
     */
    public static boolean MILK_PLACING_ENABLED = true;
    public static boolean INFINITE_MILK_FLUID = false;

    @Override
    public void onInitialize() {
        STILL_MILK = class_2378.method_10230(class_7923.field_41173, class_2960.method_60655("milk", "still_milk"), new MilkFluid.Still());
        FLOWING_MILK = class_2378.method_10230(class_7923.field_41173, class_2960.method_60655("milk", "flowing_milk"), new MilkFluid.Flowing());
        class_2960 id = class_2960.method_60655("milk", "milk");
        // From 1.21.2 on, a block's settings must carry its registry key before the block is made.
        class_4970.class_2251 settings = class_4970.class_2251.method_9630(class_2246.field_10382).method_63500(class_5321.method_29179(class_7924.field_41254, id));
        MILK_FLUID_BLOCK = class_2378.method_10230(class_7923.field_41175, id, new MilkFluidBlock(STILL_MILK, settings));
    }

    public static boolean isMilk(class_3610 state) {
        return state.method_15772() == STILL_MILK || state.method_15772() == FLOWING_MILK;
    }
}
