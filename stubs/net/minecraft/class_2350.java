// Stand-in for Minecraft 1.21.9's Direction and its Axis.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), field_11035(0, 0, 1), WEST(-1, 0, 0), field_11034(1, 0, 0);

    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public enum class_2351 {
        /**
         * Only two axis values exist here, whereas the real Axis has three.
         */
        field_11048, field_11051
    }
}
