// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public class class_2689 {
    public static class class_2690<O, S> {
        private final O owner;
        private final Map<class_2769<?>, Comparable<?>> defaults = new HashMap<>();
        public class_2690(O owner) {
            this.owner = owner;
        }
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added)
                defaults.put(property, property.values.get(0));
            return this;
        }
        /**
         * Only one state, each property at its first value; Minecraft makes all.
         */
        public S build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            return factory.apply(owner, defaults);
        }
    }
}
