// Stand-in for DataFixerUpper's Codec: decodes a value from Gson's JSON tree, with the registries it may look ids up in.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.Map;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

@FunctionalInterface
public interface Codec<A> {
    A decode(JsonElement input, Map<class_5321<?>, class_2378<?>> registries);

    default MapCodec<A> fieldOf(String name) {
        return (input, registries) -> decode(input.get(name), registries);
    }
}
