package net.mj.sanity.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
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
		if (event.getGui() instanceof StatsScreen) {
			int w = event.getGui().field_230708_k_;
			int h = event.getGui().field_230709_l_;
			int posX = w / 2;
			int posY = h / 2;

			World _world = null;
			double _x = 0;
			double _y = 0;
			double _z = 0;
			PlayerEntity _ent = Minecraft.func_71410_x().field_71439_g;
			if (_ent != null) {
				_world = _ent.field_70170_p;
				_x = _ent.func_226277_ct_();
				_y = _ent.func_226278_cu_();
				_z = _ent.func_226281_cx_();
			}
			World world = _world;
			double x = _x;
			double y = _y;
			double z = _z;
			{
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
