// The host's part, as Fabric Loader and the server would play it: loads the mod from its fabric.mod.json, calls its entrypoints and starts the stand-in server.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * main and TestMod both call loadMod first and hand the mod root it returns to startServer, so
 * every entrypoint has run before the server is built and started. The class itself keeps no
 * state.
 */
public final class ModHost {
    public static Path loadMod() throws Exception {
        // If no fabric.mod.json is on the classpath, url is null and openStream below throws
        // NullPointerException.
        URL url = ModHost.class.getClassLoader().getResource("fabric.mod.json");
        JsonObject entrypoints;
        try (InputStream in = url.openStream()) {
            entrypoints = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Every main entrypoint runs before any client one, each in the order listed. A missing
        // array makes getAsJsonArray return null and the loop throw, and a class of the wrong type
        // fails the cast.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // The mod root is the folder holding fabric.mod.json. Path.of needs a URL on a file
        // system, so resources packed in a jar would throw here.
        return Path.of(url.toURI()).getParent();
    }

    private static Object create(JsonElement className) throws Exception {
        // Needs an accessible no-argument constructor; a failure in lookup or construction
        // propagates as an exception.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static MinecraftServer startServer(Path modRoot) throws Exception {
        MinecraftServer server = new MinecraftServer(modRoot);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = startServer(loadMod());
        // Printed after the entrypoints have run, so the ids the mod registered appear in these
        // lists.
        System.out.println("blocks: " + class_7923.field_41175.getIds());
        System.out.println("features: " + class_7923.field_41144.getIds());
        System.out.println("biome sources: " + class_7923.field_41156.getIds());
        for (class_3218 world : server.getWorlds()) {
            // A level with no biome source of its own returns null, which is printed as a note
            // instead of causing a NullPointerException.
            Object source = world.getBiomeSource() == null ? "none (the game's own, not rebuilt)" : world.getBiomeSource().getClass().getName();
            System.out.println("level " + world.method_27983().value() + ": biome source " + source);
            class_2784 border = world.method_8621();
            System.out.println("  border centre " + border.method_11964() + ", " + border.method_11980() + ", size " + border.method_11965());
        }
    }
}
