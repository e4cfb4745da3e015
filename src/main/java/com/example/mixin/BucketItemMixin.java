/*
 * Runs at the head of the use method of class_1755, but only when the held stack is
 * class_1802.field_8103; any other item is left to the original method. The code casts a ray for
 * the block that was hit. It falls back to class_5328.method_29282 when milk is missing or
 * disabled, when nothing was hit, or when method_5715 is true. Otherwise placeMilk puts the still
 * fluid in the cell beside the hit face. A successful placement then runs method_7728, the
 * criterion and the stat, and returns a success that carries a replacement stack.
 * playEmptyingSound is shared by the placement paths that really change the world.
 */
package com.example.mixin;

import com.example.Milk;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_2402;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5633;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1755.class)
public abstract class BucketItemMixin extends class_1792 implements class_5633 {
    public BucketItemMixin(class_1793 settings) {
        super(settings);
    }

    @SuppressWarnings("InvalidInjectorMethodSignature")
    @Inject(method = "use", cancellable = true, at = @At(value = "HEAD"))
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = user.method_5998(hand);
        // Returning here sets no value, so the original use body runs unchanged; every later path
        // sets a return value and so cancels it.
        if (itemStack.method_7909() != class_1802.field_8103)
            return;
        class_3965 blockHitResult = method_7872(world, user, class_3959.class_242.field_1348);

        // These cases hand the whole action to class_5328.method_29282 instead of placing
        // anything. The first two are checked again in placeMilk, which is public and can be
        // called on its own.
        if (Milk.STILL_MILK == null || !Milk.MILK_PLACING_ENABLED || blockHitResult.method_17783() == class_239.class_240.field_1333 || user.method_5715()) {
            cir.setReturnValue(class_5328.method_29282(world, user, hand));
            return;
        } else {
            // Any hit kind other than field_1332 returns field_5811 without placing.
            if (blockHitResult.method_17783() != class_239.class_240.field_1332) {
                cir.setReturnValue(class_1269.field_5811);
                return;
            } else {
                class_2338 blockPos = blockHitResult.method_17777();
                class_2350 direction = blockHitResult.method_17780();
                // Milk goes into the cell next to the hit face, not into the block that was hit:
                // for a face pointing +Y, a hit at (4, 64, 4) gives (4, 65, 4).
                class_2338 targetPos = blockPos.method_10093(direction);

                // Both checks must pass, method_8505 on the hit block and method_7343 on the
                // target cell and face; failing either returns field_5814.
                if (world.method_8505(user, blockPos) && user.method_7343(targetPos, direction, itemStack)) {
                    if (this.placeMilk(user, world, targetPos, blockHitResult)) {
                        // Only after a successful placement: method_7728 runs for the target cell,
                        // server players also trigger class_174.field_1191, and the use stat for
                        // this item is counted.
                        method_7728(user, world, itemStack, targetPos);
                        if (user instanceof class_3222 serverPlayerEntity) {
                            class_174.field_1191.method_23889(serverPlayerEntity, targetPos, itemStack);
                        }

                        user.method_7259(class_3468.field_15372.method_14956(this));
                        // The success result carries the stack from class_1755.method_7732, so the
                        // hand ends up with whatever that method returns for this stack and
                        // player.
                        cir.setReturnValue(class_1269.field_5812.method_61393(class_1755.method_7732(itemStack, user)));
                        return;
                    } else {
                        cir.setReturnValue(class_1269.field_5814);
                        return;

                    }
                } else {
                    cir.setReturnValue(class_1269.field_5814);
                    return;
                }
            }
        }
    }

    @Unique
    public boolean placeMilk(@Nullable class_1657 player, class_1937 world, class_2338 pos, @Nullable class_3965 hitResult) {
        if (Milk.STILL_MILK == null || !Milk.MILK_PLACING_ENABLED) {
            return false;
        }
        class_2680 blockState = world.method_8320(pos);
        class_2248 block = blockState.method_26204();
        boolean canPlace = blockState.method_26188(Milk.STILL_MILK);
        // A cell is placeable if method_26215 is true, if method_26188 accepts the still fluid, or
        // if it is a class_2402 whose method_10310 accepts it. Since && binds tighter than ||, the
        // cast runs only after the instanceof check passes.
        boolean placeable = blockState.method_26215() || canPlace || block instanceof class_2402 && ((class_2402) block).method_10310(player, world, pos, blockState, Milk.STILL_MILK);

        // With a null hitResult the fallback is skipped and false is returned; the fallback passes
        // a null stack to method_7731.
        if (!placeable) {
            // Fall back to the vanilla placement on the block in front of the hit face
            return hitResult != null && this.method_7731(player, world, hitResult.method_17777().method_10093(hitResult.method_17780()), null);
        } else if (world.method_8597().comp_644()) {
            int x = pos.method_10263();
            int y = pos.method_10264();
            int z = pos.method_10260();
            // In this branch nothing is placed, yet true is returned. The pitch is 2.6 plus 0.8
            // times the difference of two random floats: draws of 0.7 and 0.2 give 2.6 + 0.4 =
            // 3.0.
            world.method_8396(player, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 2.6F + (world.field_9229.method_43057() - world.field_9229.method_43057()) * 0.8F);

            for (int l = 0; l < 8; ++l) {
                // Math.random is in [0, 1), so each of the eight particles lands inside the target
                // cell, from x to just under x + 1 on each axis.
                world.method_8406(class_2398.field_11237, x + Math.random(), y + Math.random(), z + Math.random(), 0.0D, 0.0D, 0.0D);
            }

            return true;
        } else if (block instanceof class_2402 && ((class_2402) block).method_10311(world, pos, blockState, Milk.STILL_MILK.method_15729(false))) {
            this.playEmptyingSound(player, world, pos);
            return true;
        } else {
            // Only on the server, and only for a cell that method_26188 accepted and method_51176
            // does not rule out, the existing block is broken with method_22352 before the fluid
            // is set.
            if (!world.field_9236 && canPlace && !blockState.method_51176()) {
                world.method_22352(pos, true);
            }

            // The block state is set with flags 11. A failed set still counts as success when the
            // cell's existing fluid state passes method_15771, so false comes back only when both
            // tests fail.
            if (!world.method_8652(pos, Milk.STILL_MILK.method_15785().method_15759(), 11) && !blockState.method_26227().method_15771()) {
                return false;
            } else {
                this.playEmptyingSound(player, world, pos);
                return true;
            }
        }
    }

    @Unique
    public void playEmptyingSound(@Nullable class_1657 player, class_1936 world, class_2338 pos) {
        // Plays sound field_14834 at volume and pitch 1.0, then emits game event field_28166 at
        // the same position; both take the player, which may be null.
        world.method_8396(player, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(player, class_5712.field_28166, pos);
    }
}
