// Stand-in for Minecraft 1.21.9's BlockState: a block with its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T method_11654(class_2754<T> property) {
        // A property the block lacks gives null here, whereas the real state throws
        // IllegalArgumentException.
        return (T) values.get(property);
    }

    public <T extends Enum<T>> class_2680 method_11657(class_2754<T> property, T value) {
        Map<class_2754<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_45474() {
        return method_26215();
    }

    public boolean method_51367() {
        return !method_26215() && block.settings.collidable;
    }

    public int getLuminance() {
        return block.settings.luminance.applyAsInt(this);
    }
}
