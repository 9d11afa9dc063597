// Stand-in for Minecraft 1.21.9's World: block states and block entities by position, loaded chunks, sounds and a border.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    /**
     * Fixed range for every key; the game takes it from the dimension type.
     */
    private static final int BOTTOM_Y = -64;
    private static final int TOP_Y = 320;

    public record PlayedSound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public final List<PlayedSound> sounds = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final boolean client;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Set<class_2818> loadedChunks = new HashSet<>();
    private final class_2784 border = new class_2784();

    public class_1937(class_5321<class_1937> key, boolean client) {
        this.key = key;
        this.client = client;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2784 method_8621() {
        return border;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public int method_31607() {
        return BOTTOM_Y;
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 at = new class_2338(pos.getX(), pos.method_10264(), pos.getZ());
        if (state.method_26215()) blocks.remove(at); else blocks.put(at, state);
        if (state.method_27852(class_2246.field_10034)) blockEntities.put(at, new class_2621()); else blockEntities.remove(at);
        method_8497(at.getX() >> 4, at.getZ() >> 4);
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = at.method_10093(direction);
                class_2680 neighborState = method_8320(neighbor);
                neighborState.block().method_9612(neighborState, this, neighbor, state.block(), null, false);
            }
        }
        // Always true here; the game returns false when the state is unchanged or out of range.
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always air with flags 3, ignoring move; the game restores the fluid's block and adds a
        // flag for move.
        return method_8652(pos, class_2246.AIR.method_9564(), 3);
    }

    /**
     * type is ignored here, while the game's height maps differ by type.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = TOP_Y - 1; y >= BOTTOM_Y; y--) {
            if (!method_22347(new class_2338(x, y, z))) return y + 1;
        }
        return BOTTOM_Y;
    }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        class_2818 chunk = new class_2818(chunkX, chunkZ);
        loadedChunks.add(chunk);
        return chunk;
    }

    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        return loadedChunks.contains(new class_2818(chunkX, chunkZ));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(pos, sound, category, volume, pitch));
    }

    public void entityInside(class_1297 entity, class_2338 pos) {
        class_2680 state = method_8320(pos);
        state.block().method_9548(state, this, pos, entity, new class_10774() { }, false);
    }
}
