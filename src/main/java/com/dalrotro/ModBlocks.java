/*
 * Holds the mod's single registered block, built and registered in a static initializer under the
 * same key its settings carry. Callers invoke initialize() only to force this class, and with it
 * the registration, to load.
 */
package com.dalrotro;

import com.dalrotro.block.FrogPortalBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    private static final class_5321<class_2248> FROG_PORTAL_KEY =
            class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("dalrotro", "frog_portal"));

    public static final FrogPortalBlock FROG_PORTAL = register(
            FROG_PORTAL_KEY,
            new FrogPortalBlock(class_4970.class_2251.method_9637()
                    .method_63500(FROG_PORTAL_KEY)
                    .method_31710(class_3620.field_15995)
                    .method_9634()
                    .method_9629(-1.0f, 3600000.0f)
                    .method_42327()
                    .method_9631(state -> 11)
                    .method_9626(class_2498.field_11537))
    );

    private static <T extends class_2248> T register(class_5321<class_2248> key, T block) {
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    public static void initialize() {
        // Just loads the class
    }
}
