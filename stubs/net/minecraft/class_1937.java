// Stand-in for Minecraft's world (not the game's code): block states over flat ground, solid from
// the bottom Y to y 63, air above, all of one biome; no renderer, light or physics.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final int BOTTOM_Y = -64;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_6880<class_1959> biome;

    public class_1937(class_5321<class_1959> biome) {
        this.biome = new class_6880<>(biome);
    }

    /** The state of a block that nothing has set. */
    public static class_2680 terrain(int y) {
        return (y >= BOTTOM_Y && y < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2338 at = pos.method_10062();
        if (method_8320(at).block() != state.block()) {
            blockEntities.remove(at);
            if (state.block().blockEntity != null) {
                blockEntities.put(at, state.block().blockEntity.get());
            }
        }
        blocks.put(at, state);
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : terrain(pos.method_10264());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_8408(class_2338 pos, class_2248 block) {
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public int method_31607() {
        return BOTTOM_Y;
    }
}
