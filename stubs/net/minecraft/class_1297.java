// Stand-in for Minecraft's Entity: a position, a velocity and a yaw in a world, and its own saved data.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public void method_23327(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    public void method_5768() {
        // Drops the entity at once, without Minecraft's removal reason or callbacks.
        world.entities.remove(this);
    }

    public boolean method_30948() {
        return false;
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Saves only subclass data; Minecraft also writes position, motion and rotation.
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }
}
