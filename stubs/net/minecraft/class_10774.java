// Stand-in for Minecraft 1.21.9's EntityCollisionHandler: the type the game hands to onEntityCollision.
package net.minecraft;

public interface class_10774 {
}
