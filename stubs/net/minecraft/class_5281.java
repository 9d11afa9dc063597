// Stand-in for Minecraft 1.21.9's StructureWorldAccess: the level a feature generates in.
package net.minecraft;

public interface class_5281 extends class_1936 {
}
