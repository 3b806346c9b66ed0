// Stand-in for Minecraft's map state (not the game's code): no map is drawn, so it keeps only the
// centre and scale it was made with, and writes nothing.
package net.minecraft;

public class class_22 extends class_18 {
    public final int centerX;
    public final int centerZ;
    public final byte scale;

    class_22(int centerX, int centerZ, byte scale) {
        this.centerX = centerX;
        this.centerZ = centerZ;
        this.scale = scale;
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        return nbt;
    }
}
