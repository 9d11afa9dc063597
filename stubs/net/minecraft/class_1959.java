// Stand-in for Minecraft 1.21.9's Biome: the placed features of each generation step.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Features can be added after creation here, unlike the real Biome, whose generation settings are
 * fixed once built.
 */
public class class_1959 {
    private final Map<class_2893.class_2895, List<class_5321<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

    public void addFeature(class_2893.class_2895 step, class_5321<class_6796> feature) {
        features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
    }

    public List<class_5321<class_6796>> getFeatures(class_2893.class_2895 step) {
        return features.getOrDefault(step, List.of());
    }
}
