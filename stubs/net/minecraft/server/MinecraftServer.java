// Stand-in for Minecraft 1.21.9's server: loads the mod's data, creates the levels and fires SERVER_STARTED.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final Path data;
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

    public MinecraftServer(Path modRoot) {
        this.data = modRoot.resolve("data");
    }

    /**
     * Only the mod's own data folder is read, so biomes and dimensions exist only if defined
     * there, whereas the real server also loads built-in and pack data.
     */
    public void start() throws IOException {
        class_2378<class_1959> biomes = new class_2378<>(class_7924.field_41236);
        registries.put(class_7924.field_41236, biomes);
        for (Path file : dataFiles("worldgen/biome")) {
            class_2378.method_10230(biomes, idOf(file), new class_1959());
        }
        for (BiomeModifications.Addition addition : BiomeModifications.additions()) {
            class_2960 feature = addition.feature().value();
            if (!Files.exists(data.resolve(feature.namespace() + "/worldgen/placed_feature/" + feature.path() + ".json"))) {
                throw new IllegalStateException("Unknown placed feature " + feature);
            }
            for (class_2960 id : biomes.getIds()) {
                class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, id);
                if (addition.selector().test(() -> key)) biomes.get(id).addFeature(addition.step(), addition.feature());
            }
        }
        // The overworld gets a null biome source here, unlike on the real server.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, null));
        for (Path file : dataFiles("dimension")) {
            JsonObject biomeSource = JsonParser.parseString(Files.readString(file)).getAsJsonObject()
                    .getAsJsonObject("generator").getAsJsonObject("biome_source");
            MapCodec<? extends class_1966> codec = class_7923.field_41156.get(class_2960.parse(biomeSource.get("type").getAsString()));
            class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, idOf(file));
            worlds.put(key, new class_3218(this, key, codec.decode(biomeSource, registries)));
        }
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    private List<Path> dataFiles(String kind) throws IOException {
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(data)) {
            for (Path namespace : namespaces) {
                if (!Files.isDirectory(namespace.resolve(kind))) continue;
                try (DirectoryStream<Path> found = Files.newDirectoryStream(namespace.resolve(kind), "*.json")) {
                    found.forEach(files::add);
                }
            }
        }
        return files;
    }

    private class_2960 idOf(Path file) {
        String name = file.getFileName().toString();
        return class_2960.method_60655(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - 5));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    public Collection<class_3218> getWorlds() {
        return worlds.values();
    }

    public Map<class_5321<?>, class_2378<?>> getRegistries() {
        return registries;
    }
}
