/*
 * Defines a fluid with two variants, Still and Flowing, which share the settings in this abstract
 * base. The base treats Milk.STILL_MILK and Milk.FLOWING_MILK as the same fluid and reports
 * class_1802.field_8103 as its item. It turns a fluid state into a Milk.MILK_FLUID_BLOCK state
 * that carries the value method_15741 gives. Flowing keeps its amount in the field_15900 property,
 * while Still reports a fixed 8. Both variants take method_15737 from the shared flag
 * Milk.INFINITE_MILK_FLUID.
 */
package com.example;

import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

public abstract class MilkFluid extends class_3609 {
    @Override
    public boolean method_15780(class_3611 fluid) {
        // Either constant from Milk matches, so a Still and a Flowing instance are not told apart
        // by this check.
        return fluid == method_15751() || fluid == method_15750();
    }

    @Override
    public class_3611 method_15751() {
        return Milk.STILL_MILK;
    }

    @Override
    public class_3611 method_15750() {
        return Milk.FLOWING_MILK;
    }

    @Override
    public class_1792 method_15774() {
        return class_1802.field_8103;
    }

    protected int getFlowSpeed(class_4538 worldView) {
        return 2;
    }

    @Override
    protected boolean method_15777(class_3610 state, class_1922 view, class_2338 pos, class_3611 fluid, class_2350 face) {
        // Always false, whatever the neighbouring fluid, position or face.
        return false;
    }

    @Override
    public int method_15789(class_4538 worldView) {
        return 5;
    }

    @Override
    protected int method_15739(class_4538 worldView) {
        return 1;
    }

    @Override
    protected void method_15730(class_1936 world, class_2338 blockPos, class_2680 blockState) {
        // The block entity is looked up only when the state reports one through method_31709;
        // otherwise null is passed, so states without one skip the world lookup.
        class_2586 blockEntity = blockState.method_31709() ? world.method_8321(blockPos) : null;
        class_2248.method_9610(blockState, world, blockPos, blockEntity);
    }

    @Override
    protected float method_15784() {
        return 100.0F;
    }

    protected boolean isInfinite(class_1937 world) {
        return Milk.INFINITE_MILK_FLUID;
    }

    @Override
    protected class_2680 method_15790(class_3610 fluidState) {
        // The level that method_15741 computes from the fluid state is written into property
        // field_12538 of the block's default state, so each fluid level maps to its own block
        // state.
        return Milk.MILK_FLUID_BLOCK.method_9564().method_11657(class_2741.field_12538, method_15741(fluidState));
    }

    @Override
    public Optional<class_3414> method_32359() {
        return Optional.of(class_3417.field_15126);
    }

    public static class Flowing extends MilkFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // field_15900 is registered after the parent's properties so that method_15779 below
            // can read it; Still never registers or reads it.
            builder.method_11667(field_15900);
        }

        @Override
        protected boolean method_15737(class_3218 world) {
            return Milk.INFINITE_MILK_FLUID;
        }

        @Override
        protected int method_15733(class_4538 worldView) {
            return 2;
        }

        @Override
        public boolean method_15793(class_3610 fluidState) {
            return false;
        }

        @Override
        public int method_15779(class_3610 fluidState) {
            // The amount is read from this state's own field_15900 value instead of being fixed,
            // as it is in Still.
            return fluidState.method_11654(field_15900);
        }
    }

    public static class Still extends MilkFluid {
        @Override
        protected boolean method_15737(class_3218 serverWorld) {
            return Milk.INFINITE_MILK_FLUID;
        }

        @Override
        protected int method_15733(class_4538 worldView) {
            return 2;
        }

        @Override
        public boolean method_15793(class_3610 fluidState) {
            // Still answers true here and a fixed 8 from method_15779, so every still state
            // reports the same amount.
            return true;
        }

        @Override
        public int method_15779(class_3610 fluidState) {
            return 8;
        }
    }
}
