/*
 * Every player tick, at the END phase, gathers the player's position, world, entity and the event
 * into a dependency map. It then runs executeProcedure on that map, which reads only the entity's
 * sanity. At 20 or below, a 7-tick InsanityEffectPotionEffect.potion instance goes to the entity.
 * Above 20 and up to 30, a 7-tick Effects.field_76421_d instance goes to the entity instead.
 * Otherwise nothing happens, and both instances use amplifier 0.
 */
package net.mj.sanity.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.mj.sanity.SanityAndInsanityMod;
import net.mj.sanity.SanityAndInsanityModVariables;
import net.mj.sanity.potion.InsanityEffectPotionEffect;

public class NausiaConditionProcedure {
	/**
	 * The annotation registers this nested class on the event bus, so each player tick reaches
	 * executeProcedure without further wiring.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Each player tick posts a START and an END event, so without this check the procedure
			// would run twice per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// A new map is built on every tick, so nothing carries over between calls.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					dependencies.put("entity", entity);
					dependencies.put("event", event);
					executeProcedure(dependencies);
				}
			}
		}
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning false. A key present with a null value
		// returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SanityAndInsanityMod.LOGGER
						.warn("Failed to load dependency entity for procedure NausiaCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This branch is checked first, so exactly 20 takes it. Sanity 20 gets the insanity
		// effect, while 20.5 falls through to the else-if.
		if ((((SanityAndInsanityModVariables.PlayerVariables) entity
				.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity == (((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity)
				&& (((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity <= 20))) {
			// A non-living entity skips func_195064_c but still returns true.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(InsanityEffectPotionEffect.potion, 7, 0));
			}
			return true;
		} else if ((((SanityAndInsanityModVariables.PlayerVariables) entity
				.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity == (((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity)
				&& ((((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity <= 30)
						&& (((SanityAndInsanityModVariables.PlayerVariables) entity
								.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity > 20)))) {
			// Sanity above 20 and up to 30 reaches here, for example 25 or 30; 31 matches neither
			// branch.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 7, 0));
			}
			return true;
		}
		// Reached when sanity is above 30, so no effect instance is built.
		return false;
	}
}
