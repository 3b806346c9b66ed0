// Stand-in for Minecraft's block state property (not the game's code).
package net.minecraft;

public record class_2769<T>(String name) {
}
