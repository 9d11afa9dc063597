// Stand-in for Minecraft 1.21.9's DefaultFeatureConfig: the empty config.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_3111 {
    public static final class_3111 INSTANCE = new class_3111();
    public static final Codec<class_3111> field_24893 = (input, registries) -> INSTANCE;
}
