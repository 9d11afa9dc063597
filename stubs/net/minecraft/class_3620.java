// Stand-in for Minecraft 1.21.9's MapColor.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15995 = new class_3620();
}
