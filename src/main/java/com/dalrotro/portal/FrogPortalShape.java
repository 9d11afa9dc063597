package com.dalrotro.portal;

import com.dalrotro.ModBlocks;

import java.util.Optional;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

/**
 * Detects 2×3 min, 21×21 max frog-portal frames (bordered by frame blocks, see isFrame)
 * and fills the interior with frog_portal blocks.
 *
 * Border rules:
 *   • Bottom row  : frame block at y_bottom-1, for all x from x_left-1 to x_left+W
 *   • Top row     : frame block at y_bottom+H,  for all x from x_left-1 to x_left+W
 *   • Left column : frame block at x_left-1,    for all y from y_bottom to y_bottom+H-1
 *   • Right column: frame block at x_left+W,    for all y from y_bottom to y_bottom+H-1
 * Interior       : isEmptyOrPortal (air or existing frog_portal)
 */
public class FrogPortalShape {

    /**
     * Interior limits, frame excluded. For example, a 2×3 interior needs a 4×5 frame.
     */
    private static final int MIN_WIDTH  = 2;
    private static final int MAX_WIDTH  = 21;
    private static final int MIN_HEIGHT = 3;
    private static final int MAX_HEIGHT = 21;

    private final class_1936 level;
    private final class_2350.class_2351 axis;
    private final class_2350 rightDir;

    final class_2338 bottomLeft;
    final int width;
    final int height;
    int numPortalBlocks;

    // -------------------------------------------------------------------------
    // Factory methods
    // -------------------------------------------------------------------------

    public static Optional<FrogPortalShape> findEmptyShape(
            class_1936 level, class_2338 framePos, class_2350.class_2351 preferredAxis) {

        // Tries the preferred axis first, then the other one.
        for (class_2350.class_2351 axis : new class_2350.class_2351[]{preferredAxis, other(preferredAxis)}) {
            // Along X, "right" is east. Along any other axis it is south.
            class_2350 right = (axis == class_2350.class_2351.field_11048) ? class_2350.field_11034 : class_2350.field_11035;
            // Scan for empty-interior shapes near the given frame position
            for (int dy = -MAX_HEIGHT; dy <= 1; ++dy) {
                for (int dr = -MAX_WIDTH; dr <= 1; ++dr) {
                    class_2338 candidate = framePos.method_10086(dy).method_10079(right, dr);
                    FrogPortalShape shape = new FrogPortalShape(level, candidate, axis, right);
                    // Only frames with no portal blocks yet qualify. The first valid candidate in
                    // scan order wins.
                    if (shape.isValid() && shape.numPortalBlocks == 0) {
                        return Optional.of(shape);
                    }
                }
            }
        }
        return Optional.empty();
    }

    public static Optional<FrogPortalShape> findFilledShape(
            class_1936 level, class_2338 portalPos, class_2350.class_2351 preferredAxis) {

        for (class_2350.class_2351 axis : new class_2350.class_2351[]{preferredAxis, other(preferredAxis)}) {
            class_2350 right = (axis == class_2350.class_2351.field_11048) ? class_2350.field_11034 : class_2350.field_11035;
            // Walks down and left from a portal block, up to 20 steps each way, looking for the
            // interior's bottom-left corner.
            for (int dy = 0; dy < MAX_HEIGHT; ++dy) {
                for (int dr = 0; dr < MAX_WIDTH; ++dr) {
                    class_2338 candidate = portalPos.method_10087(dy).method_10079(right.method_10153(), dr);
                    FrogPortalShape shape = new FrogPortalShape(level, candidate, axis, right);
                    // At least one portal block must already be inside.
                    if (shape.isValid() && shape.numPortalBlocks > 0) {
                        return Optional.of(shape);
                    }
                }
            }
        }
        return Optional.empty();
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    /**
     * @param level      the world
     * @param bottomLeft interior bottom-left position (inside the frame)
     * @param axis       the axis along which portal blocks will be placed
     * @param rightDir   direction to move when going "right" along the frame
     */
    private FrogPortalShape(class_1936 level, class_2338 bottomLeft,
                            class_2350.class_2351 axis, class_2350 rightDir) {
        this.level    = level;
        this.axis     = axis;
        this.rightDir = rightDir;
        this.numPortalBlocks = 0;

        // Height is measured only when the width check passed. Any failed check leaves bottomLeft
        // null, so isValid is false and width and height are 0.
        int w = measureWidth(bottomLeft, rightDir);
        int h = w > 0 ? measureHeight(bottomLeft, rightDir, w) : 0;

        if (w < MIN_WIDTH || w > MAX_WIDTH || h < MIN_HEIGHT || h > MAX_HEIGHT
                || !hasBottomFrame(bottomLeft, rightDir, w)
                || !hasTopFrame(bottomLeft, rightDir, w, h)
                || !hasSideFrames(bottomLeft, rightDir, w, h)) {
            this.bottomLeft = null;
            this.width      = 0;
            this.height     = 0;
        } else {
            this.bottomLeft = bottomLeft;
            this.width      = w;
            this.height     = h;
        }
    }

    /**
     * Counts the interior cells between the left and right frame blocks on the bottom row. Returns
     * 0 if the left neighbour is not frame, if any cell is neither air nor portal, or if no frame
     * ends the row. The result can reach MAX_WIDTH + 1, which the constructor rejects.
     */
    private int measureWidth(class_2338 start, class_2350 right) {
        // The block just to the left must be a frame block
        if (!isFrame(this.level.method_8320(start.method_10093(right.method_10153())))) return 0;

        int w = 0;
        class_2338 cursor = start;
        while (w <= MAX_WIDTH) {
            class_2680 s = this.level.method_8320(cursor);
            if (isFrame(s)) break;       // hit right frame
            if (!isEmptyOrPortal(s))    return 0; // bad block in interior
            ++w;
            cursor = cursor.method_10093(right);
        }
        // Must end on a frame block
        if (!isFrame(this.level.method_8320(cursor))) return 0;
        return w;
    }

    /**
     * Counts rows upward until a row contains a frame block, which is taken as the top frame.
     * Every portal block seen is added to numPortalBlocks. Returns 0 on any block that is not air,
     * portal or frame.
     */
    private int measureHeight(class_2338 start, class_2350 right, int w) {
        int h = 0;
        class_2338 rowStart = start;
        while (h <= MAX_HEIGHT) {
            // Each row must be clear
            boolean rowValid = true;
            for (int i = 0; i < w; ++i) {
                class_2680 s = this.level.method_8320(rowStart.method_10079(right, i));
                if (isFrame(s)) {
                    rowValid = false;   // hit top frame — stop
                    break;
                }
                if (!isEmptyOrPortal(s)) return 0; // bad interior block
                // Count existing portal blocks
                if (s.method_27852(ModBlocks.FROG_PORTAL)) ++this.numPortalBlocks;
            }
            if (!rowValid) return h;
            ++h;
            rowStart = rowStart.method_10084();
        }
        return h;
    }

    /**
     * i runs from -1 to w, so both bottom corners must be frame too.
     */
    private boolean hasBottomFrame(class_2338 start, class_2350 right, int w) {
        class_2338 below = start.method_10074();
        for (int i = -1; i <= w; ++i) {
            if (!isFrame(this.level.method_8320(below.method_10079(right, i)))) return false;
        }
        return true;
    }

    /**
     * The top row sits h above the interior bottom and includes both corners.
     */
    private boolean hasTopFrame(class_2338 start, class_2350 right, int w, int h) {
        class_2338 top = start.method_10086(h);
        for (int i = -1; i <= w; ++i) {
            if (!isFrame(this.level.method_8320(top.method_10079(right, i)))) return false;
        }
        return true;
    }

    /**
     * Checks every interior row, while measureWidth looked only at the bottom one.
     */
    private boolean hasSideFrames(class_2338 start, class_2350 right, int w, int h) {
        class_2350 left = right.method_10153();
        for (int y = 0; y < h; ++y) {
            if (!isFrame(this.level.method_8320(start.method_10086(y).method_10093(left)))) return false;
            if (!isFrame(this.level.method_8320(start.method_10086(y).method_10079(right, w)))) return false;
        }
        return true;
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    public boolean isValid() {
        return this.bottomLeft != null;
    }

    /** Places frog_portal blocks throughout the interior. */
    public void createPortalBlocks() {
        if (this.bottomLeft == null) return;
        // The axis property is X when the shape lies along X, and Z otherwise.
        class_2680 portalState = ModBlocks.FROG_PORTAL.method_9564()
                .method_11657(class_2741.field_12529,
                        this.axis == class_2350.class_2351.field_11048
                                ? class_2350.class_2351.field_11048
                                : class_2350.class_2351.field_11051);
        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                class_2338 pos = this.bottomLeft.method_10086(y).method_10079(this.rightDir, x);
                // Existing portal cells are simply set again.
                this.level.method_8652(pos, portalState, 18); // UPDATE_CLIENTS | UPDATE_KNOWN_SHAPE
            }
        }
    }

    /** Clears the interior, so that breaking one portal block removes the whole portal. */
    public void removePortalBlocks() {
        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                this.level.method_8650(this.bottomLeft.method_10086(y).method_10079(this.rightDir, x), false);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    public static boolean isFrame(class_2680 state) {
        // A single block type makes up the whole frame.
        return state.method_27852(class_2246.field_9989);
    }

    /**
     * Existing portal blocks count as empty, so an already lit frame still measures as valid.
     */
    private static boolean isEmptyOrPortal(class_2680 state) {
        return state.method_26215() || state.method_27852(ModBlocks.FROG_PORTAL);
    }

    private static class_2350.class_2351 other(class_2350.class_2351 axis) {
        return axis == class_2350.class_2351.field_11048
                ? class_2350.class_2351.field_11051
                : class_2350.class_2351.field_11048;
    }
}
