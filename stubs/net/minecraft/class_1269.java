// Stand-in for Minecraft 1.21.9's ActionResult: PASS (field_5811) and SUCCESS (field_5812).
package net.minecraft;

public enum class_1269 {
    field_5811, field_5812
}
