// Stand-in for Minecraft's block entity (not the game's code); nothing saves block entities here.
package net.minecraft;

public class class_2586 {
    public void method_5431() {
    }
}
