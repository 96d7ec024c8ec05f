/*
 * Maps the entity's StressForm to the amount StressFormStartProcedure adds to ExtraDamage and
 * StressFormEndProcedure takes back: Light 1, and both Medium and Full 2.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressExtraDamageReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Light"))
			return 1;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium"))
			return 2;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full"))
			return 2;
		// Any other form gives 0, so neither start nor end changes ExtraDamage.
		return 0;
	}
}
