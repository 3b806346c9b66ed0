// Stand-in for Minecraft's biome (not the game's code): only its key is used.
package net.minecraft;

public final class class_1959 {
}
