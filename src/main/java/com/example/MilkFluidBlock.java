/*
 * Fluid block that passes the given fluid and settings unchanged to class_2404.
 */
package com.example;

import net.minecraft.class_2404;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

public class MilkFluidBlock extends class_2404 {
    public MilkFluidBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(fluid, settings);
    }
}
