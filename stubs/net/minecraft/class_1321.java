// Stand-in for Minecraft's tameable entity (not the game's code).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1297 {
    public boolean tamed;
    public UUID owner;

    protected class_1321(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public void method_6170(class_3222 player) {
        owner = player.uuid;
    }
}
