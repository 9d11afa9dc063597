// Stand-in for Minecraft 1.21.9's ServerWorld: a server level with its biome source.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_1966 biomeSource;
    private final class_3215 chunkManager = new class_3215(this);

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_1966 biomeSource) {
        super(key, false);
        this.server = server;
        this.biomeSource = biomeSource;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    /**
     * The real ServerWorld has no such getter; there the biome source is reached through the chunk
     * generator.
     */
    public class_1966 getBiomeSource() {
        return biomeSource;
    }
}
