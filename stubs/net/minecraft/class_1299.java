// Stand-in for Minecraft's entity type (not the game's code): the two the mod names, id = field name.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1493> field_6055 = new class_1299<>("field_6055", class_1493::new);
    public static final class_1299<class_1451> field_16281 = new class_1299<>("field_16281", class_1451::new);

    public final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
