// Stand-in for Minecraft's entity (not the game's code): a type, a world, a UUID and a position.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final class_1299<?> type;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    public double x;
    public double y;
    public double z;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public String method_5845() {
        return uuid.toString();
    }
}
