/*
 * Constant resource keys that each pair a registry with a dalrotro-namespaced id, so other code
 * can look those entries up by key.
 */
package com.dalrotro.registry;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModDimensions {
    /**
     * The same dalrotro:jungle id is used in three different registries. The keys still differ
     * because each one also names its registry.
     */
    public static final class_5321<class_1937> JUNGLE_LEVEL_KEY = class_5321.method_29179(
            class_7924.field_41223,
            class_2960.method_60655("dalrotro", "jungle")
    );

    public static final class_5321<class_2874> JUNGLE_DIM_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41241,
            class_2960.method_60655("dalrotro", "jungle")
    );

    public static final class_5321<class_1959> JUNGLE_BIOME_KEY = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60655("dalrotro", "jungle")
    );

    /**
     * These biome keys share one registry, so each needs its own path: jungle, sparse_jungle and
     * river.
     */
    public static final class_5321<class_1959> SPARSE_JUNGLE_BIOME_KEY = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60655("dalrotro", "sparse_jungle")
    );

    public static final class_5321<class_1959> RIVER_BIOME_KEY = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_60655("dalrotro", "river")
    );
}
