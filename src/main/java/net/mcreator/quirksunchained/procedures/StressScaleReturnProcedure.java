package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressScaleReturnProcedure {
	/**
	 * Maps StressForm to the size it grows the body to: Medium 1.5, Full 2.5. Light keeps the
	 * normal size, so it gives 0 like a null entity or any other form, and no scale is set.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium"))
			return 1.5;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full"))
			return 2.5;
		return 0;
	}
}
