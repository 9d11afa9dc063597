// Stand-in for Minecraft 1.21.9's WorldChunk: a loaded chunk's position.
package net.minecraft;

public record class_2818(int x, int z) {
}
