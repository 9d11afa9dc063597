// Stand-in for Minecraft 1.21.9's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
}
