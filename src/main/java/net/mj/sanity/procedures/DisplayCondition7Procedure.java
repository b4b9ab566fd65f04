/*
 * Returns true for a sanity from 0 up to, but not including, 20, and then only by chance.
 */
package net.mj.sanity.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.mj.sanity.SanityAndInsanityMod;
import net.mj.sanity.SanityAndInsanityModVariables;

public class DisplayCondition7Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning false. A key present with a null value
		// returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SanityAndInsanityMod.LOGGER
						.warn("Failed to load dependency entity for procedure DisplayCondition7!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two Math.random() draws run only after the range test passes, thanks to
		// short-circuit &&. Being independent, together they succeed with chance 0.1 × 0.5 = 0.05.
		// So two calls with the same sanity can give different answers.
		if ((((SanityAndInsanityModVariables.PlayerVariables) entity
				.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity == (((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity)
				&& ((((SanityAndInsanityModVariables.PlayerVariables) entity
						.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity >= 0)
						&& (((SanityAndInsanityModVariables.PlayerVariables) entity
								.getCapability(SanityAndInsanityModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SanityAndInsanityModVariables.PlayerVariables())).sanity < 20)))
				&& (Math.random() < 0.1) && (Math.random() < 0.5)) {
			return true;
		}
		return false;
	}
}
