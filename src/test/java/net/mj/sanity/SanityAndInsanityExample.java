/*
 * Command-line driver that first loads the mod, then treats each argument as the sanity of a fresh
 * player. For each one it runs one end-of-tick event, prints the player's effects, draws the
 * statistics screen and prints which display conditions 0 to 7 hold.
 */
package net.mj.sanity;

import java.util.Collections;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public class SanityAndInsanityExample {
	/**
	 * Loads the procedure class by name through reflection and calls its static executeProcedure.
	 * A missing class throws ClassNotFoundException, and a non-Boolean result throws
	 * ClassCastException.
	 */
	static boolean displayCondition(int i, Map<String, Object> dependencies) throws Exception {
		return (boolean) Class.forName("net.mj.sanity.procedures.DisplayCondition" + i + "Procedure")
				.getMethod("executeProcedure", Map.class).invoke(null, dependencies);
	}

	public static void main(String[] args) throws Exception {
		// Must come first so listeners are registered and the capability field is set before any
		// player is built.
		ModLoader.load();
		for (String sanity : args) {
			System.out.println("sanity " + sanity + ":");
			PlayerEntity player = new PlayerEntity(new World());
			Minecraft.func_71410_x().field_71439_g = player;
			player.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(null).sanity = Double.parseDouble(sanity);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			for (EffectInstance effect : player.func_70651_bq())
				System.out.println("effect " + effect.func_188419_a().getRegistryName() + " for "
						+ effect.func_76459_b() + " ticks");
			StatsScreen screen = new StatsScreen();
			screen.field_230708_k_ = 854;
			screen.field_230709_l_ = 480;
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, new MatrixStack()));
			Map<String, Object> dependencies = Collections.singletonMap("entity", player);
			for (int i = 0; i <= 7; i++)
				if (displayCondition(i, dependencies))
					System.out.println("DisplayCondition" + i + " holds");
		}
	}
}
