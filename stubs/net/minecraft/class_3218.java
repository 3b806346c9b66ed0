// Stand-in for Minecraft's server world (not the game's code): a world with its saved-state manager.
package net.minecraft;

import java.nio.file.Path;

public class class_3218 extends class_1937 {
    private final class_26 stateManager;

    public class_3218(Path worldFolder, class_5321<class_1959> biome) {
        super(biome);
        stateManager = new class_26(worldFolder.resolve("data"));
    }

    public class_26 method_17983() {
        return stateManager;
    }
}
