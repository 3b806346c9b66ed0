package net.belvefen.startershelter;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1451;
import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_22;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_26;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public class StarterShelter implements ModInitializer {

    private static final String PLAYER_DATA_KEY = "startershelter:player_data";

    @Override
    public void onInitialize() {
        registerPlayerJoinEvent();
        System.out.println("Starter Shelter Mod initialized!");
    }

    private void registerPlayerJoinEvent() {
        // Runs on every join. The once-per-player rule rests only on the UUID flag checked below.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311(); // Get the player from the handler
            class_26 stateManager = server.method_30002().method_17983();

            // Load PlayerData from the persistent state
            PlayerData playerData = stateManager
                    .method_17924(PlayerData::readNbt, PlayerData::new, PLAYER_DATA_KEY);

            String playerUUID = player.method_5845();

            // The flag is set only after the shelter is built, so if building throws, the player
            // is treated as new again on the next join.
            if (playerData.isFirstSpawn(playerUUID)) {
                createStarterShelter(player);
                playerData.setFirstSpawn(playerUUID);
                playerData.method_80(); // Mark the updated state for saving
            }
        });
    }
    private void createStarterShelter(class_3222 player) {
        class_1937 world = player.method_37908();
        // The returned position is where the downward walk stopped, not the space above it. Walls
        // start at this height and the floor goes one block lower.
        class_2338 spawnPos = findSolidGround(world, player.method_24515());

        // -width / 2 is -4 with integer division, so the player column sits at offset 4, the
        // middle of offsets 0 to 8.
        int width = 9, height = 3, length = 9;

        // Center the structure on the player
        class_2338 startPos = spawnPos.method_10069(-width / 2, 0, -length / 2);

        // Determine the biome and select materials
        String biomeCategory = getBiomeCategory(world, spawnPos);

        // Update surrounding blocks
        updateNeighbors(world, startPos, width, length, height);

        // Flatten and clear the area
        prepareShelterArea(world, startPos, width, length, height);

        // Build the structure
        buildShelter(world, startPos, width, height, length, biomeCategory);

        // Add furniture and chests
        furnishShelter(world, startPos, width, length, player, biomeCategory);

        // Place a welcome sign inside the shelter
        class_2338 signPos = startPos.method_10069(1, 1, 1); // Corner above the chest
        // Placed after furnishShelter, directly above the chest at offset (1, 0, 1).
        world.method_8501(signPos, class_2246.field_10121.method_9564()); // Oak sign

        // Set sign text
        setSignText(world, signPos, "Welcome to", "Your Starter", "Shelter", player.method_5477().getString());

        // Spawn the pet
        spawnTamedPet(world, startPos, player);

        // Update surrounding blocks again
        updateNeighbors(world, startPos, width, length, height);
    }

    public void spawnTamedPet(class_1937 world, class_2338 startPos, class_3222 player) {
        Random random = new Random();

        // A wolf or a cat, 50/50. If entity creation returns null, no pet is spawned.
        if (random.nextBoolean()) {
            // Spawn a tamed wolf
            class_1493 wolf = class_1299.field_6055.method_5883(world);
            if (wolf != null) {
                wolf.method_6173(true); // Tame the wolf
                wolf.method_6170(player); // Set the player as the owner
                // Offset (2, 0, 2) from the corner is inside the walls, at floor height.
                wolf.method_5808(startPos.method_10263() + 2, startPos.method_10264(), startPos.method_10260() + 2, 0.0f, 0.0f);
                world.method_8649(wolf); // Add the wolf to the world
            }
        } else {
            // Spawn a tamed cat
            class_1451 cat = class_1299.field_16281.method_5883(world);
            if (cat != null) {
                cat.method_6173(true); // Tame the cat
                cat.method_6170(player); // Set the player as the owner
                cat.method_5808(startPos.method_10263() + 2, startPos.method_10264(), startPos.method_10260() + 2, 0.0f, 0.0f);
                world.method_8649(cat); // Add the cat to the world
            }
        }
    }

    private void setSignText(class_1937 world, class_2338 signPos, String line1, String line2, String line3, String line4) {
        class_2586 blockEntity = world.method_8321(signPos);
        // If the block at signPos has no sign block entity, no text is written.
        if (blockEntity instanceof class_2625 signBlockEntity) {
            // Modify the sign's text
            signBlockEntity.method_49841(signText -> signText
                    .method_49857(0, class_2561.method_43470(line1))
                    .method_49857(1, class_2561.method_43470(line2))
                    .method_49857(2, class_2561.method_43470(line3))
                    .method_49857(3, class_2561.method_43470(line4)), true);

            // Mark the block entity as dirty to save changes
            signBlockEntity.method_5431();
            world.method_8413(signPos, world.method_8320(signPos), world.method_8320(signPos), 3);
        }
    }

    /**
     * The first matching check wins. Any unlisted biome gives "default", which buildShelter treats
     * the same as plains.
     */
    private String getBiomeCategory(class_1937 world, class_2338 pos) {
        class_6880<class_1959> biomeEntry = world.method_23753(pos);

        // Use RegistryKey to check for specific biomes
        if (biomeEntry.method_40225(class_1972.field_9424)) { // Desert
            return "desert";
        } else if (biomeEntry.method_40225(class_1972.field_9409)) { // Forest
            return "forest";
        } else if (biomeEntry.method_40225(class_1972.field_35116) || biomeEntry.method_40225(class_1972.field_35120)) {
            return "mountain";
        } else if (biomeEntry.method_40225(class_1972.field_9454) || biomeEntry.method_40225(class_1972.field_35117)) {
            return "snowy";
        } else if (biomeEntry.method_40225(class_1972.field_9451)) { // Plains
            return "plains";
        }

        return "default";
    }

    /**
     * Dirt goes at y - 1 over the footprint plus a 2-block margin (13 x 13). Clearing starts at y
     * 0, so it leaves that dirt, and removes 5 layers (height + 2) over the same 13 x 13.
     */
    private void prepareShelterArea(class_1937 world, class_2338 startPos, int width, int length, int height) {
        // Flatten the ground
        flattenGround(world, startPos, width, length);

        // Clear vegetation and obstructions around the shelter footprint and above
        clearArea(world, startPos.method_10069(-2, 0, -2), width + 4, height + 2, length + 4);
    }

    private void buildShelter(class_1937 world, class_2338 startPos, int width, int height, int length, String biomeCategory) {
        class_2680 wallMaterial = class_2246.field_10161.method_9564(); // Default: Oak Planks
        class_2680 floorMaterial = class_2246.field_10445.method_9564(); // Cobblestone
        class_2680 roofMaterial = class_2246.field_10340.method_9564();  // Stone

        // Adjust materials based on biome category
        switch (biomeCategory) {
            case "desert":
                wallMaterial = class_2246.field_9979.method_9564();  // Sandstone
                floorMaterial = class_2246.field_10467.method_9564(); // Smooth Sandstone
                roofMaterial = class_2246.field_10361.method_9564();
                break;
            // The forest theme keeps the cobblestone floor.
            case "forest":
                wallMaterial = class_2246.field_9975.method_9564();  // Spruce Planks
                roofMaterial = class_2246.field_10071.method_9564();
                break;
            case "mountain":
                wallMaterial = class_2246.field_10056.method_9564(); // Stone Bricks
                floorMaterial = class_2246.field_10115.method_9564();
                roofMaterial = class_2246.field_10340.method_9564();  // Stone
                break;
            case "snowy":
                wallMaterial = class_2246.field_10491.method_9564(); // Snow Blocks
                floorMaterial = class_2246.field_10491.method_9564(); // Snow Blocks
                roofMaterial = class_2246.field_10491.method_9564();  // Snow Blocks
                break;
            // Plains falls through to default and keeps all three defaults.
            case "plains":
            default:
                // Default Oak Planks theme
                break;
        }

        // Place floor
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < length; z++) {
                world.method_8501(startPos.method_10069(x, -1, z), floorMaterial);
            }
        }

        // Place walls with windows
        for (int y = 0; y < height; y++) {
            // The side walls reuse x as their z offset, so this loop relies on width equalling
            // length (both 9).
            for (int x = 0; x < width; x++) {
                // Windows sit at y 1, offsets 2 and 6, on all four walls.
                boolean isWindowLevel = (y == 1 && (x == 2 || x == width - 3)); // Windows at eye level
                class_2680 glass = class_2246.field_10033.method_9564(); // Glass

                // Front and back walls
                world.method_8501(startPos.method_10069(x, y, 0), isWindowLevel ? glass : wallMaterial);
                world.method_8501(startPos.method_10069(x, y, length - 1), isWindowLevel ? glass : wallMaterial);

                // Left and right walls
                world.method_8501(startPos.method_10069(0, y, x), isWindowLevel ? glass : wallMaterial);
                world.method_8501(startPos.method_10069(width - 1, y, x), isWindowLevel ? glass : wallMaterial);
            }
        }

        // Place roof
        for (int x = 0; x < width; x++) {
            for (int z = 0; z < length; z++) {
                // The roof sits at y = height, one above the top wall row (y 0 to 2).
                world.method_8501(startPos.method_10069(x, height, z), roofMaterial);
            }
        }

        // Add a door
        addDoor(world, startPos, width);
    }

    /**
     * The crafting table, furnace and torches all sit along the back of z 1, between offsets 1 and
     * 6.
     */
    private void furnishShelter(class_1937 world, class_2338 startPos, int width, int length, class_3222 player, String biomeCategory) {
        // Add a chest
        class_2338 chestPos = startPos.method_10069(1, 0, 1);
        world.method_8501(chestPos, class_2246.field_10034.method_9564()); // Chest

        // Add crafting table and furnace
        class_2338 craftingTablePos = startPos.method_10069(3, 0, 1);
        class_2338 furnacePos = startPos.method_10069(5, 0, 1);
        world.method_8501(craftingTablePos, class_2246.field_9980.method_9564());
        world.method_8501(furnacePos, class_2246.field_10181.method_9564().method_11657(class_2741.field_12481, class_2350.field_11035));

        // Add two torches
        world.method_8501(startPos.method_10069(2, 2, 1), class_2246.field_10336.method_9564());
        world.method_8501(startPos.method_10069(width - 3, 2, 1), class_2246.field_10336.method_9564());

        // Fill the chest with items
        class_2586 chestEntity = world.method_8321(chestPos);
        if (chestEntity instanceof class_2595 chest) {
            fillChestWithItems(chest, player);
        }
    }

    private void addDoor(class_1937 world, class_2338 startPos, int width) {
        // Offset 4 on the front wall (z 0). Because this runs after the walls, the door replaces
        // the wall blocks at y 0 and 1.
        class_2338 doorBase = startPos.method_10069(width / 2, 0, 0);

        // Place the bottom half of the door
        world.method_8501(doorBase, class_2246.field_10149.method_9564());
        // Place the top half of the door
        world.method_8501(doorBase.method_10084(), class_2246.field_10149.method_9564().method_11657(class_2323.field_10946, class_2756.field_12609));
    }

    private void fillChestWithItems(class_2595 chest, class_3222 player) {
        Random random = new Random();

        // Define categories of items
        class_1799[] tools = {
                new class_1799(class_1802.field_8387),
                new class_1799(class_1802.field_8062),
                new class_1799(class_1802.field_8528),
                new class_1799(class_1802.field_8431)
        };

        // nextInt(n) + k gives k to k + n - 1, e.g. bread is 5 to 9.
        class_1799[] consumables = {
                new class_1799(class_1802.field_8229, random.nextInt(5) + 5), // Bread
                new class_1799(class_1802.field_8279, random.nextInt(3) + 2)
        };

        class_1799[] materials = {
                new class_1799(class_1802.field_8810, random.nextInt(8) + 8),
                new class_1799(class_1802.field_8713, random.nextInt(8) + 8),
                new class_1799(class_1802.field_8324, random.nextInt(5) + 3),
                new class_1799(class_1802.field_8276, random.nextInt(3) + 1),
                new class_1799(class_1802.field_8745, random.nextInt(3) + 1)
        };

        class_1799[] seeds = {
                new class_1799(class_1802.field_8317, random.nextInt(3) + 2), // Wheat Seeds
                new class_1799(class_1802.field_8179, random.nextInt(2) + 1),
                new class_1799(class_1802.field_8567, random.nextInt(2) + 1)
        };

        class_1799[] miscellaneous = {
                new class_1799(class_1802.field_17535, random.nextInt(2) + 1),
                new class_1799(class_1802.field_17537, random.nextInt(2) + 1),
                new class_1799(class_1802.field_17531, random.nextInt(3) + 1),
                new class_1799(class_1802.field_17520, random.nextInt(2) + 1),
                new class_1799(class_1802.field_8648, random.nextInt(3) + 1),
                new class_1799(class_1802.field_8188, random.nextInt(3) + 1),
                new class_1799(class_1802.field_8706, random.nextInt(3) + 1),
                new class_1799(class_1802.field_8153, random.nextInt(4) + 1),
                new class_1799(class_1802.field_8145, random.nextInt(2) + 1),
                new class_1799(class_1802.field_8407, random.nextInt(3) + 2),
                new class_1799(class_1802.field_8529, 1),  // Book
                new class_1799(class_1802.field_8696, random.nextInt(6) + 4),
                new class_1799(class_1802.field_8121, random.nextInt(6) + 6),
                new class_1799(class_1802.field_8868)  // Shears
        };

        // Generate a map of the surrounding area
        class_1799 map = createMap(player);

        // Slots 0 to 4 are always filled, one from each of four categories, plus the map in slot
        // 4.
        class_1799[] guaranteedItems = {
                tools[random.nextInt(tools.length)], // Random tool
                consumables[random.nextInt(consumables.length)], // Random consumable
                materials[random.nextInt(materials.length)], // Random material
                seeds[random.nextInt(seeds.length)], // Random seed
                map // Slot 5: The map
        };

        // Place guaranteed items into the chest
        for (int i = 0; i < guaranteedItems.length; i++) {
            chest.method_5447(i, guaranteedItems[i]);
        }

        // Fill remaining chest slots randomly with additional items
        for (int i = guaranteedItems.length; i < chest.method_5439(); i++) {
            // Each remaining slot is filled with 40% chance, so the count of extra stacks varies
            // from chest to chest.
            if (random.nextFloat() < 0.4) { // 40% chance to add an item to the slot
                class_1799 randomItem;
                // This only ends once an item type not yet in the chest is drawn. The filled slots
                // must therefore stay below the number of distinct item types in the five arrays.
                do {
                    // Randomly pick an item from all categories
                    randomItem = pickRandomItem(tools, consumables, materials, seeds, miscellaneous);
                } while (isItemDuplicate(chest, randomItem)); // Ensure no duplicates
                chest.method_5447(i, randomItem); // Add the non-duplicate random item to the chest
            }
        }
    }

    private class_1799 createMap(class_3222 player) {
        class_1937 world = player.method_37908();
        class_2338 playerPos = player.method_24515();

        // The map is centred on the player's x and z, with scale byte 1.
        class_1799 map = class_1806.method_8005(world, playerPos.method_10263(), playerPos.method_10260(),
                (byte) 1, true, true);

        // Mark the map data for saving in the world's persistent state
        class_22 mapState = class_1806.method_8001(map, world);
        if (mapState != null) {
            mapState.method_80(); // Ensure the map data is saved
        }

        return map;
    }


    /**
     * A category is drawn first, then an item within it. Each consumable comes up 1/5 x 1/2 = 10%
     * of the time, but each of the 14 miscellaneous items only about 1.4%.
     */
    private class_1799 pickRandomItem(class_1799[]... categories) {
        Random random = new Random();
        class_1799[] category = categories[random.nextInt(categories.length)];
        return category[random.nextInt(category.length)];
    }

    private boolean isItemDuplicate(class_2595 chest, class_1799 item) {
        for (int i = 0; i < chest.method_5439(); i++) {
            class_1799 stack = chest.method_5438(i);
            // Matches by item type only, ignoring count. Empty slots never count as duplicates,
            // and the guaranteed slots are included.
            if (!stack.method_7960() && stack.method_7909() == item.method_7909()) {
                return true; // Found a duplicate item
            }
        }
        return false; // No duplicates found
    }
    private void clearArea(class_1937 world, class_2338 startPos, int width, int height, int length) {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = 0; z < length; z++) {
                    world.method_8501(startPos.method_10069(x, y, z), class_2246.field_10124.method_9564()); // Air
                }
            }
        }
    }
    private class_2338 findSolidGround(class_1937 world, class_2338 startPos) {
        // A mutable copy, so the walk never changes startPos.
        class_2338.class_2339 mutable = new class_2338.class_2339(startPos.method_10263(), startPos.method_10264(), startPos.method_10260());

        // Check downward to find solid ground
        while (mutable.method_10264() > world.method_31607() && world.method_8320(mutable).method_26215()) {
            // Stops at the first block that fails method_26215, or at the world's bottom Y if none
            // does.
            mutable.method_10098(class_2350.field_11033); // Move down
        }

        return mutable.method_10062();
    }

    private void flattenGround(class_1937 world, class_2338 startPos, int width, int length) {
        for (int x = -2; x < width + 2; x++) {
            for (int z = -2; z < length + 2; z++) {
                class_2338 pos = startPos.method_10069(x, -1, z);
                world.method_8501(pos, class_2246.field_10566.method_9564()); // Dirt
            }
        }
    }
    private void updateNeighbors(class_1937 world, class_2338 startPos, int width, int length, int height) {
        // The box reaches one block past the shelter on every side, from (-1, -1, -1) to (width +
        // 1, height + 1, length + 1).
        class_2338 minPos = startPos.method_10069(-1, -1, -1); // Slightly larger than structure
        class_2338 maxPos = startPos.method_10069(width + 1, height + 1, length + 1);

        for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
            world.method_8408(pos, world.method_8320(pos).method_26204());
        }
    }
}
