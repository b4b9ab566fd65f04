// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 0).setRegistryName("slowness");
}
