// Stand-in for Minecraft 1.21.9's EnumProperty: a name and the values it allows, the first being the default.
package net.minecraft;

import java.util.List;

public record class_2754<T extends Enum<T>>(String name, List<T> values) {
}
