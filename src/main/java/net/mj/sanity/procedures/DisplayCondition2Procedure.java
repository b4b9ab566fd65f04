/*
 * Returns true only when the "entity" dependency's sanity is from 40 up to, but not including, 60.
 * So 40 and 59.9 pass, while 60 falls in DisplayCondition1's band.
 */
package net.mj.sanity.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.sanity.SanityAndInsanityMod;
import net.mj.sanity.SanityAndInsanityModVariables;

public class DisplayCondition2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning false. A key present with a null value
		// returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SanityAndInsanityMod.LOGGER
						.warn("Failed to load dependency entity for procedure DisplayCondition2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read asks getCapability again. An entity without the capability is judged on a
		// freshly built PlayerVariables, not rejected.
		if ((((SanityAndInsanityModVariables.PlayerVariables) entity
				.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity == (((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity)
				&& ((((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity >= 40)
						&& (((SanityAndInsanityModVariables.PlayerVariables) entity
								.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity < 60)))) {
			return true;
		}
		return false;
	}
}
