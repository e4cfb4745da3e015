// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        // Overwrites a repeated id, which Minecraft rejects.
        registry.entries.put(id, entry);
        return entry;
    }
    public T get(class_2960 id) {
        return entries.get(id);
    }
}
