// Stand-in for DataFixerUpper's RecordCodecBuilder: one field decoded and handed to the record's constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F1> Group1<O, F1> group(RecordCodecBuilder<O, F1> first) {
            return new Group1<>(first);
        }
    }

    /**
     * One field only; DataFixerUpper groups many and encodes through each getter, which this stub
     * never calls.
     */
    public record Group1<O, F1>(RecordCodecBuilder<O, F1> first) {
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return (input, registries) -> constructor.apply(first.field.decode(input, registries));
        }
    }
}
