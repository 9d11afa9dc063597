/*
 * Picks one of three holders from a configured "biomes" list for each sampled quart position,
 * using values read from the sampler there. The constructor resolves the jungle, sparse jungle and
 * river entries by key once, so sampling only reads fields. The codec stores just the list and
 * rebuilds through the constructor.
 */
package com.dalrotro.world;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_6895;
import net.minecraft.class_7924;

public class JungleBiomeSource extends class_1966 {
    /**
     * Decoding goes through the constructor, so a list lacking any of the three keys fails there
     * rather than during sampling.
     */
    public static final MapCodec<JungleBiomeSource> CODEC = RecordCodecBuilder.mapCodec(
        instance -> instance.group(
            class_6895.method_40340(class_7924.field_41236).fieldOf("biomes").forGetter(source -> source.biomes)
        ).apply(instance, JungleBiomeSource::new)
    );

    private static final class_5321<class_1959> JUNGLE_KEY = class_5321.method_29179(
        class_7924.field_41236, class_2960.method_60655("dalrotro", "jungle")
    );
    private static final class_5321<class_1959> SPARSE_JUNGLE_KEY = class_5321.method_29179(
        class_7924.field_41236, class_2960.method_60655("dalrotro", "sparse_jungle")
    );
    private static final class_5321<class_1959> RIVER_KEY = class_5321.method_29179(
        class_7924.field_41236, class_2960.method_60655("dalrotro", "river")
    );

    private final class_6885<class_1959> biomes;
    private final class_6880<class_1959> jungle;
    private final class_6880<class_1959> sparseJungle;
    private final class_6880<class_1959> river;

    public JungleBiomeSource(class_6885<class_1959> biomes) {
        this.biomes = biomes;
        this.jungle = findBiome(biomes, JUNGLE_KEY);
        this.sparseJungle = findBiome(biomes, SPARSE_JUNGLE_KEY);
        this.river = findBiome(biomes, RIVER_KEY);
    }

    /**
     * Returns the first holder whose key matches, ignoring later duplicates; a missing key throws
     * IllegalStateException naming that key.
     */
    private static class_6880<class_1959> findBiome(class_6885<class_1959> biomes, class_5321<class_1959> key) {
        return biomes.method_40239()
            .filter(holder -> holder.method_40225(key))
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("Missing biome: " + key));
    }

    @Override
    protected MapCodec<? extends class_1966> method_28442() {
        return CODEC;
    }

    @Override
    protected Stream<class_6880<class_1959>> method_49494() {
        // Reports every entry in the list, including ones sampling never returns.
        return this.biomes.method_40239();
    }

    @Override
    public class_6880<class_1959> method_38109(int quartX, int quartY, int quartZ, class_6544.class_6552 sampler) {
        // Each value below passes through method_38666 before it is compared with the float
        // thresholds.
        class_6544.class_6553 point = sampler.method_40444(quartX, quartY, quartZ);
        float weirdness = class_6544.method_38666(point.comp_117());
        float continentalness = class_6544.method_38666(point.comp_114());
        float temperature = class_6544.method_38666(point.comp_112());

        // Rivers follow the near-zero weirdness band within a middle continentalness range
        if (Math.abs(weirdness) < 0.08f && continentalness > -0.1f && continentalness < 0.25f) {
            // Checked before temperature, so for example weirdness -0.05 with continentalness 0.1
            // is river at any temperature; continentalness of exactly -0.1 or 0.25 is not.
            return this.river;
        }

        // A temperature of exactly 0 counts as jungle; weirdness 0.5 with temperature -0.2 skips
        // the river test and gives sparse jungle.
        return temperature >= 0.0f ? this.jungle : this.sparseJungle;
    }
}
