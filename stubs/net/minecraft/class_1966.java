// Stand-in for Minecraft 1.21.9's BiomeSource.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.stream.Stream;

public abstract class class_1966 {
    protected abstract MapCodec<? extends class_1966> method_28442();

    protected abstract Stream<class_6880<class_1959>> method_49494();

    public abstract class_6880<class_1959> method_38109(int quartX, int quartY, int quartZ, class_6544.class_6552 sampler);

    /**
     * Builds a new distinct list on each call, whereas the real method returns a memoized Set.
     */
    public List<class_6880<class_1959>> getBiomes() {
        return method_49494().distinct().toList();
    }
}
