// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.client.gui.screen;

public abstract class Screen {
	public int field_230708_k_;
	public int field_230709_l_;
}
