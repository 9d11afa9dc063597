// Stand-in for Minecraft 1.21.9's LootableContainerBlockEntity: keeps its loot table and seed.
package net.minecraft;

public class class_2621 extends class_2586 {
    private class_5321<class_52> lootTable;
    private long lootTableSeed;

    public void method_11285(class_5321<class_52> lootTable) {
        this.lootTable = lootTable;
    }

    public void method_54866(long seed) {
        this.lootTableSeed = seed;
    }

    public class_5321<class_52> getLootTable() {
        return lootTable;
    }
}
