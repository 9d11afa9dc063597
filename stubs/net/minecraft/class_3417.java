// Stand-in for Minecraft 1.21.9's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14669 = new class_3414(class_2960.method_60655("minecraft", "block.portal.trigger"));
}
