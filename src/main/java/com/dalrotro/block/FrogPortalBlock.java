/*
 * Implements the frog portal, a thin non-colliding pane along X or Z that carries server players
 * between the overworld and the jungle dimension at a 30:1 horizontal scale. On contact a
 * per-player cooldown gates the jump. findOrCreateSurfacePortal then scans near the scaled
 * coordinates for an existing portal block, or builds a new frame and portal with
 * buildSurfacePortal. Neighbour updates drop portal blocks that no longer touch a frame, and
 * breaking one removes the whole shape FrogPortalShape finds. The static cooldown map is shared by
 * every portal in every dimension.
 */
package com.dalrotro.block;

import com.dalrotro.ModBlocks;
import com.dalrotro.portal.FrogPortalShape;
import com.dalrotro.registry.ModDimensions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_9904;

public class FrogPortalBlock extends class_2248 {
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12529;

    /**
     * Outline boxes are in pixel units: a 4-pixel slab (6 to 10) centred across the portal's
     * plane, chosen by its axis.
     */
    private static final class_265 X_AABB = method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    private static final class_265 Z_AABB = method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);

    // Кулдаун на телепортацию: ключ - UUID игрока, значение - время последней телепортации
    private static final Map<UUID, Long> LAST_TELEPORT = new HashMap<>();
    private static final long COOLDOWN_MS = 4000L; // 4 секунды
    private static final int PORTAL_WIDTH = 2;
    private static final int PORTAL_HEIGHT = 3;
    /**
     * Half-width of the square searched for an existing portal, giving 129 by 129 columns.
     */
    private static final int SEARCH_RADIUS = 64;

    public FrogPortalBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11048));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return state.method_11654(AXIS) == class_2350.class_2351.field_11048 ? X_AABB : Z_AABB;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // An empty collision shape lets entities walk into the block, which is what drives the
        // collision handler below.
        return class_259.method_1073();
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity, class_10774 collisionHandler, boolean alsoCloser) {
        if (level.method_8608() || !(entity instanceof class_3222 player)) {
            return;
        }
        
        UUID id = player.method_5667();
        long now = System.currentTimeMillis();
        // Missing entries count as 0, so a first touch passes; with the last jump at 10,000 ms and
        // now 13,000 ms, 3,000 < 4,000 and the touch is ignored.
        if (now - LAST_TELEPORT.getOrDefault(id, 0L) < COOLDOWN_MS) {
            return;
        }

        // The timestamp is stored before the dimension checks, so touching a portal in any other
        // dimension still starts a cooldown without moving the player.
        LAST_TELEPORT.put(id, now);

        class_5321<class_1937> dim = level.method_27983();
        class_3218 serverLevel = (class_3218) level;

        if (dim.equals(class_1937.field_25179)) {
            // Overworld -> Jungle
            int destX = (int) (player.method_23317() / 30.0);
            int destZ = (int) (player.method_23321() / 30.0);
            
            class_3218 targetLevel = serverLevel.method_8503().method_3847(ModDimensions.JUNGLE_LEVEL_KEY);
            if (targetLevel == null) return;
            class_243 dest = findOrCreateSurfacePortal(targetLevel, destX, destZ);

            player.method_61275(
                    new class_5454(targetLevel, dest, class_243.field_1353, player.method_36454(), player.method_36455(), class_5454.field_52245)
            );
        } else if (dim.equals(ModDimensions.JUNGLE_LEVEL_KEY)) {
            // Jungle -> Overworld
            int destX = (int) (player.method_23317() * 30.0);
            int destZ = (int) (player.method_23321() * 30.0);

            class_3218 targetLevel = serverLevel.method_8503().method_30002();
            class_243 dest = findOrCreateSurfacePortal(targetLevel, destX, destZ);

            player.method_61275(
                    new class_5454(targetLevel, dest, class_243.field_1353, player.method_36454(), player.method_36455(), class_5454.field_52245)
            );
        }
    }

    /**
     * Returns where the player's feet should go: the first portal block found, or the bottom of a
     * newly built portal at the destination column.
     */
    private class_243 findOrCreateSurfacePortal(class_3218 level, int destX, int destZ) {
        // Force load destination chunk
        level.method_8497(destX >> 4, destZ >> 4);
        
        // Basic scan around destX, destZ to find a portal
        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
            for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
                int x = destX + dx;
                int z = destZ + dz;
                
                // Skip chunks that are not loaded
                if (level.method_14178().method_21730(x >> 4, z >> 4) == null) {
                    continue;
                }
                
                int sy = level.method_8624(class_2902.class_2903.field_13200, x, z);
                
                // Scan vertically around sy
                for (int dy = -3; dy <= 6; dy++) {
                    class_2338 scanPos = new class_2338(x, sy + dy, z);
                    if (level.method_8320(scanPos).method_27852(ModBlocks.FROG_PORTAL)) {
                        return new class_243(x + 0.5, sy + dy, z + 0.5);
                    }
                }
            }
        }

        // Not found, build one
        int surfaceY = level.method_8624(class_2902.class_2903.field_13200, destX, destZ);
        class_2338 bottomLeft = new class_2338(destX, surfaceY, destZ);

        buildSurfacePortal(level, bottomLeft);
        return new class_243(destX + 0.5, surfaceY, destZ + 0.5);
    }

    private void buildSurfacePortal(class_3218 level, class_2338 bottomLeft) {
        // Built portals always extend east from bottomLeft, which is why the portal state uses the
        // X axis.
        class_2350 right = class_2350.field_11034; // Arbitrary axis for creating frame block around
        
        class_2680 frame = class_2246.field_9989.method_9564();
        class_2680 portal = ModBlocks.FROG_PORTAL.method_9564().method_11657(FrogPortalBlock.AXIS, class_2350.class_2351.field_11048);
        
        // Clear out the portal area and the ring around it
        for (int y = -1; y <= PORTAL_HEIGHT + 2; y++) {
            for (int x = -1; x <= PORTAL_WIDTH; x++) {
                class_2338 p = bottomLeft.method_10086(y).method_10079(right, x);
                // Support block
                if (y == -1) {
                    if (!level.method_8320(p).method_51367()) level.method_8652(p, frame, 3);
                } else {
                    if (!level.method_22347(p)) level.method_8650(p, false);
                }
            }
        }
        
        // Bottom frame
        for (int x = -1; x <= PORTAL_WIDTH; x++) {
            // The frame rings the 2 by 3 opening: bottom at y -1 and top at y 3 span x -1 to 2,
            // and the sides at x -1 and x 2 span y 0 to 2.
            level.method_8652(bottomLeft.method_10074().method_10079(right, x), frame, 3);
        }
        // Left frame
        for (int y = 0; y < PORTAL_HEIGHT; y++) {
            level.method_8652(bottomLeft.method_10086(y).method_10093(right.method_10153()), frame, 3);
        }
        // Right frame
        for (int y = 0; y < PORTAL_HEIGHT; y++) {
            level.method_8652(bottomLeft.method_10086(y).method_10079(right, PORTAL_WIDTH), frame, 3);
        }
        // Top frame
        for (int x = -1; x <= PORTAL_WIDTH; x++) {
            level.method_8652(bottomLeft.method_10086(PORTAL_HEIGHT).method_10079(right, x), frame, 3);
        }
        
        // Inner portal
        for (int y = 0; y < PORTAL_HEIGHT; y++) {
            // Portal blocks go in only after the whole frame is set, so the neighbour updates
            // their placement fires (flag 3) see a finished ring.
            for (int x = 0; x < PORTAL_WIDTH; x++) {
                level.method_8652(bottomLeft.method_10086(y).method_10079(right, x), portal, 3);
            }
        }
    }

    // Remove portal blocks that no longer touch a frame block
    @Override
    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_9904 orientation, boolean isMoving) {
        class_2350.class_2351 axis = state.method_11654(AXIS);
        // Each block is judged on its own; removing it sends fresh neighbour updates, and each
        // neighbouring portal block then runs the same check.
        if (!level.method_8608() && !isValidFrameAt(level, pos, axis)) {
            level.method_8650(pos, false);
        }
    }

    private boolean isValidFrameAt(class_1937 level, class_2338 pos, class_2350.class_2351 axis) {
        // The sideways direction lies in the portal's plane, east for X and south for Z, so the
        // thin sides of the pane are never checked.
        class_2350 right = axis == class_2350.class_2351.field_11048 ? class_2350.field_11034 : class_2350.field_11035;
        boolean hasSide = FrogPortalShape.isFrame(level.method_8320(pos.method_10093(right)))
                || FrogPortalShape.isFrame(level.method_8320(pos.method_10093(right.method_10153())));
        boolean hasVertical = FrogPortalShape.isFrame(level.method_8320(pos.method_10084()))
                || FrogPortalShape.isFrame(level.method_8320(pos.method_10074()));
        return hasSide || hasVertical;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.method_8608()) {
            // Breaking one portal block removes the whole filled shape found from it; if no shape
            // is found, only this block goes.
            FrogPortalShape.findFilledShape(world, pos, state.method_11654(AXIS))
                    .ifPresent(FrogPortalShape::removePortalBlocks);
        }
        return super.method_9576(world, pos, state, player);
    }
}
