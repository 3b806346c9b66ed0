// Stand-in for Minecraft's server player (not the game's code): its UUID is made from its name, as an
// offline server makes it.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 extends class_1297 {
    private final String name;

    public class_3222(class_3218 world, String name) {
        super(null, world);
        this.name = name;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
