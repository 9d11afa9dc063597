package com.dalrotro;

import host.ModHost;
import net.minecraft.server.MinecraftServer;

/** Loads the mod and starts the server once, as the start does; the game's registries and events are global. */
public final class TestMod {
    private static MinecraftServer server;

    public static synchronized MinecraftServer server() throws Exception {
        if (server == null) server = ModHost.startServer(ModHost.loadMod());
        return server;
    }
}
