// Stand-in for Minecraft 1.21.9's BlockSoundGroup.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_11537 = new class_2498();
}
