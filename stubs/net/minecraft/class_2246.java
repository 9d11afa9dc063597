// Stand-in for Minecraft 1.21.9's Blocks: the ones the mod names, with air and stone.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 STONE = block();
    public static final class_2248 field_9989 = block();
    public static final class_2248 field_10034 = block();
    public static final class_2248 field_37572 = block();
    public static final class_2248 field_37573 = block();
    public static final class_2248 field_37574 = block();

    private static class_2248 block() {
        return new class_2248(class_4970.class_2251.method_9637());
    }
}
