// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effect {
	private ResourceLocation registryName;

	/**
	 * Ignores type and color.
	 */
	protected Effect(EffectType type, int color) {
	}

	public Effect setRegistryName(String name) {
		registryName = new ResourceLocation(name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
