/*
 * Builds a small shrine during world generation. It first finds the first air block above a
 * non-air block, at or below the origin. It then scatters a mound of one block type around that
 * spot, adds blocks from FROGLIGHTS in the air above it, and finally places a chest with a loot
 * table and seed. Each step reads the world as the earlier steps left it, so the order of the
 * steps decides which spots are still free.
 */
package com.dalrotro.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_39;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class FrogLightShrineFeature extends class_3031<class_3111> {

    /**
     * Each block placed in the upper cluster picks one of these states with equal chance.
     */
    private static final class_2680[] FROGLIGHTS = {
            class_2246.field_37572.method_9564(),
            class_2246.field_37573.method_9564(),
            class_2246.field_37574.method_9564(),
    };

    public FrogLightShrineFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 rand = context.method_33654();

        class_2338 surface = findSurface(level, origin);
        // If no air sits above a non-air block all the way down to the bottom of the world,
        // nothing is placed and the feature reports failure.
        if (surface == null) return false;

        // This makes 7 to 15 attempts, each at a random spot in a 5×3×5 box centred on the
        // surface. A spot is overwritten only if it is air or passes the state check. Repeated
        // offsets just set the same block again.
        int cobbleCount = 7 + rand.method_43048(9);
        for (int i = 0; i < cobbleCount; i++) {
            class_2338 target = surface.method_10069(
                    rand.method_39332(-2, 2),
                    rand.method_39332(-1, 1),
                    rand.method_39332(-2, 2)
            );
            if (level.method_22347(target) || level.method_8320(target).method_45474()) {
                level.method_8652(target, class_2246.field_9989.method_9564(), 2);
            }
        }

        // This makes 3 to 8 attempts in a 3×3×3 box reaching from the surface up two blocks. The
        // mound is placed first, so only air it left free can take a block here.
        int frogCount = 3 + rand.method_43048(6);
        for (int i = 0; i < frogCount; i++) {
            class_2338 target = surface.method_10069(
                    rand.method_39332(-1, 1),
                    rand.method_39332(0, 2),
                    rand.method_39332(-1, 1)
            );
            if (level.method_22347(target)) {
                level.method_8652(target, FROGLIGHTS[rand.method_43048(FROGLIGHTS.length)], 2);
            }
        }

        // The chest defaults to the block straight above the surface. Up to 8 random tries in the
        // 3×3 square at that height look for air instead. The fallback spot is overwritten
        // whatever it holds.
        class_2338 chestPos = surface.method_10084();
        for (int attempt = 0; attempt < 8; attempt++) {
            class_2338 candidate = surface.method_10069(
                    rand.method_39332(-1, 1), 1, rand.method_39332(-1, 1)
            );
            if (level.method_22347(candidate)) {
                chestPos = candidate;
                break;
            }
        }
        level.method_8652(chestPos, class_2246.field_10034.method_9564(), 2);
        // Only a block entity of this type gets the loot table key and a seed drawn from rand.
        if (level.method_8321(chestPos) instanceof class_2621 chest) {
            chest.method_11285(class_39.field_24046);
            chest.method_54866(rand.method_43055());
        }

        // Success only means a surface was found, even if every random placement attempt hit a
        // non-air block.
        return true;
    }

    /**
     * Walks a mutable copy of start down from its y to the world's bottom y, inclusive. It returns
     * the position above the first non-air block that has air on top; for example, start at y 80
     * over ground topped at y 64 gives y 65.
     */
    private class_2338 findSurface(class_5281 level, class_2338 start) {
        class_2338.class_2339 pos = start.method_25503();
        for (int y = start.method_10264(); y >= level.method_31607(); y--) {
            pos.method_33098(y);
            if (!level.method_22347(pos) && level.method_22347(pos.method_10084())) {
                return pos.method_10084();
            }
        }
        return null;
    }
}
