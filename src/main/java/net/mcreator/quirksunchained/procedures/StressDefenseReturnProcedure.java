/*
 * Maps the entity's StressForm to the flat amount StressFormStartProcedure adds as its
 * StressDefense modifier: Light 5, Medium 10, Full 20.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressDefenseReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Light"))
			return 5;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium"))
			return 10;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full"))
			return 20;
		// Any other form, like a null entity, gives 0, which leaves the StressDefense modifier in
		// place with no effect.
		return 0;
	}
}
