/*
 * Sorts an entity's capability Quirk into one of three type labels: seven names give
 * Transformation, six give Mutant, and any other value falls through to Emitter.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class QuirkTypeReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each test reads the capability again and builds a fresh default PlayerVariables when it
		// is absent; matching is exact and case-sensitive, so "Explosion" and a lower-case
		// "hardening" both end at Emitter.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Stress")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rifle")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Hardening")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Muscle Augmentation")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Permeation")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Big Fist")) {
			// Transformation is tested first, so a name put in both lists would be reported as
			// Transformation.
			return "Quirk Type: Transformation";
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Frog")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Fierce Wings")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rabbit")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Engine")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Jet")
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Electric Eel")) {
			// Reached only when none of the seven Transformation names matched.
			return "Quirk Type: Mutant";
		} else {
			// Emitter is the default, so a new quirk name shows as Emitter until it is added to
			// one of the two lists above.
			return "Quirk Type: Emitter";
		}
	}
}
