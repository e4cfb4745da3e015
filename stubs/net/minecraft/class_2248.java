// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.Objects;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState;
    public class_2248(class_4970.class_2251 settings, class_2769<?>... properties) {
        Objects.requireNonNull(settings.key, "Block id not set");
        defaultState = new class_2689.class_2690<class_2248, class_2680>(this).method_11667(properties).build(class_2680::new);
    }
    public class_2680 method_9564() { return defaultState; }
    protected class_3610 fluidState(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }
    /**
     * Records the drop instead of spawning items, unlike Minecraft.
     */
    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 blockEntity) {
        ((class_1937) world).record.add(new Object[] {"drop", state, pos, blockEntity});
    }
}
