// Stand-in launcher (not Fabric Loader nor a Minecraft server): loads the mod's entrypoints from
// fabric.mod.json, lets players join one world and prints what each join changed.
// Arguments: [server|client|datagen] <world folder> <biome id> <player>[@x,y,z]...
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    /** The entrypoint kinds each environment runs, in order. */
    private static final Map<String, List<String>> ENTRYPOINTS = Map.of(
            "server", List.of("main"),
            "client", List.of("main", "client"),
            "datagen", List.of("main", "client", "fabric-datagen"));

    public static void main(String[] args) throws Exception {
        int first = ENTRYPOINTS.containsKey(args[0]) ? 1 : 0;
        String environment = first == 1 ? args[0] : "server";
        load(environment);
        if (environment.equals("datagen")) {
            return;
        }
        MinecraftServer server = start(Path.of(args[first]), args[first + 1]);
        for (String player : Arrays.copyOfRange(args, first + 2, args.length)) {
            String[] nameAndPlace = (player + "@0,64,0").split("@");
            String[] xyz = nameAndPlace[1].split(",");
            join(server, nameAndPlace[0], Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
        }
        stop(server);
    }

    /** Creates and calls the environment's entrypoints named in fabric.mod.json, and returns them. */
    public static List<Object> load(String environment) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> created = new ArrayList<>();
        // Unlike Fabric Loader, server here runs no server entrypoints. A kind with no array in
        // fabric.mod.json makes getAsJsonArray give null and this loop throw, where the loader
        // would run nothing.
        for (String kind : ENTRYPOINTS.get(environment)) {
            for (JsonElement className : entrypoints.getAsJsonArray(kind)) {
                System.out.println("[launcher] " + kind + " entrypoint " + className.getAsString());
                // Only a plain class name with a no-argument constructor works here; Fabric Loader
                // also accepts a Class::field or Class::method reference.
                Object entrypoint = Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                }
                created.add(entrypoint);
            }
        }
        return created;
    }

    /** Loads the world in the folder, or makes it, all of the biome with this id. */
    public static MinecraftServer start(Path worldFolder, String biomeId) {
        return new MinecraftServer(worldFolder, new class_5321<>(biomeId));
    }

    public static class_3222 join(MinecraftServer server, String name, double x, double y, double z) {
        return join(server, server.overworld, name, x, y, z);
    }

    /** Lets the player join the world at x, y, z, firing JOIN, and prints what the join changed. */
    public static class_3222 join(MinecraftServer server, class_3218 world, String name, double x, double y, double z) {
        Map<class_2338, class_2680> blocksBefore = new HashMap<>(world.blocks);
        List<class_2586> blockEntitiesBefore = new ArrayList<>(world.blockEntities.values());
        int entitiesBefore = world.entities.size();
        class_3222 player = new class_3222(world, name);
        player.method_5808(x, y, z, 0.0f, 0.0f);
        System.out.println(name + " (" + player.method_5845() + ") joins at " + player.method_24515());
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() { }, server);

        Map<String, Integer> blocksSet = new TreeMap<>();
        world.blocks.forEach((pos, state) -> {
            if (!state.equals(blocksBefore.getOrDefault(pos, class_1937.terrain(pos.method_10264())))) {
                blocksSet.merge(state.block().id, 1, Integer::sum);
            }
        });
        System.out.println("  blocks set: " + (blocksSet.isEmpty() ? "none" : blocksSet));
        world.blockEntities.forEach((pos, blockEntity) -> {
            if (blockEntity instanceof class_2595 chest && !blockEntitiesBefore.contains(chest)) {
                System.out.println("  chest at " + pos + ":");
                for (int slot = 0; slot < chest.method_5439(); slot++) {
                    class_1799 stack = chest.method_5438(slot);
                    class_22 map = class_1806.method_8001(stack, world);
                    if (!stack.method_7960()) {
                        System.out.println("    slot " + slot + ": " + stack.method_7909().id + " x" + stack.count
                                + (map != null ? ", a map centred on x " + map.centerX + ", z " + map.centerZ : ""));
                    }
                }
            } else if (blockEntity instanceof class_2625 sign && !blockEntitiesBefore.contains(sign)) {
                System.out.println("  sign at " + pos + ": " + sign.frontText.messages().stream()
                        .map(class_2561::getString).collect(Collectors.joining(" / ")));
            }
        });
        for (class_1297 entity : world.entities.subList(entitiesBefore, world.entities.size())) {
            class_1321 pet = (class_1321) entity;
            System.out.println("  pet " + pet.type.id + ", tamed " + pet.tamed + ", owner " + pet.owner
                    + ", at (" + pet.x + ", " + pet.y + ", " + pet.z + ")");
        }
        return player;
    }

    /** Saves the world's state, as a server does when it stops. */
    public static void stop(MinecraftServer server) throws IOException {
        // Only the overworld's state is saved here, whereas a Minecraft server saves every loaded
        // world when it stops.
        server.overworld.method_17983().save();
    }
}
