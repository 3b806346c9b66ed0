// Stand-in for Minecraft's biome keys (not the game's code): the seven the mod names, id = field name.
package net.minecraft;

public final class class_1972 {
    public static final class_5321<class_1959> field_9409 = new class_5321<>("field_9409");
    public static final class_5321<class_1959> field_9424 = new class_5321<>("field_9424");
    public static final class_5321<class_1959> field_9451 = new class_5321<>("field_9451");
    public static final class_5321<class_1959> field_9454 = new class_5321<>("field_9454");
    public static final class_5321<class_1959> field_35116 = new class_5321<>("field_35116");
    public static final class_5321<class_1959> field_35117 = new class_5321<>("field_35117");
    public static final class_5321<class_1959> field_35120 = new class_5321<>("field_35120");
}
