/*
 * Draws two text lines on top of the StatsScreen after it has been drawn: the label "Sanity" and,
 * 9 units lower, the player's sanity cut to an int. Both positions are fixed offsets from half of
 * the screen's field_230708_k_ and field_230709_l_ values, so they move when the screen is
 * resized.
 */
package net.mj.sanity.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.sanity.SanityAndInsanityModVariables;

@Mod.EventBusSubscriber
public class DebugOverlayOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(GuiScreenEvent.DrawScreenEvent.Post event) {
		// The handler fires after every screen draw, so this check keeps the text on the
		// StatsScreen only.
		if (event.getGui() instanceof StatsScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			int posX = w / 2;
			int posY = h / 2;

			PlayerEntity _ent = Minecraft.func_71410_x().field_71439_g;
			{
				// The int cast drops the fraction, so 57.9 shows as 57. A player without the
				// capability gets a new PlayerVariables, and that object's sanity is shown
				// instead.
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(),
						""
								+ (int) ((SanityAndInsanityModVariables.PlayerVariables) _ent
										.getCapability(
												SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new SanityAndInsanityModVariables.PlayerVariables()))
										.sanity,
						posX + 144, posY - 67, -1);
				Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "Sanity", posX + 144,
						posY - 76, -1);
			}
		}
	}
}
