/*
 * Tests travel through FROG_PORTAL between the overworld and the mod's jungle level on the one
 * shared server. touch places a single portal block where needed, creates a server player there,
 * and calls entityInside, which hands the collision straight to the block's method_9548. The
 * checks then read where the player ended up and what the trip built. Both levels are static and
 * keep their blocks between tests, and each test works at its own distant coordinates.
 */
package com.dalrotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrotro.registry.ModDimensions;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrogPortalTravelTest {
    private static class_3218 overworld;
    private static class_3218 jungle;

    @BeforeAll
    static void start() throws Exception {
        MinecraftServer server = TestMod.server();
        overworld = server.method_30002();
        jungle = server.method_3847(ModDimensions.JUNGLE_LEVEL_KEY);
    }

    /** A server player standing in a lone portal block at x, y, z, touching it. */
    private static class_3222 touch(class_3218 world, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        // Flag 2 lacks bit 1, so setting this frameless block sends no neighbour updates.
        if (!world.method_8320(pos).method_27852(ModBlocks.FROG_PORTAL)) world.method_8652(pos, ModBlocks.FROG_PORTAL.method_9564(), 2);
        class_3222 player = new class_3222(world, new class_243(x + 0.5, y, z + 0.5));
        world.entityInside(player, pos);
        return player;
    }

    @Test
    void aRoundTripGoesToTheJungleAtOneThirtiethAndBack() {
        // 300 / 30 = 10 and -45 / 30 = -1.5; the test expects block x 10, z -1 at the jungle's
        // bottom y, and the player at that block's centre, +0.5 on x and z.
        class_3222 player = touch(overworld, 300, 64, -45);
        assertSame(jungle, player.getWorld());
        int y = jungle.method_31607();
        assertEquals(new class_243(10.5, y, -0.5), player.getPos());
        // The built portal has cells from (10, y) to (11, y + 2), with frame at x 9 and x 12 and
        // its top row at y + 3: a 2-wide, 3-tall interior.
        assertTrue(jungle.method_8320(new class_2338(10, y, -1)).method_27852(ModBlocks.FROG_PORTAL));
        assertTrue(jungle.method_8320(new class_2338(11, y + 2, -1)).method_27852(ModBlocks.FROG_PORTAL));
        assertTrue(jungle.method_8320(new class_2338(9, y + 1, -1)).method_27852(class_2246.field_9989));
        assertTrue(jungle.method_8320(new class_2338(12, y + 3, -1)).method_27852(class_2246.field_9989));

        class_3222 back = touch(jungle, 10, y, -1);
        assertSame(overworld, back.getWorld());
        // Scaling back gives 10 × 30 = 300 and -1 × 30 = -30, 15 blocks from the first portal at z
        // -45. The player is expected back at that existing portal rather than at a new one.
        assertEquals(new class_243(300.5, 64, -44.5), back.getPos());
    }

    @Test
    void anExistingPortalNearTheTargetIsUsed() {
        jungle.method_8652(new class_2338(1030, 70, -20), ModBlocks.FROG_PORTAL.method_9564(), 2);
        // 30000 / 30 = 1000 and -600 / 30 = -20. The portal 30 blocks east of that target is
        // expected to be used, and nothing is built at the target.
        class_3222 player = touch(overworld, 30000, 64, -600);
        assertEquals(new class_243(1030.5, 70, -19.5), player.getPos());
        assertTrue(jungle.method_8320(new class_2338(1000, jungle.method_31607(), -20)).method_26215());
    }

    @Test
    void aSecondTouchRightAfterATripDoesNothing() {
        class_3222 player = touch(overworld, -3000, 64, 900);
        class_243 arrival = player.getPos();
        // Touches the portal the player just arrived in, at once; the test expects no second trip.
        jungle.entityInside(player, new class_2338((int) Math.floor(arrival.x()), (int) arrival.y(), (int) Math.floor(arrival.z())));
        assertSame(jungle, player.getWorld());
        assertEquals(arrival, player.getPos());
    }

    @Test
    void otherEntitiesAreIgnored() {
        class_2338 pos = new class_2338(6000, 64, 6000);
        overworld.method_8652(pos, ModBlocks.FROG_PORTAL.method_9564(), 2);
        // A plain class_1297, not a class_3222, so nothing moves, and no portal appears at 6000 /
        // 30 = 200 in the jungle.
        class_1297 entity = new class_1297(overworld, new class_243(6000.5, 64, 6000.5));
        overworld.entityInside(entity, pos);
        assertSame(overworld, entity.getWorld());
        assertTrue(jungle.method_8320(new class_2338(200, jungle.method_31607(), 200)).method_26215());
    }
}
