/*
 * Tests the mod's UseBlockCallback listener against fresh worlds. frame builds a ring of
 * field_9989 blocks around an empty interior. use fires the event with one item in the player's
 * off hand. portals counts FROG_PORTAL cells inside the ring. Each world starts with only its
 * frame, so the portal counts and the sounds list show just what the listener did. The listener
 * and block are registered once by TestMod.server(), and the event is shared by every test.
 */
package com.dalrotro;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrotro.block.FrogPortalBlock;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_11515;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrogPortalLightingTest {
    /**
     * The bottom-left interior cell, so the frame's bottom row lies one block lower, at y 63.
     */
    private static final class_2338 CORNER = new class_2338(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        TestMod.server();
    }

    /** Builds a mossy cobblestone frame around a width × height interior whose bottom-left cell is CORNER. */
    private static class_1937 frame(boolean client, class_2350 right, int width, int height) {
        class_1937 world = new class_1937(class_1937.field_25179, client);
        // Both loops run from -1 to width or height inclusive, so the ring includes its four
        // corners, and only edge cells are set. For example, width 2 and height 3 give a 4 × 5
        // ring of 14 blocks around 6 air cells.
        for (int y = -1; y <= height; y++) {
            for (int x = -1; x <= width; x++) {
                if (y == -1 || y == height || x == -1 || x == width) {
                    // method_10079(right, x) steps x blocks along right, so the frame stands in
                    // the plane of right and up. Flag 3 includes bit 1, so class_1937 notifies
                    // each block's neighbours as it is placed.
                    world.method_8652(CORNER.method_10086(y).method_10079(right, x), class_2246.field_9989.method_9564(), 3);
                }
            }
        }
        return world;
    }

    private static class_1269 use(class_1937 world, class_1792 item, class_2338 clicked) {
        // Only the off hand is filled, and that same hand is passed to the event; the main hand
        // holds class_1799.EMPTY.
        class_1657 player = new class_1657(world, new class_243(0, 64, 2));
        player.setStackInHand(class_1268.OFF_HAND, new class_1799(item));
        // Going through the invoker means the result is the first answer other than field_5811
        // from any registered listener, or field_5811 if every listener passes.
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.OFF_HAND, new class_3965(clicked));
    }

    private static int portals(class_1937 world, class_2350 right, int width, int height) {
        int count = 0;
        // Counts only the interior rectangle that frame left empty, so the frame blocks themselves
        // never count.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (world.method_8320(CORNER.method_10086(y).method_10079(right, x)).method_27852(ModBlocks.FROG_PORTAL)) count++;
            }
        }
        return count;
    }

    @Test
    void aFroglightOnAnXFrameFillsItWithPortalAndPlaysTheSound() {
        class_1937 world = frame(false, class_2350.field_11034, 2, 3);
        // The click lands on the frame's bottom row, just below CORNER.
        class_2338 clicked = CORNER.method_10074();
        assertEquals(class_1269.field_5812, use(world, new class_1747(class_2246.field_37573), clicked));
        // All 2 × 3 = 6 interior cells must become portal.
        assertEquals(6, portals(world, class_2350.field_11034, 2, 3));
        // A frame laid along field_11034 must give portals with axis field_11048; the frame along
        // field_11035 in the next test gives field_11051.
        assertEquals(class_2350.class_2351.field_11048, world.method_8320(CORNER.method_10084()).method_11654(FrogPortalBlock.AXIS));
        // Exactly one sound, played at the clicked block with volume and pitch 1.
        assertEquals(List.of(new class_1937.PlayedSound(clicked, class_3417.field_14669, class_3419.field_15245, 1.0F, 1.0F)), world.sounds);
    }

    @Test
    void theHandlerLightsOnlyAFullFrameOnTheServerWithAFroglight() {
        class_1747 froglight = new class_1747(class_2246.field_37574);
        class_2350 east = class_2350.field_11034;

        // Each world isolates one case: a 3 × 4 frame along field_11035, a frame with stone
        // inside, one with a one-wide interior, a whole frame with a stray stone outside it at x
        // 5, and a client-side world.
        class_1937 zFrame = frame(false, class_2350.field_11035, 3, 4);
        class_1937 blocked = frame(false, east, 2, 3);
        blocked.method_8652(CORNER.method_10084(), class_2246.STONE.method_9564(), 3);
        class_1937 small = frame(false, east, 1, 3);
        class_1937 plain = frame(false, east, 2, 3);
        plain.method_8652(new class_2338(5, 64, 0), class_2246.STONE.method_9564(), 3);
        class_1937 client = frame(true, east, 2, 3);

        // assertAll runs every check even after one fails and reports all failures together.
        assertAll(
                () -> assertEquals(class_1269.field_5812, use(zFrame, froglight, CORNER.method_10093(class_2350.NORTH))),
                () -> assertEquals(12, portals(zFrame, class_2350.field_11035, 3, 4)),
                () -> assertEquals(class_2350.class_2351.field_11051, zFrame.method_8320(CORNER).method_11654(FrogPortalBlock.AXIS)),
                () -> assertEquals(class_1269.field_5811, use(blocked, froglight, CORNER.method_10074())),
                () -> assertEquals(class_1269.field_5811, use(small, froglight, CORNER.method_10074())),
                () -> assertEquals(class_1269.field_5811, use(plain, froglight, new class_2338(5, 64, 0))),
                () -> assertEquals(class_1269.field_5811, use(plain, new class_1747(class_2246.STONE), CORNER.method_10074())),
                () -> assertEquals(class_1269.field_5811, use(plain, new class_1792(), CORNER.method_10074())),
                () -> assertEquals(class_1269.field_5812, use(client, froglight, CORNER.method_10074())),
                () -> assertEquals(0, portals(blocked, east, 2, 3) + portals(small, east, 1, 3) + portals(plain, east, 2, 3) + portals(client, east, 2, 3)),
                () -> assertTrue(blocked.sounds.isEmpty() && plain.sounds.isEmpty() && client.sounds.isEmpty()));
    }

    @Test
    void aPortalBlockLeftWithoutFrameDecays() {
        class_1937 world = frame(false, class_2350.field_11034, 2, 3);
        use(world, new class_1747(class_2246.field_37572), CORNER.method_10074());
        // method_8650 writes air with flag 3, so the removed block's neighbours are notified. The
        // test expects only the portal cell beside it to turn to air, leaving 5 of the 6 cells.
        world.method_8650(CORNER.method_10084().method_10093(class_2350.WEST), false);
        assertTrue(world.method_8320(CORNER.method_10084()).method_26215());
        assertEquals(5, portals(world, class_2350.field_11034, 2, 3));
    }

    @Test
    void theClientDrawsThePortalTranslucent() {
        // Passes only if a client entrypoint run by ModHost.loadMod put the block into
        // BlockRenderLayerMap; a block that was never put gives null.
        assertEquals(class_11515.field_60926, BlockRenderLayerMap.getLayer(ModBlocks.FROG_PORTAL));
    }
}
