// Stand-in for Minecraft's block state properties (not the game's code): the one the mod names.
package net.minecraft;

public final class class_2741 {
    public static final class_2769<class_2350> field_12481 = new class_2769<>("field_12481");
}
