// Stand-in for Minecraft's chest (not the game's code): 27 slots, empty ones holding the empty stack.
package net.minecraft;

import java.util.Arrays;

public class class_2595 extends class_2586 {
    private final class_1799[] slots = new class_1799[27];

    public class_2595() {
        Arrays.fill(slots, class_1799.EMPTY);
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public int method_5439() {
        return slots.length;
    }
}
