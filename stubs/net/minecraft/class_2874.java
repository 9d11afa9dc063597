// Stand-in for Minecraft 1.21.9's DimensionType: the type its registry keys name.
package net.minecraft;

public final class class_2874 {
}
