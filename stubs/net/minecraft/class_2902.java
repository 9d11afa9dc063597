// Stand-in for Minecraft 1.21.9's Heightmap and its types.
package net.minecraft;

public final class class_2902 {
    public enum class_2903 {
        field_13200
    }
}
