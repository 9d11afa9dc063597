// Stand-in for Minecraft 1.21.9's MultiNoiseUtil; the sampler gives the point its caller supplies, the terrain noise is not rebuilt.
package net.minecraft;

public final class class_6544 {
    public static float method_38666(long value) {
        return value / 10000.0f;
    }

    @FunctionalInterface
    public interface class_6552 {
        class_6553 method_40444(int x, int y, int z);
    }

    public record class_6553(long comp_112, long comp_114, long comp_117) {
    }
}
