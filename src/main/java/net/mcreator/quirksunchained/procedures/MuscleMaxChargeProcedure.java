package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Muscle Form charge ceiling from the player's Level: 1 below 25, 2 from 25, 3 from 50 and 4 from
 * 80 up. A full charge of 4 reaches the fifth muscle stage. Example: Level 49 gives 2.
 */
public class MuscleMaxChargeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			return 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
			return 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 25) {
			return 2;
		} else {
			return 1;
		}
	}
}
