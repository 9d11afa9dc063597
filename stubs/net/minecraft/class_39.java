// Stand-in for Minecraft 1.21.9's LootTables.
package net.minecraft;

public final class class_39 {
    public static final class_5321<class_52> field_24046 = class_5321.method_29179(
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "loot_table")),
            class_2960.method_60655("minecraft", "chests/bastion_treasure"));
}
