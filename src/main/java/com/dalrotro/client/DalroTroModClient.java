/*
 * Puts the frog portal block into a client render layer through Fabric's BlockRenderLayerMap when
 * the client mod starts up.
 */
package com.dalrotro.client;

import com.dalrotro.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;

public class DalroTroModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.putBlock(ModBlocks.FROG_PORTAL, class_11515.field_60926);
    }
}
