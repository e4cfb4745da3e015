/*
 * JUnit tests that launch the mod once, then drive the stub game directly and read back results,
 * world state and each world's record of sounds, events, triggers and particles. hold() puts a
 * milk bucket in the main hand aimed at FLOOR's top face, and use() calls an item's use method on
 * it. The static Milk fields are shared by every test, so the test that clears STILL_MILK or turns
 * placing off restores both each round. Most cases build a fresh world, so milk placed in one
 * doesn't reach another.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class MilkTest {
    static final class_2338 FLOOR = new class_2338(0, 0, 0), ABOVE = new class_2338(0, 1, 0);
    /**
     * Each use runs once through the milk bucket item and once through field_8550; the stack in
     * hand is milk either way, and the mixin checks that stack, not the item whose use is called.
     */
    static final List<class_1792> BOTH = List.of(class_1802.field_8103, class_1802.field_8550);
    static final class_6862<class_3611> WATER = new class_6862<>("water");

    @BeforeAll
    static void load() throws Exception {
        Loader.launch();
    }

    static class_4970.class_2251 settings(String id) {
        return class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("test", id)));
    }

    static class_3218 world(boolean ultrawarm) {
        return new class_3218(new class_2874(ultrawarm));
    }

    // Milk in hand, aiming at the top of FLOOR.
    static <P extends class_1657> P hold(P player) {
        player.hands.put(class_1268.MAIN_HAND, new class_1799(class_1802.field_8103));
        player.aim = new class_3965(class_239.class_240.field_1332, FLOOR, class_2350.UP);
        return player;
    }

    static class_1269 use(class_1792 item, class_1657 player) {
        // The result's stack isn't put back in the hand, so a reused player keeps holding milk.
        return item.method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
    }

    static class_1269 use(class_1792 item, class_3218 world) {
        return use(item, hold(new class_3222(world)));
    }

    // A milk source at ABOVE, flowing milk of level 7 east of it.
    static class_3218 flow() {
        class_3218 world = world(false);
        world.method_8652(ABOVE, Milk.STILL_MILK.method_15785().method_15759(), 3);
        world.method_8652(new class_2338(1, 1, 0), Milk.FLOWING_MILK.method_15728(7, false).method_15759(), 3);
        return world;
    }

    @Test
    void loadingRegistersMilkAndTheMixinsPlaceItFromABucket() {
        assertSame(Milk.STILL_MILK, class_7923.field_41173.get(class_2960.method_60655("milk", "still_milk")));
        assertSame(Milk.FLOWING_MILK, class_7923.field_41173.get(class_2960.method_60655("milk", "flowing_milk")));
        assertSame(Milk.MILK_FLUID_BLOCK, class_7923.field_41175.get(class_2960.method_60655("milk", "milk")));
        for (class_1792 item : BOTH) {
            class_3222 player = hold(new class_3222(world(false)));
            class_1269 result = use(item, player);
            assertEquals("SUCCESS", result.kind());
            assertSame(class_1802.field_8550, result.newHandStack().method_7909());
            class_3610 placed = player.method_37908().method_8316(ABOVE);
            assertTrue(Milk.isMilk(placed) && placed.method_15771());
            // A placement logs the emptying sound, then its game event, then the placed-block
            // trigger.
            assertEquals(List.of("sound", "event", "placed_block"), player.method_37908().record.stream().map(e -> e[0]).toList());
            assertEquals(item == class_1802.field_8550 ? 1 : null, player.stats.get(class_3468.field_15372.method_14956(item)));
        }
    }

    @Test
    void sneakingAimingAtNothingPlacingOffOrNoMilkDrinks() {
        class_3609 still = Milk.STILL_MILK;
        for (class_1792 item : BOTH)
            for (int reason = 0; reason < 4; reason++) {
                class_3222 player = hold(new class_3222(world(false)));
                player.sneaking = reason == 0;
                if (reason == 1)
                    player.aim = new class_3965(class_239.class_240.field_1333, FLOOR, class_2350.UP);
                Milk.MILK_PLACING_ENABLED = reason != 2;
                Milk.STILL_MILK = reason == 3 ? null : still;
                assertEquals("CONSUME", use(item, player).kind());
                // Restored before the next round, since every other test reads these shared
                // fields.
                Milk.STILL_MILK = still;
                Milk.MILK_PLACING_ENABLED = true;
                assertEquals(class_1268.MAIN_HAND, player.usingHand);
                assertTrue(player.method_37908().method_8320(ABOVE).method_26215());
            }
    }

    @Test
    void otherHitsPassAndRefusalsFail() {
        for (class_1792 item : BOTH) {
            class_3222 player = hold(new class_3222(world(false)));
            // A field_1331 hit is neither a miss nor a block hit, so use passes.
            player.aim = new class_3965(class_239.class_240.field_1331, FLOOR, class_2350.UP);
            assertEquals("PASS", use(item, player).kind());
            // A world whose method_8505 refuses, then a player whose method_7343 refuses, each end
            // in FAIL.
            assertEquals("FAIL", use(item, new class_3218(new class_2874(false)) {
                public boolean method_8505(class_1657 who, class_2338 pos) { return false; }
            }).kind());
            assertEquals("FAIL", use(item, hold(new class_3222(world(false)) {
                public boolean method_7343(class_2338 pos, class_2350 side, class_1799 stack) { return false; }
            })).kind());
        }
    }

    @Test
    void fillsFluidTakersFizzesWhenUltrawarmAndFailsOnSolidBlocks() {
        List<class_3610> filled = new ArrayList<>();
        class Tank extends class_2248 implements class_2402 {
            final boolean milk;
            Tank(boolean milk) { super(settings("tank")); this.milk = milk; }
            public boolean method_10310(class_1657 who, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return milk; }
            public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluid) { return milk && filled.add(fluid); }
        }
        class_2680 stone = new class_2248(settings("stone")).method_9564();
        for (class_1792 item : BOTH) {
            class_3218 world = world(false);
            // A tank that takes milk is filled, not replaced: the still state goes to method_10311
            // and the emptying sound plays.
            world.method_8652(ABOVE, new Tank(true).method_9564(), 3);
            assertEquals("SUCCESS", use(item, world).kind());
            assertEquals(Milk.STILL_MILK, filled.remove(0).method_15772());
            assertSame(class_3417.field_14834, world.record.get(0)[1]);
            // A water-only taker that milk may replace is replaced.
            world.method_8652(ABOVE, new class_2680(new Tank(false), Map.of()) {
                public boolean method_26188(class_3611 fluid) { return true; }
            }, 3);
            use(item, world);
            assertTrue(Milk.isMilk(world.method_8316(ABOVE)));
            assertEquals("SUCCESS", use(item, world = world(true)).kind());
            assertSame(class_3417.field_15102, world.record.get(0)[1]);
            // Eight smoke particles inside the target cell, and no block.
            assertEquals(8, world.record.stream().filter(e -> e[0] == "particle" && (double) e[2] < 1 && (double) e[3] >= 1 && (double) e[3] < 2 && (double) e[4] < 1).count());
            assertTrue(world.method_8320(ABOVE).method_26215());
            (world = world(false)).method_8652(ABOVE, stone, 3);
            assertEquals("FAIL", use(item, world).kind());
            assertSame(stone, world.method_8320(ABOVE));
        }
    }

    @Test
    void livingEntityInMilkLosesEffectsAndIsPushedByTheFlow() {
        // At x 1.5 the entity stands in the level-7 cell at (1,1,0); depth() reads the height
        // stored under WATER.
        var entity = new class_1309(flow(), 1.5, 1, 0.5) {
            double depth() { return field_5964.getDouble(WATER); }
        };
        entity.method_6026().add("poison");
        assertTrue(entity.method_5692(WATER, 0.014));
        assertTrue(entity.method_6026().isEmpty());
        // Pushed east, away from the source; the air cell above does not count.
        assertEquals(0.014, entity.method_18798().field_1352, 1e-9);
        // Level 7 stands 7/9 high, so the surface is at 1.778; less the box bottom taken as 1.001,
        // the depth is about 0.777.
        assertEquals(1 + 7 / 9F - 1.001, entity.depth(), 1e-9);
    }

    @Test
    void shallowMilkScalesThePushNearlyStillEntitiesAreNudgedAndOthersAreLeftAlone() {
        class_1309 still = new class_1309(flow(), 1.5, 1.5, 0.5), moving = new class_1309(flow(), 1.5, 1.5, 0.5);
        moving.method_18799(new class_243(0.01, 0, 0));
        still.method_5692(WATER, 0.014);
        moving.method_5692(WATER, 0.014);
        // At y 1.5 the depth is 1.778 - 1.501 = 0.277, giving a push of 0.277 * 0.014 = 0.0039; an
        // entity at rest gets 0.0045 instead, while the moving one below gets the scaled push
        // added to its 0.01.
        assertEquals(0.0045, still.method_18798().field_1352, 1e-9);
        assertEquals(0.01 + (1 + 7 / 9F - 1.501) * 0.014, moving.method_18798().field_1352, 1e-9);
        class_1309 unloaded = new class_1309(flow(), 0.5, 1, 0.5) {
            public boolean method_33724() { return true; }
        };
        class_1309 otherSpeed = new class_1309(flow(), 0.5, 1, 0.5), dry = new class_1309(flow(), 3.5, 1, 0.5);
        for (class_1309 entity : List.of(unloaded, otherSpeed, dry)) {
            entity.method_6026().add("poison");
            // Speed 0.0023 and a dry cell at x 3.5 leave the entity as it was; the unloaded entity
            // also reports false and isn't pushed, yet still loses its effects.
            assertFalse(entity.method_5692(WATER, entity == otherSpeed ? 0.0023 : 0.014));
            assertEquals(entity == unloaded, entity.method_6026().isEmpty());
            assertEquals(0, entity.method_18798().method_1033());
        }
    }

    @Test
    void milkLevelsStayInStepWithTheMilkBlock() {
        assertTrue(Milk.STILL_MILK.method_15780(Milk.FLOWING_MILK) && Milk.FLOWING_MILK.method_15780(Milk.STILL_MILK));
        class_3610[] states = {Milk.STILL_MILK.method_15785(), Milk.FLOWING_MILK.method_15728(3, false), Milk.FLOWING_MILK.method_15728(8, true)};
        // Block level is 8 minus the fluid level unless falling, then 8: the source's 8 gives 0,
        // flowing 3 gives 5.
        int[][] levels = {{8, 0}, {3, 5}, {8, 8}};
        for (int i = 0; i < 3; i++) {
            class_2680 block = states[i].method_15759();
            assertEquals(levels[i][0], states[i].method_15761());
            assertSame(Milk.MILK_FLUID_BLOCK, block.method_26204());
            assertEquals(levels[i][1], block.method_11654(class_2741.field_12538));
            assertEquals(levels[i][0], block.method_26227().method_15761());
            assertEquals(i == 0, block.method_26227().method_15771());
        }
    }

    @Test
    void breakingDropsStacksWithTheBlockEntityOnlyWhenTheStateHasOne() {
        class_3218 world = world(false);
        world.blockEntities.put(ABOVE, new class_2586());
        class_2248 stone = new class_2248(settings("stone"));
        ((MilkFluid) Milk.STILL_MILK).method_15730(world, ABOVE, stone.method_9564());
        ((MilkFluid) Milk.STILL_MILK).method_15730(world, ABOVE, new class_2680(stone, Map.of()) {
            public boolean method_31709() { return true; }
        });
        // Stone without a block entity drops with null; a state whose method_31709 is true drops
        // with the block entity stored at ABOVE.
        assertNull(world.record.get(0)[3]);
        assertSame(world.blockEntities.get(ABOVE), world.record.get(1)[3]);
    }
}
