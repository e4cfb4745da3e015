// Stand-in for Minecraft's IntProperty.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    /**
     * No name and no range check in this stub, unlike Minecraft, which throws when min is negative
     * or max is not above min.
     */
    public class_2758(int min, int max) {
        super(IntStream.rangeClosed(min, max).boxed().toList());
    }
}
