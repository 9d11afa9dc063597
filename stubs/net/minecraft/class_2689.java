// Stand-in for Minecraft 1.21.9's StateManager and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_2689<O, S> {
    private final S defaultState;

    public class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static final class class_2690<O, S> {
        final List<class_2754<?>> properties = new ArrayList<>();

        /**
         * Repeated properties are accepted here, whereas the real Builder throws on a duplicate
         * property name.
         */
        public class_2690<O, S> method_11667(class_2754<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
