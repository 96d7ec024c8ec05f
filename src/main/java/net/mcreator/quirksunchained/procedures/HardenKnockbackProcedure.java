/*
 * Maps HardeningStage to a knockback value of 0.1 per whole stage, from 0.1 at stage 1 up to 0.5
 * at stage 5 or more. Unlike the attack and defense tables, this value is not scaled by the damage
 * game rule.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HardenKnockbackProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Example: stage 4.9 fails >= 5 and meets >= 4, giving 0.4. The top threshold caps any
		// higher stage at 0.5.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 5) {
			return 0.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 4) {
			return 0.4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 3) {
			return 0.3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 2) {
			return 0.2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 1) {
			return 0.1;
		} else {
			// A stage below 1 gives 0, as a null entity does.
			return 0;
		}
	}
}
