/*
 * Sets the mod up once at startup. It registers the shrine feature and the jungle biome source
 * codec by id, and forces the portal block to register. It then hooks three behaviours that fire
 * on later events. A block-use callback turns a click with one of three blocks on a frame into a
 * lit portal through FrogPortalShape. Two biome modifications attach placed features to the three
 * jungle biome keys, and a server-start hook reshapes the jungle dimension's world border.
 */
package com.dalrotro;

import com.dalrotro.feature.FrogLightShrineFeature;
import com.dalrotro.portal.FrogPortalShape;
import com.dalrotro.registry.ModDimensions;
import com.dalrotro.registry.ModWorldgen;
import com.dalrotro.world.JungleBiomeSource;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class DalroTroMod implements ModInitializer {
    /**
     * Namespace for the ids registered here; ModBlocks spells the same namespace as a literal, so
     * the two must change together.
     */
    public static final String MOD_ID = "dalrotro";

    @Override
    public void onInitialize() {
        // Registered under the id dalrotro:frog_light_shrine; anything that refers to this
        // feature by id must use that exact string.
        class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655(MOD_ID, "frog_light_shrine"),
            new FrogLightShrineFeature(class_3111.field_24893)
        );

        // The codec must be registered under dalrotro:jungle_biome_source for the biome
        // source to be found by that id.
        class_2378.method_10230(
            class_7923.field_41156,
            class_2960.method_60655(MOD_ID, "jungle_biome_source"),
            JungleBiomeSource.CODEC
        );

        // Calling the empty method loads ModBlocks, whose static initializer registers the portal
        // block, so the block exists before the callbacks below can refer to it.
        ModBlocks.initialize();

        // Using one of the activator blocks on a portal frame lights the portal
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_1799 stack=player.method_5998(hand);
            class_1792 item=stack.method_7909();
            // Only block items reach the frame test; any other held item falls through to PASS and
            // vanilla handling continues.
            if (item instanceof class_1747 blockItem) {
                class_2248 block = blockItem.method_7711();
                if(block==class_2246.field_37572||block==class_2246.field_37573||block==class_2246.field_37574) { 
                    class_2680 clickedState = world.method_8320(hitResult.method_17777());
                    // Clicking anything that is not a frame returns PASS, so the activator block
                    // is simply placed as usual.
                    if(!FrogPortalShape.isFrame(clickedState)) {
                        return class_1269.field_5811;
                    }
                    // The X axis is searched first, then Z.
                    Optional<FrogPortalShape> optional = FrogPortalShape.findEmptyShape(world, hitResult.method_17777(), class_2350.class_2351.field_11048);
                    if (optional.isEmpty()) {
                        return class_1269.field_5811;
                    }
                    // The shape search runs on both sides, so both return SUCCESS for a complete
                    // frame, but only the server builds the portal and plays the sound; the
                    // non-PASS result keeps the held block from being placed on the frame.
                    if (!world.method_8608()) {
                        optional.get().createPortalBlocks();
                        world.method_8396(null, hitResult.method_17777(), class_3417.field_14669, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });
        
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(ModDimensions.JUNGLE_BIOME_KEY, ModDimensions.SPARSE_JUNGLE_BIOME_KEY, ModDimensions.RIVER_BIOME_KEY),
            class_2893.class_2895.field_13178,
            ModWorldgen.FROG_LIGHT_SHRINE_PLACED
        );

        // Extra diamonds in the jungle biomes
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(ModDimensions.JUNGLE_BIOME_KEY, ModDimensions.SPARSE_JUNGLE_BIOME_KEY, ModDimensions.RIVER_BIOME_KEY),
            class_2893.class_2895.field_13176,
            ModWorldgen.EXTRA_DIAMONDS_PLACED
        );

        // Center the jungle world border and make it large
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // The lookup yields null when the jungle dimension is absent, and then the border is
            // left unchanged.
            class_3218 jungleWorld = server.method_3847(ModDimensions.JUNGLE_LEVEL_KEY);
            if (jungleWorld != null) {
                class_2784 border = jungleWorld.method_8621();
                border.method_11978(0, 0);
                // Border size is the full width, so the edges sit 500,000 blocks from the centre
                // on each axis.
                border.method_11969(1000000.0);
            }
        });

    }
}
