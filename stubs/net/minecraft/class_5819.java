// Stand-in for Minecraft 1.21.9's Random: a seeded generator.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public long method_43055() {
        return random.nextLong();
    }
}
