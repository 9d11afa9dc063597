// Stand-in for Minecraft 1.21.9's Registry: entries registered and looked up by id and by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), value);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A repeated id quietly replaces the earlier entry here, whereas the real registry throws
        // on duplicates and after freezing.
        registry.entries.put(key.value(), value);
        return value;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public T get(class_5321<T> entryKey) {
        return entryKey.registry().equals(key.value()) ? entries.get(entryKey.value()) : null;
    }

    public class_6880<T> getEntry(class_2960 id) {
        T value = entries.get(id);
        if (value == null) throw new IllegalStateException("Unknown id " + id + " in " + key.value());
        return new class_6880<>(class_5321.method_29179(key, id), value);
    }

    public Set<class_2960> getIds() {
        return entries.keySet();
    }
}
