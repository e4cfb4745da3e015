/*
 * Takes over the fluid-movement update of class_1297, but only for class_1309 entities whose block
 * position holds milk during the pass with speed 0.014. Other calls fall through to the original
 * method. When it takes over, it scans every cell that overlaps the entity's slightly shrunk box.
 * It sums the flow of each milk cell whose surface reaches the box's lower edge and averages that
 * sum. The result is scaled by speed and, when needed, raised to a minimum push, then added to the
 * velocity. The deepest reach is stored in the shadowed field_5964 map under the given tag, and
 * whether any milk touched the box is returned.
 */
package com.example.mixin;

import com.example.Milk;

import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow protected boolean field_5957;

    @Shadow private class_1937 field_6002;

    /**
     * Per-tag height map; this handler writes maxHeight into it under the tag argument, replacing
     * any earlier value for that tag.
     */
    @Shadow protected Object2DoubleMap<class_6862<class_3611>> field_5964;

    @Shadow protected abstract void method_5746();

    @Shadow
    public abstract void method_5790();

    @Shadow
    public abstract boolean method_5692(class_6862<class_3611> tag, double speed);

    @Shadow
    public abstract boolean method_33724();

    @Shadow
    public abstract class_238 method_5829();

    @Shadow
    public abstract boolean method_5675();

    @Shadow
    public abstract class_243 method_18798();

    @Shadow
    public abstract void method_18799(class_243 velocity);

    @Inject(method = "updateMovementInFluid", at = @At("HEAD"), cancellable = true)
    public void milk$updateMovementInFluid(class_6862<class_3611> tag, double speed, CallbackInfoReturnable<Boolean> cir) {
        // Only the water-speed pass for living entities standing in milk is handled here
        if (speed == 0.014 && (Object) this instanceof class_1309 livingEntity && Milk.STILL_MILK != null) {
            // Only milk at the entity's own block position decides whether this call is taken over.
            class_3610 state = livingEntity.method_37908().method_8316(livingEntity.method_24515());
            // When this is false nothing is set, so the original method handles the call.
            if (Milk.isMilk(state)) {
                // Each time the call is taken over, method_6012 runs whenever method_6026 returns
                // a non-empty collection, before any movement is computed.
                if (livingEntity.method_6026().size() > 0) {
                    livingEntity.method_6012();
                }

                // If method_33724 is true, the call is cancelled with false, and no height is
                // stored and no velocity changed.
                if (this.method_33724()) {
                    cir.setReturnValue(false);
                } else {
                    // The box shrinks by 0.001 on every side before flooring and ceiling, so an
                    // edge that lies exactly on a block boundary does not add the next cell: a
                    // maxX of 5.0 becomes 4.999, which ceils to 5, and the loop stops at x = 4.
                    class_238 box = this.method_5829().method_1011(0.001D);
                    int minX = class_3532.method_15357(box.field_1323);
                    int maxX = class_3532.method_15384(box.field_1320);
                    int minY = class_3532.method_15357(box.field_1322);
                    int maxY = class_3532.method_15384(box.field_1325);
                    int minZ = class_3532.method_15357(box.field_1321);
                    int maxZ = class_3532.method_15384(box.field_1324);
                    double maxHeight = 0.0D;
                    boolean pushedByFluids = this.method_5675();
                    boolean touching = false;
                    class_243 push = class_243.field_1353;
                    int flowCount = 0;
                    class_2338.class_2339 mutable = new class_2338.class_2339();

                    // Upper bounds are exclusive: with minY 64 and maxY 66, only rows 64 and 65
                    // are checked.
                    for (int x = minX; x < maxX; ++x) {
                        for (int y = minY; y < maxY; ++y) {
                            for (int z = minZ; z < maxZ; ++z) {
                                mutable.method_10103(x, y, z);
                                class_3610 fluidState = this.field_6002.method_8316(mutable);
                                double fluidHeight = y + fluidState.method_15763(this.field_6002, mutable);
                                // A cell counts only if it holds milk whose surface reaches the box's
                                // lower edge. maxHeight keeps the largest reach above that edge.
                                if (Milk.isMilk(fluidState) && fluidHeight >= box.field_1322) {
                                    touching = true;
                                    // maxHeight only grows. With the box bottom at 64.2 and a cell
                                    // at y = 64 filled to 0.9, fluidHeight is 64.9 and the reach
                                    // is 0.7.
                                    maxHeight = Math.max(fluidHeight - box.field_1322, maxHeight);
                                    if (pushedByFluids) {
                                        class_243 flow = fluidState.method_15758(this.field_6002, mutable);
                                        // Flow is scaled down only while the running maxHeight is
                                        // under 0.4, so cells visited before a deeper one can be
                                        // weakened and cells visited after it are not.
                                        if (maxHeight < 0.4D) {
                                            flow = flow.method_1021(maxHeight);
                                        }

                                        push = push.method_1019(flow);
                                        // flowCount counts only the cells that added flow, so the
                                        // average below ignores touching cells when method_5675 is
                                        // false.
                                        ++flowCount;
                                    }
                                }
                            }
                        }
                    }

                    // Velocity changes only if the summed flow has non-zero length, and a zero sum
                    // also skips the averaging.
                    if (push.method_1033() > 0.0D) {
                        if (flowCount > 0) {
                            // Averages the sum: three cells summing to (0.3, 0, 0) give (0.1, 0,
                            // 0).
                            push = push.method_1021(1.0D / flowCount);
                        }

                        class_243 velocity = this.method_18798();
                        // The speed factor is always 0.014 here, because the entry check requires
                        // it.
                        push = push.method_1021(speed);
                        double minVelocity = 0.003D;
                        // When both x and z velocity are under 0.003 and the push is shorter than
                        // 0.0045, the push is normalized and set to exactly 0.0045 long, so even a
                        // weak flow moves a nearly still entity.
                        if (Math.abs(velocity.field_1352) < minVelocity && Math.abs(velocity.field_1350) < minVelocity && push.method_1033() < 0.0045000000000000005D) {
                            push = push.method_1029().method_1021(0.0045000000000000005D);
                        }

                        this.method_18799(this.method_18798().method_1019(push));
                    }

                    // The height is stored even when no milk touched, and then it is 0. The return
                    // value says whether any milk cell reached the box.
                    this.field_5964.put(tag, maxHeight);
                    cir.setReturnValue(touching);
                }
            }
        }
    }
}
