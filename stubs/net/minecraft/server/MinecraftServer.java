// Stand-in for Minecraft's server (not the game's code): it holds the overworld and the nether.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.class_1959;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
    public final class_3218 overworld;
    public final class_3218 nether;

    public MinecraftServer(Path worldFolder, class_5321<class_1959> biome) {
        overworld = new class_3218(worldFolder, biome);
        nether = new class_3218(worldFolder.resolve("DIM-1"), biome);
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
