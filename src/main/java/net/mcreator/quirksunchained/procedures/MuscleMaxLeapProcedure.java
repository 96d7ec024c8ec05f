package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MuscleMaxLeapProcedure {
	/**
	 * Launch charge ceiling: the stronger the muscle form, the further the leap. Maps MuscleStage 5
	 * or more, 4, 3 and 2 to 10, 8, 6 and 5, and anything below 2 to 4. Checks run highest first,
	 * so 3.5 gives 6. A null entity returns 0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 5) {
			return 10;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 4) {
			return 8;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 3) {
			return 6;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 2) {
			return 5;
		} else {
			return 4;
		}
	}
}
