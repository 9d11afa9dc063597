/*
 * Tests the jungle level's world generation on the shared server. picks asks the live level's
 * biome source which biome it chooses for fixed temperature, continentalness and weirdness values.
 * A further check makes the source's codec reject a biome list that lacks the river. The three
 * jungle biomes are checked for their placed features. shrine runs the feature named by the mod's
 * configured-feature JSON, first on a stone pad and then over nothing but air.
 */
package com.dalrotro;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrotro.registry.ModDimensions;
import com.dalrotro.registry.ModWorldgen;
import com.dalrotro.world.JungleBiomeSource;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6544;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JungleWorldgenTest {
    private static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = TestMod.server();
    }

    private static boolean picks(class_5321<class_1959> biome, long temperature, long continentalness, long weirdness) {
        class_1966 source = server.method_3847(ModDimensions.JUNGLE_LEVEL_KEY).getBiomeSource();
        // The sampler lambda ignores its coordinates, so every position sees the same three noise
        // values.
        return source.method_38109(0, 0, 0, (x, y, z) -> new class_6544.class_6553(temperature, continentalness, weirdness)).method_40225(biome);
    }

    @Test
    void theBiomeSourcePicksRiverJungleOrSparseJungle() {
        // Lists only the jungle and sparse jungle ids, with no river; decoding is expected to
        // throw IllegalStateException rather than build a partial source.
        JsonObject missingRiver = JsonParser.parseString("{\"biomes\": [\"dalrotro:jungle\", \"dalrotro:sparse_jungle\"]}").getAsJsonObject();
        assertAll(
                () -> assertTrue(picks(ModDimensions.RIVER_BIOME_KEY, -5000, 2000, -700)),
                () -> assertTrue(picks(ModDimensions.JUNGLE_BIOME_KEY, 0, 2500, 0)),
                () -> assertTrue(picks(ModDimensions.JUNGLE_BIOME_KEY, 3000, 0, 800)),
                () -> assertTrue(picks(ModDimensions.SPARSE_JUNGLE_BIOME_KEY, -1, -1000, 0)),
                () -> assertThrows(IllegalStateException.class, () -> JungleBiomeSource.CODEC.decode(missingRiver, server.getRegistries())));
    }

    @Test
    void theJungleBiomesCarryTheShrineAndTheDiamonds() {
        @SuppressWarnings("unchecked")
        class_2378<class_1959> biomes = (class_2378<class_1959>) server.getRegistries().get(class_7924.field_41236);
        for (class_5321<class_1959> key : List.of(ModDimensions.JUNGLE_BIOME_KEY, ModDimensions.SPARSE_JUNGLE_BIOME_KEY, ModDimensions.RIVER_BIOME_KEY)) {
            class_1959 biome = biomes.get(key);
            // Each biome must carry exactly this one feature in each of the two steps, so any
            // other addition to either step fails the test.
            assertEquals(List.of(ModWorldgen.FROG_LIGHT_SHRINE_PLACED), biome.getFeatures(class_2893.class_2895.field_13178));
            assertEquals(List.of(ModWorldgen.EXTRA_DIAMONDS_PLACED), biome.getFeatures(class_2893.class_2895.field_13176));
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean shrine(class_3218 world, class_2338 origin) throws Exception {
        // The resource is opened as a file path, which works for a directory on the classpath but
        // not inside a jar.
        Path file = Path.of(JungleWorldgenTest.class.getResource("/data/dalrotro/worldgen/configured_feature/frog_light_shrine.json").toURI());
        String type = JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("type").getAsString();
        // Looking the feature up by the JSON's "type" ties the test to the id the configured
        // feature names, rather than to a Java class.
        class_3031<class_3111> feature = (class_3031<class_3111>) class_7923.field_41144.get(class_2960.parse(type));
        // A new class_5819 seeded with 42 is made on every call.
        return feature.method_13151(new class_5821<>(world, origin, new class_5819(42L)));
    }

    @Test
    void aShrineStandsOnTheGroundWithItsTreasureChest() throws Exception {
        // A fresh level, separate from the server's, so the shrine sees only the 9 × 9 stone pad
        // set at y 63.
        class_3218 world = new class_3218(server, ModDimensions.JUNGLE_LEVEL_KEY, null);
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) world.method_8652(new class_2338(x, 63, z), class_2246.STONE.method_9564(), 2);
        }
        // The origin is 27 blocks above the pad; the checks below expect the shrine to sit on the
        // ground in layers y 64 to 66.
        assertTrue(shrine(world, new class_2338(0, 90, 0)));

        List<class_2680> placed = new ArrayList<>();
        List<class_2621> chests = new ArrayList<>();
        // Scans a 5 × 3 × 5 box of 75 cells around the origin column, collecting every state and
        // every class_2621 block entity.
        for (int x = -2; x <= 2; x++) {
            for (int y = 64; y <= 66; y++) {
                for (int z = -2; z <= 2; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    placed.add(world.method_8320(pos));
                    if (world.method_8321(pos) instanceof class_2621 chest) chests.add(chest);
                }
            }
        }
        assertTrue(placed.stream().anyMatch(state -> state.method_27852(class_2246.field_9989)));
        assertTrue(placed.stream().anyMatch(state -> state.method_27852(class_2246.field_37572)
                || state.method_27852(class_2246.field_37573) || state.method_27852(class_2246.field_37574)));
        assertEquals(1, chests.size());
        assertEquals(class_39.field_24046, chests.get(0).getLootTable());
    }

    @Test
    void noShrineOverAir() throws Exception {
        class_3218 world = new class_3218(server, ModDimensions.JUNGLE_LEVEL_KEY, null);
        // Over nothing but air the feature must report false.
        assertFalse(shrine(world, new class_2338(0, 90, 0)));
        // A column height equal to the bottom y shows that nothing was placed at 0, 0.
        assertEquals(world.method_31607(), world.method_8624(null, 0, 0));
    }
}
