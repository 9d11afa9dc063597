// Stand-in for Minecraft 1.21.9's RegistryCodecs: a list of ids decoded into entries of one registry.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public final class class_6895 {
    @SuppressWarnings("unchecked")
    public static <E> Codec<class_6885<E>> method_40340(class_5321<? extends class_2378<E>> registryRef) {
        return (input, registries) -> {
            class_2378<E> registry = (class_2378<E>) registries.get(registryRef);
            List<class_6880<E>> entries = new ArrayList<>();
            // Only an array of ids is read here, whereas the real codec also accepts a tag or a
            // single id.
            for (JsonElement id : input.getAsJsonArray()) {
                entries.add(registry.getEntry(class_2960.parse(id.getAsString())));
            }
            return new class_6885<>(entries);
        };
    }
}
