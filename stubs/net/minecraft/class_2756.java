// Stand-in for Minecraft's half of a two-block-high block (not the game's code): the upper one.
package net.minecraft;

public enum class_2756 {
    field_12609
}
