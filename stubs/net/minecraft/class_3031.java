// Stand-in for Minecraft 1.21.9's Feature.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC> {
    protected final Codec<FC> codec;

    public class_3031(Codec<FC> codec) {
        this.codec = codec;
    }

    public abstract boolean method_13151(class_5821<FC> context);
}
