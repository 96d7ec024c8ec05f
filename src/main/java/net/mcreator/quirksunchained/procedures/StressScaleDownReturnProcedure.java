package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressScaleDownReturnProcedure {
	/**
	 * The size to return to when the form ends. Medium and Full grew the body, so they give the
	 * normal size 1. Light never changed it, so it gives 0 like a null entity or any other form,
	 * and no scale is set.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full"))
			return 1;
		return 0;
	}
}
