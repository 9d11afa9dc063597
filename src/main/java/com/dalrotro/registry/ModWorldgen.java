/*
 * Resource keys for worldgen entries in the dalrotro namespace: two in one registry and one in
 * another, for looking those entries up.
 */
package com.dalrotro.registry;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class ModWorldgen {

    public static final class_5321<class_6796> FROG_LIGHT_SHRINE_PLACED =
            class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("dalrotro", "frog_light_shrine"));

    public static final class_5321<class_6796> EXTRA_DIAMONDS_PLACED =
            class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("dalrotro", "extra_diamonds"));

    /**
     * This uses the same frog_light_shrine path as the placed key above but sits in a different
     * registry, so the two keys do not collide.
     */
    public static final class_5321<class_2975<?, ?>> FROG_LIGHT_SHRINE_CONFIGURED =
            class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("dalrotro", "frog_light_shrine"));
}
