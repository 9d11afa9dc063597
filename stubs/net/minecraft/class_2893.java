// Stand-in for Minecraft 1.21.9's GenerationStep and its Feature steps.
package net.minecraft;

public final class class_2893 {
    public enum class_2895 {
        field_13176, field_13178
    }
}
