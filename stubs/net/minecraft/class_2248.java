// Stand-in for Minecraft's block (not the game's code): an id, and the block entity it carries, if any.
package net.minecraft;

import java.util.Map;
import java.util.function.Supplier;

public class class_2248 {
    public final String id;
    final Supplier<class_2586> blockEntity;
    private final class_2680 defaultState = new class_2680(this, Map.of());

    class_2248(String id) {
        this(id, null);
    }

    class_2248(String id, Supplier<class_2586> blockEntity) {
        this.id = id;
        this.blockEntity = blockEntity;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
