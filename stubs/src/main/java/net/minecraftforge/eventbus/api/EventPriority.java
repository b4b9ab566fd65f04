// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
