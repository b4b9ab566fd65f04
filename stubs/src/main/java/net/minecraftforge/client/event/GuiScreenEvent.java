// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		private final MatrixStack matrixStack;

		/**
		 * Takes no mouse position or partial ticks, which the Forge event also carries.
		 */
		public DrawScreenEvent(Screen gui, MatrixStack matrixStack) {
			super(gui);
			this.matrixStack = matrixStack;
		}

		public MatrixStack getMatrixStack() {
			return matrixStack;
		}

		public static class Post extends DrawScreenEvent {
			public Post(Screen gui, MatrixStack matrixStack) {
				super(gui, matrixStack);
			}
		}
	}
}
