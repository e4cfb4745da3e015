// Stand-in for Minecraft's State.
package net.minecraft;

import java.util.*;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }
    protected abstract S with(Map<class_2769<?>, Comparable<?>> values);
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // Null if absent; Minecraft throws.
        return (T) values.get(property);
    }
    public <T extends Comparable<T>> S method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // Takes any property or value; Minecraft throws.
        changed.put(property, value);
        return with(changed);
    }
}
