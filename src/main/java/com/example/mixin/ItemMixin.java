/*
 * Makes one specific item place a milk fluid block when used, instead of only being drunk. The use
 * inject raycasts from the player and either hands off to the static helper, passes, fails or
 * calls placeMilk; each outcome is set on the callback, which cancels the original method.
 * placeMilk checks whether the position can hold the fluid, retries once, then evaporates the
 * milk, fills a fluid-holding block or sets the fluid, calling playEmptyingSound on two success
 * paths. Both methods read the shared static Milk.STILL_MILK and Milk.MILK_PLACING_ENABLED.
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
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    /**
     * Shadowed so the mixin can call the item class's own raycast helper; Mixin binds the call to
     * the target's method, so this body never runs.
     */
    @Shadow
    protected static class_3965 method_7872(class_1937 world,
                                            class_1657 user, class_3959.class_242 fluidHandling) { return null; }

    /**
     * Runs before the original body; every branch past the item check sets a return value, so the
     * original method only runs for other items.
     */
    @Inject(at = @At("HEAD"), method = "use", cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = user.method_5998(hand);
        if (itemStack.method_7909() != class_1802.field_8103)
            return;
        class_3965 hit = method_7872(world, user, class_3959.class_242.field_1348);

        // Fall back to drinking when placing is unavailable, nothing is targeted or the player sneaks
        if ( Milk.STILL_MILK == null
                || !Milk.MILK_PLACING_ENABLED
                || hit.method_17783() == class_239.class_240.field_1333
                || user.method_5715())
        {
            // The static helper's result is returned unchanged.
            cir.setReturnValue(class_5328.method_29282(world, user, hand));
            return;
        }
        // A hit that is neither the miss type checked above nor a block hit passes without
        // placing.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            cir.setReturnValue(class_1269.field_5811);
            return;
        }
        class_2338 blockpos = hit.method_17777();
        class_2350 direction = hit.method_17780();
        // The target is one step from the clicked block along the hit face's direction.
        class_2338 targetPos = blockpos.method_10093(direction);

        // Both checks must pass, one on the clicked block and one on the target with the stack;
        // failing either gives field_5814 without placing.
        if (world.method_8505(user, blockpos)
                && user.method_7343(targetPos, direction, itemStack))
        {

            if (placeMilk(user, world, targetPos, hit)) {
                // Reached only after a successful placement; the criterion trigger needs the
                // server-side player type.
                user.method_31548().method_7395(itemStack);
                if (user instanceof class_3222)
                    class_174.field_1191.method_23889((class_3222)user, targetPos, itemStack);

                // The success result carries the stack that class_1755.method_7732 derives from
                // the used stack and the player.
                cir.setReturnValue(class_1269.field_5812.method_61393(class_1755.method_7732(itemStack, user)));
            }
            else
                cir.setReturnValue(class_1269.field_5814);
        }
        else
            cir.setReturnValue(class_1269.field_5814);
    }


    /**
     * Returns false when placing is disabled or the position rejects the fluid. The recursive call
     * passes a null hit, so at most one retry happens.
     */
    @Unique
    public boolean placeMilk(@Nullable class_1657 player, class_1937 worldIn, class_2338 pos, @Nullable class_3965 hit) {
        if (Milk.STILL_MILK == null || !Milk.MILK_PLACING_ENABLED)
            return false;

        class_2680 blockstate = worldIn.method_8320(pos);
        class_2248 block = blockstate.method_26204();
        boolean canPlace = blockstate.method_26188(Milk.STILL_MILK);
        // Accepted if the state passes method_26215, accepts the fluid directly, or its class_2402
        // block agrees for this player and position.
        boolean canBlockContainFluid =
                blockstate.method_26215()
            || canPlace
            ||(block instanceof class_2402
                && ((class_2402)block)
                .method_10310(player, worldIn, pos, blockstate, Milk.STILL_MILK));

        // Retry once on the block next to the clicked face
        if (!canBlockContainFluid)
            return hit != null && placeMilk(player, worldIn, hit.method_17777().method_10093(hit.method_17780()), null);

        // Milk evaporates in ultrawarm dimensions
        if (worldIn.method_8597().comp_644()) {
            // Integer coordinates; adding Math.random() below scatters particles inside this
            // block's unit cube.
            int x = pos.method_10263();
            int y = pos.method_10264();
            int z = pos.method_10260();
            // Pitch is 2.6 shifted by 0.8 times the difference of two random draws; draws 0.75 and
            // 0.25 give 2.6 + 0.5 * 0.8 = 3.0.
            worldIn.method_8396(player, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 2.6F + (worldIn.field_9229.method_43057() - worldIn.field_9229.method_43057()) * 0.8F);

            // Eight motionless particles, and the method still returns true so the caller counts
            // this as a placement.
            for(int l = 0; l < 8; ++l) {
                worldIn.method_8406(class_2398.field_11237, x + Math.random(), y + Math.random(), z + Math.random(), 0.0, 0.0, 0.0);
            }
            return true;
        }
        else {
            // A fluid-holding block takes the state from method_15729(false), ending the placement
            // here.
            if (block instanceof class_2402 && ((class_2402)block).method_10311(worldIn, pos, blockstate, Milk.STILL_MILK.method_15729(false))) {
                playEmptyingSound(player, worldIn, pos);
                return true;
            }
            else {
                // The existing block is removed first only when field_9236 is false, the fluid can
                // replace it and method_51176 is false.
                if (!worldIn.field_9236 && canPlace && !blockstate.method_51176()) {
                    worldIn.method_22352(pos, true);
                }

                // A failed set still counts as success when the current fluid state passes
                // method_15771.
                if (!worldIn.method_8652(pos, Milk.STILL_MILK.method_15785().method_15759(), 11) && !blockstate.method_26227().method_15771()) {
                    return false;
                }
                else {
                    playEmptyingSound(player, worldIn, pos);
                    return true;
                }
            }
        }
    }

    /**
     * Called only from the two non-evaporating success paths; plays the sound at volume and pitch
     * 1.0 and emits a game event.
     */
    @Unique
    public void playEmptyingSound(@Nullable class_1657 player, class_1936 worldIn, class_2338 pos) {
        worldIn.method_8396(player, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
        worldIn.method_33596(player, class_5712.field_28166, pos);
    }
}
