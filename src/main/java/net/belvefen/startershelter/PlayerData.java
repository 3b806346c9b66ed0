/*
 * Keeps a first-spawn flag for each player in one compound, keyed by the player UUID string plus a
 * fixed suffix. method_75 merges that compound into the outgoing data, and readNbt builds a new
 * instance from loaded data.
 */
package net.belvefen.startershelter;

import net.minecraft.class_18;
import net.minecraft.class_2487;

public class PlayerData extends class_18 {

    private static final String FIRST_SPAWN_KEY = "startershelter:first_spawn";
    private final class_2487 data = new class_2487();

    public boolean isFirstSpawn(String playerUUID) {
        // Negates the stored flag, so this holds until setFirstSpawn has stored true under this
        // player's key.
        return !data.method_10577(playerUUID + ":" + FIRST_SPAWN_KEY);
    }

    public void setFirstSpawn(String playerUUID) {
        data.method_10556(playerUUID + ":" + FIRST_SPAWN_KEY, true);
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        nbt.method_10543(data);
        return nbt;
    }

    public static PlayerData readNbt(class_2487 nbt) {
        PlayerData playerData = new PlayerData();
        playerData.data.method_10543(nbt);
        return playerData;
    }
}
