// Stand-in for Minecraft 1.21.9's VoxelShapes.
package net.minecraft;

public final class class_259 {
    public static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);
    private static final class_265 EMPTY = new class_265(0, 0, 0, 0, 0, 0);

    /**
     * A zero-size box here; Minecraft's empty shape has no boxes.
     */
    public static class_265 method_1073() {
        return EMPTY;
    }
}
