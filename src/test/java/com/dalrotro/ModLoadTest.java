/*
 * Tests what loading the mod leaves behind. The FROG_PORTAL block must be in the block registry
 * with its axis property, light level and shapes. The shrine feature and the biome-source codec
 * must be in their registries. The server must create the jungle level with its biome list and
 * border. Both tests call TestMod.server(), which loads the mod and starts the server only once,
 * so either test can also run alone.
 */
package com.dalrotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalrotro.block.FrogPortalBlock;
import com.dalrotro.feature.FrogLightShrineFeature;
import com.dalrotro.registry.ModDimensions;
import com.dalrotro.world.JungleBiomeSource;
import java.util.List;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void registersThePortalBlockTheShrineAndTheBiomeSource() throws Exception {
        TestMod.server();
        FrogPortalBlock portal = ModBlocks.FROG_PORTAL;
        assertSame(portal, class_7923.field_41175.get(class_2960.method_60655("dalrotro", "frog_portal")));
        // The default state has axis field_11048; z is the same state switched to field_11051, so
        // both axes can be compared.
        class_2680 x = portal.method_9564();
        class_2680 z = x.method_11657(FrogPortalBlock.AXIS, class_2350.class_2351.field_11051);
        assertEquals(class_2350.class_2351.field_11048, x.method_11654(FrogPortalBlock.AXIS));
        assertEquals(List.of(11, 11), List.of(x.getLuminance(), z.getLuminance()));
        // Passing null world, position and context shows these shapes come from the state alone.
        assertEquals(class_259.method_1073(), portal.method_9549(x, null, null, null));
        // The outline is a full block narrowed to 0.375–0.625 on the horizontal axis the portal
        // does not run along: z for field_11048, and x for field_11051.
        assertEquals(new class_265(0, 0, 0.375, 1, 1, 0.625), portal.method_9530(x, null, null, null));
        assertEquals(new class_265(0.375, 0, 0, 0.625, 1, 1), portal.method_9530(z, null, null, null));
        assertInstanceOf(FrogLightShrineFeature.class, class_7923.field_41144.get(class_2960.method_60655("dalrotro", "frog_light_shrine")));
        assertSame(JungleBiomeSource.CODEC, class_7923.field_41156.get(class_2960.method_60655("dalrotro", "jungle_biome_source")));
    }

    @Test
    void theServerCreatesTheJungleWithItsBiomesAndBorder() throws Exception {
        MinecraftServer server = TestMod.server();
        class_3218 jungle = server.method_3847(ModDimensions.JUNGLE_LEVEL_KEY);
        JungleBiomeSource source = assertInstanceOf(JungleBiomeSource.class, jungle.getBiomeSource());
        // The order matters: jungle, sparse jungle, then river, as getBiomes returns the entries.
        assertEquals(List.of(ModDimensions.JUNGLE_BIOME_KEY, ModDimensions.SPARSE_JUNGLE_BIOME_KEY, ModDimensions.RIVER_BIOME_KEY),
                source.getBiomes().stream().map(entry -> entry.key()).toList());
        class_2784 border = jungle.method_8621();
        // The jungle's border has centre 0, 0 and size 1,000,000, while the overworld keeps a
        // default class_2784's size, so the border is set per level.
        assertEquals(List.of(0.0, 0.0, 1_000_000.0), List.of(border.method_11964(), border.method_11980(), border.method_11965()));
        assertEquals(class_1937.field_25179, server.method_30002().method_27983());
        assertEquals(new class_2784().method_11965(), server.method_30002().method_8621().method_11965());
    }
}
