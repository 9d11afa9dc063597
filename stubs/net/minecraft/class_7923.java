// Stand-in for Minecraft 1.21.9's Registries: the static registries the mod writes to.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7923 {
    public static final class_2378<class_3031<?>> field_41144 =
            new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/feature")));
    public static final class_2378<MapCodec<? extends class_1966>> field_41156 =
            new class_2378<>(class_5321.ofRegistry(class_2960.method_60655("minecraft", "worldgen/biome_source")));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
}
