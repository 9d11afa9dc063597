// Stand-in for Minecraft 1.21.9's FeatureContext: a level, an origin and a random.
package net.minecraft;

public record class_5821<FC>(class_5281 world, class_2338 origin, class_5819 random) {
    public class_5281 method_33652() {
        return world;
    }

    public class_2338 method_33655() {
        return origin;
    }

    public class_5819 method_33654() {
        return random;
    }
}
