// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.util;

public enum Direction {
}
