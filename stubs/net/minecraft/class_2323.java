// Stand-in for Minecraft's door block (not the game's code): its half property.
package net.minecraft;

public final class class_2323 {
    public static final class_2769<class_2756> field_10946 = new class_2769<>("field_10946");
}
