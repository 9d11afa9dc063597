// Stand-in for Minecraft 1.21.9's ServerChunkManager.
package net.minecraft;

public record class_3215(class_1937 world) {
    public class_2818 method_21730(int chunkX, int chunkZ) {
        return world.isChunkLoaded(chunkX, chunkZ) ? new class_2818(chunkX, chunkZ) : null;
    }
}
