// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.*;

public class class_1661 {
    private final Map<class_1268, class_1799> hands;
    class_1661(Map<class_1268, class_1799> hands) {
        this.hands = hands;
    }
    /**
     * Searches only held stacks; the game searches the main inventory.
     */
    public int method_7395(class_1799 stack) { return List.copyOf(hands.values()).indexOf(stack); }
}
