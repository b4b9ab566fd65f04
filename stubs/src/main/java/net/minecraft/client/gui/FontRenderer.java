// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/**
	 * Prints text rather than rendering it.
	 */
	public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		System.out.println("drawn \"" + text + "\" at " + (int) x + "," + (int) y);
	}
}
