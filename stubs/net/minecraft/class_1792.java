// Stand-in for Minecraft's item (not the game's code).
package net.minecraft;

public class class_1792 {
    public final String id;

    class_1792(String id) {
        this.id = id;
    }
}
