// Stand-in for Minecraft 1.21.9's BlockRenderLayer (client only).
package net.minecraft;

public enum class_11515 {
    field_60926
}
