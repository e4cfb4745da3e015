// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final Map<Object, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661(hands);
    public class_3965 aim;
    public class_1268 usingHand;
    public boolean sneaking;
    public class_1657(class_1937 world) {
        super(world, 0, 0, 0);
    }
    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public boolean method_5715() { return sneaking; }
    /**
     * Always true; the game also requires build permission or a stack allowed on that block.
     */
    public boolean method_7343(class_2338 pos, class_2350 side, class_1799 stack) { return true; }
    public void method_7259(Object stat) { stats.merge(stat, 1, Integer::sum); }
    public class_1661 method_31548() { return inventory; }
}
