// Stand-in for Minecraft 1.21.9's WireOrientation: the type neighbour updates carry.
package net.minecraft;

public final class class_9904 {
}
