/*
 * JUnit tests that load the mod and check four things: the statistics screen text for a player's
 * sanity, the effects given at the end of a tick, sanity surviving a save and load, and which
 * display-condition procedures hold at each sanity. Helpers build the client player and capture
 * what a draw prints.
 */
package net.mj.sanity;

import static net.mj.sanity.SanityAndInsanityExample.displayCondition;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.StatsScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.INBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.mj.sanity.procedures.NausiaConditionProcedure;

public class SanityAndInsanityModTest {
	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load();
	}

	/**
	 * Null keeps the default of 100. Each call also replaces the shared client player, so later
	 * draws read this one.
	 */
	private static PlayerEntity player(Double sanity) {
		PlayerEntity player = new PlayerEntity(new World());
		if (sanity != null)
			player.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(null).sanity = sanity;
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	/**
	 * Sends stdout to a buffer while the draw event is posted and restores it in finally, even if
	 * a listener throws. The printed lines are then joined with | so one string compares them.
	 */
	private static String draw(Screen screen) {
		screen.field_230708_k_ = 400;
		screen.field_230709_l_ = 300;
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		System.setOut(new PrintStream(drawn, true));
		try {
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, new MatrixStack()));
		} finally {
			System.setOut(out);
		}
		return drawn.toString().replace(System.lineSeparator(), "|");
	}

	@Test
	void statisticsScreenShowsTheClientPlayersSanity() {
		player(null);
		assertEquals("drawn \"100\" at 344,83|drawn \"Sanity\" at 344,74|", draw(new StatsScreen()));
		// Expects 42.7 to show as 42, so the fraction is dropped rather than rounded.
		player(42.7);
		assertEquals("drawn \"42\" at 344,83|drawn \"Sanity\" at 344,74|", draw(new StatsScreen()));
		assertEquals("", draw(new Screen() {
		}));
	}

	private static Collection<EffectInstance> effectsAfterTick(double sanity, TickEvent.Phase phase) {
		PlayerEntity player = player(sanity);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		return player.func_70651_bq();
	}

	@Test
	void lowSanityAfflictsThePlayerAtTheEndOfItsTick() {
		// At 20 the first effect is the insanity one, for 7 ticks at amplifier 0.
		EffectInstance insanity = effectsAfterTick(20, TickEvent.Phase.END).iterator().next();
		assertSame(ModLoader.EFFECTS.get("sanity_and_insanity:insanity_effect"), insanity.func_188419_a());
		assertEquals(7, insanity.func_76459_b());
		assertEquals(0, insanity.func_76458_c());
		// At 20.5 and 30 the only effect is Effects.field_76421_d, also for 7 ticks.
		for (double sanity : new double[] { 20.5, 30 }) {
			Collection<EffectInstance> effects = effectsAfterTick(sanity, TickEvent.Phase.END);
			assertEquals(1, effects.size());
			assertSame(Effects.field_76421_d, effects.iterator().next().func_188419_a());
			assertEquals(7, effects.iterator().next().func_76459_b());
		}
		assertTrue(effectsAfterTick(30.5, TickEvent.Phase.END).isEmpty());
		// Only the END phase acts: START gives nothing even at sanity 10.
		assertTrue(effectsAfterTick(10, TickEvent.Phase.START).isEmpty());
	}

	@SuppressWarnings("unchecked")
	private static ICapabilitySerializable<INBT> attached(PlayerEntity player) {
		// The player's constructor has already sent its own attach event, so this event yields a
		// new provider with sanity 100; index 0 is the first provider added.
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(player);
		MinecraftForge.EVENT_BUS.post(event);
		return (ICapabilitySerializable<INBT>) event.getCapabilities().get(0);
	}

	@Test
	void sanityIsKeptWhenThePlayerIsSavedAndLoaded() {
		ICapabilitySerializable<INBT> saved = attached(player(null));
		saved.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(null).sanity = 12.5;
		ICapabilitySerializable<INBT> loaded = attached(player(null));
		// The two providers are separate, so the value can only arrive through serializeNBT and
		// deserializeNBT.
		loaded.deserializeNBT(saved.serializeNBT());
		assertEquals(12.5,
				loaded.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).sanity);
	}

	@Test
	void sanityBandsHoldBetweenTheirEdges() throws Exception {
		double[] sanities = { 80, 79.9, 60, 59.9, 40, 39.9, 30, 29.9, 20, 19.9, 0, -0.1 };
		// Each entry lists the indices that hold at the matching sanity. For example, 30 gives
		// "36", 29.9 gives "46" and 20 gives "456", so each band includes its lower edge.
		String[] bands = { "0", "1", "1", "2", "2", "3", "36", "46", "456", "56", "56", "5" };
		for (int s = 0; s < sanities.length; s++) {
			Map<String, Object> dependencies = Collections.singletonMap("entity", player(sanities[s]));
			String holding = "";
			// Condition 7 is left out because the next test shows its result varies between calls.
			for (int i = 0; i < 7; i++)
				holding += displayCondition(i, dependencies) ? i : "";
			assertEquals(bands[s], holding, "sanity " + sanities[s]);
		}
	}

	@Test
	void displayCondition7HoldsOnlyNowAndThenBelow20() throws Exception {
		Map<String, Object> at20 = Collections.singletonMap("entity", player(20.0));
		Map<String, Object> at19 = Collections.singletonMap("entity", player(19.0));
		boolean heldBelow20 = false;
		// At 19, one true result in 1000 calls is enough.
		for (int i = 0; i < 1000; i++) {
			assertFalse(displayCondition(7, at20));
			heldBelow20 |= displayCondition(7, at19);
		}
		assertTrue(heldBelow20);
	}

	@Test
	void proceduresWithoutEntityGiveFalse() throws Exception {
		// An empty map has no "entity" entry, and every procedure must then give false rather than
		// throw.
		for (int i = 0; i <= 7; i++)
			assertFalse(displayCondition(i, Collections.emptyMap()));
		assertFalse(NausiaConditionProcedure.executeProcedure(Collections.emptyMap()));
	}
}
