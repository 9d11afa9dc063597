// Stand-in for Minecraft 1.21.9's Entity: a uuid, a level, a position, yaw and pitch.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private class_1937 world;
    private class_243 pos;
    private float yaw;
    private float pitch;

    public class_1297(class_1937 world, class_243 pos) {
        this.world = world;
        this.pos = pos;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 getWorld() {
        return world;
    }

    public class_243 getPos() {
        return pos;
    }

    public double method_23317() {
        return pos.x();
    }

    public double method_23321() {
        return pos.z();
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * Moves this same object and returns it; the game creates a new entity for a non-player
     * crossing levels.
     */
    public class_1297 method_61275(class_5454 target) {
        this.world = target.world();
        this.pos = target.position();
        this.yaw = target.yaw();
        this.pitch = target.pitch();
        target.postTransition().onTransition(this);
        return this;
    }
}
