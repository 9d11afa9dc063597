// Stand-in for Minecraft 1.21.9's ServerPlayerEntity: a player in a server level.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_243 pos) {
        super(world, pos);
    }
}
