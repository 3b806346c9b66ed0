/*
 * Tests the shelter the mod builds on a player's first join. The mod's entrypoints are loaded
 * once, then each test starts a flat world of one biome through Launcher and lets players join.
 * Each test then reads the world's public maps directly: blocks for placed states, blockEntities
 * for the chest and sign, and entities for the pet. Shelter positions are checked as offsets from
 * a corner at ground height y 63, four blocks lower in x and z than the player's block. Whatever
 * the mod registered on JOIN stays in that static event for every test.
 */
package net.belvefen.startershelter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.class_1321;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_22;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2625;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Drives the mod through the stand-in launcher, as the start does. JOIN is static: the mod is loaded once. */
class StarterShelterTest {
    /**
     * Objects in the order load made them: main, then client, then fabric-datagen. Indexes 0 to 2
     * match those kinds only while each kind names one class.
     */
    private static List<Object> entrypoints;

    /**
     * JUnit gives each test method a new empty folder here, so a world persists only within one
     * test, as in the restart test.
     */
    @TempDir
    Path worldFolder;

    @BeforeAll
    static void loadMod() throws Exception {
        // datagen is the only environment whose list runs all three kinds.
        entrypoints = Launcher.load("datagen");
    }

    /**
     * Unset positions read as terrain, so the roof id at y 66, above the ground, counts only if
     * something placed it.
     */
    private static String id(class_3218 world, class_2338 corner, int x, int y, int z) {
        return world.method_8320(corner.method_10069(x, y, z)).block().id;
    }

    @Test
    void loadingRunsTheThreeEntrypointsAndRegistersTheJoinListener() {
        assertInstanceOf(ModInitializer.class, entrypoints.get(0));
        assertInstanceOf(ClientModInitializer.class, entrypoints.get(1));
        assertInstanceOf(DataGeneratorEntrypoint.class, entrypoints.get(2));

        MinecraftServer server = Launcher.start(worldFolder, "field_9451");
        Launcher.join(server, "Alex", 0, 64, 0);
        assertFalse(server.overworld.blocks.isEmpty());
    }

    @Test
    void firstJoinBuildsTheFurnishedShelter() {
        MinecraftServer server = Launcher.start(worldFolder, "field_9451");
        class_3218 world = server.overworld;
        class_3222 player = Launcher.join(server, "Alex", 0.5, 64, 0.5);
        // The walk down stops at the ground, y 63; the player column is offset 4.
        class_2338 corner = new class_2338(-4, 63, -4);

        // a walks 0 to 8 along each side of the nine-wide square; the floor is at corner y minus 1
        // and the roof at plus 3.
        for (int a = 0; a < 9; a++) {
            for (int b = 0; b < 9; b++) {
                assertEquals("field_10445", id(world, corner, a, -1, b));
                assertEquals("field_10340", id(world, corner, a, 3, b));
            }
            for (int y = 0; y < 3; y++) {
                // On the middle row, a 2 and a 6, two in from each corner, take another id.
                String wall = y == 1 && (a == 2 || a == 6) ? "field_10033" : "field_10161";
                // The front skips a 4 at y 0 and 1, where the door halves stand.
                if (a != 4 || y == 2) {
                    assertEquals(wall, id(world, corner, a, y, 0));
                }
                assertEquals(wall, id(world, corner, a, y, 8));
                assertEquals(wall, id(world, corner, 0, y, a));
                assertEquals(wall, id(world, corner, 8, y, a));
            }
        }
        // The lower half is the default state; the upper differs from it only by field_10946 set
        // to field_12609.
        assertEquals(class_2246.field_10149.method_9564(), world.method_8320(corner.method_10069(4, 0, 0)));
        assertEquals(class_2246.field_10149.method_9564().method_11657(class_2323.field_10946, class_2756.field_12609),
                world.method_8320(corner.method_10069(4, 1, 0)));
        assertEquals(class_2246.field_10181.method_9564().method_11657(class_2741.field_12481, class_2350.field_11035),
                world.method_8320(corner.method_10069(5, 0, 1)));

        class_2595 chest = (class_2595) world.method_8321(corner.method_10069(1, 0, 1));
        List<class_1799> stacks = IntStream.range(0, 27).mapToObj(chest::method_5438).toList();
        // Slots 0 to 4 must be filled, and the map checked below is slot 4.
        assertTrue(stacks.subList(0, 5).stream().noneMatch(class_1799::method_7960));
        List<class_1792> items = stacks.stream().filter(stack -> !stack.method_7960()).map(class_1799::method_7909).toList();
        // A repeated item would make the set one smaller than the list.
        assertEquals(items.size(), Set.copyOf(items).size());
        class_22 map = class_1806.method_8001(stacks.get(4), world);
        assertEquals(List.of(0, 0), List.of(map.centerX, map.centerZ));

        class_2625 sign = (class_2625) world.method_8321(corner.method_10069(1, 1, 1));
        assertEquals(List.of("Welcome to", "Your Starter", "Shelter", "Alex"),
                sign.frontText.messages().stream().map(class_2561::getString).toList());

        // The pet is the only entity, at corner plus 2 in x and z: -4 + 2 = -2.
        assertEquals(1, world.entities.size());
        class_1321 pet = (class_1321) world.entities.get(0);
        assertTrue(pet.tamed);
        assertEquals(player.method_5845(), pet.owner.toString());
        assertEquals(List.of(-2.0, 63.0, -2.0), List.of(pet.x, pet.y, pet.z));
    }

    @Test
    void eachPlayerGetsOneShelterAlsoAfterARestart() throws Exception {
        MinecraftServer server = Launcher.start(worldFolder, "field_9451");
        Launcher.join(server, "Alex", 0, 64, 0);
        // Copied, since later joins change world.blocks in place.
        HashMap<class_2338, ?> built = new HashMap<>(server.overworld.blocks);
        // The same name joining 30 blocks away must change no block and add no pet.
        Launcher.join(server, "Alex", 30, 64, 0);
        assertEquals(built, server.overworld.blocks);
        assertEquals(1, server.overworld.entities.size());
        Launcher.join(server, server.nether, "Alex", 0, 64, 0);
        assertTrue(server.nether.blocks.isEmpty());
        Launcher.stop(server);

        // Same folder: Alex must count as already served, while Steve gets a chest at corner plus
        // (1, 0, 1), that is (-3, 63, -3).
        MinecraftServer restarted = Launcher.start(worldFolder, "field_9451");
        Launcher.join(restarted, "Alex", 0, 64, 0);
        assertTrue(restarted.overworld.blocks.isEmpty());
        Launcher.join(restarted, "Steve", 0, 64, 0);
        assertNotNull(restarted.overworld.method_8321(new class_2338(-3, 63, -3)));
    }

    /**
     * Each row gives the ids expected for one wall block, the floor centre and the roof centre;
     * unnamed_biome is none of the biome keys and must match field_9451.
     */
    @ParameterizedTest
    @CsvSource({
            "field_9424, field_9979, field_10467, field_10361",
            "field_9409, field_9975, field_10445, field_10071",
            "field_35116, field_10056, field_10115, field_10340",
            "field_35120, field_10056, field_10115, field_10340",
            "field_9454, field_10491, field_10491, field_10491",
            "field_35117, field_10491, field_10491, field_10491",
            "field_9451, field_10161, field_10445, field_10340",
            "unnamed_biome, field_10161, field_10445, field_10340"})
    void eachBiomeGivesItsWallsFloorAndRoof(String biome, String walls, String floor, String roof) {
        MinecraftServer server = Launcher.start(worldFolder, biome);
        Launcher.join(server, "Alex", 0, 64, 0);
        class_2338 corner = new class_2338(-4, 63, -4);
        assertEquals(List.of(walls, floor, roof), List.of(id(server.overworld, corner, 0, 0, 4),
                id(server.overworld, corner, 4, -1, 4), id(server.overworld, corner, 4, 3, 4)));
    }

    @Test
    void aPlayerInTheAirGetsTheShelterOnTheGround() {
        MinecraftServer server = Launcher.start(worldFolder, "field_9451");
        Launcher.join(server, "Alex", 3, 80, 7);
        // Joined at y 80, the shelter still sits on the ground: corner x 3 - 4 = -1, z 7 - 4 = 3,
        // y 63.
        class_2338 corner = new class_2338(-1, 63, 3);
        assertEquals("field_10034", id(server.overworld, corner, 1, 0, 1));
        assertEquals("field_10340", id(server.overworld, corner, 4, 3, 4));
        // With the roof at 66, every placed block stays under 68, none near y 80.
        assertTrue(server.overworld.blocks.keySet().stream().allMatch(pos -> pos.method_10264() < 68));
    }
}
