// Stand-in for Minecraft's direction (not the game's code): the two the mod names.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0),
    field_11035(0, 0, 1);

    final int dx;
    final int dy;
    final int dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
