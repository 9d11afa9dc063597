// Stand-in for Minecraft 1.21.9's ShapeContext: the type shape queries are given.
package net.minecraft;

public interface class_3726 {
}
