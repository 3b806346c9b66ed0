// Stand-in for Minecraft's filled map item (not the game's code): a map stack and its state.
package net.minecraft;

public class class_1806 extends class_1792 {
    private static final class_1806 FILLED_MAP = new class_1806();

    private class_1806() {
        super("class_1806");
    }

    public static class_1799 method_8005(class_1937 world, int x, int z, byte scale, boolean showIcons, boolean unlimitedTracking) {
        class_1799 map = new class_1799(FILLED_MAP);
        map.mapState = new class_22(x, z, scale);
        return map;
    }

    public static class_22 method_8001(class_1799 map, class_1937 world) {
        return map.mapState;
    }
}
