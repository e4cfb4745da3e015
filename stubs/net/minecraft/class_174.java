// Stand-in for Minecraft's Criteria.
package net.minecraft;

public class class_174 {
    public static final class_174 field_1191 = new class_174();
    /**
     * Only logs to the world's record; the game checks advancement criteria.
     */
    public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_37908().record.add(new Object[] {"placed_block", pos, stack});
    }
}
