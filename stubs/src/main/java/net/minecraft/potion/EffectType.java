// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.potion;

public enum EffectType {
	HARMFUL
}
