/*
 * Turns an entity's Level, read from its PLAYER_VARIABLES_CAPABILITY data, into a double by fixed
 * tiers, and gives 0 for a null entity. Each tier returns twice the Light variant's value, so 2,
 * 4, 6 and so on up to 20 at Level 100. Above Level 100 the tiers no longer apply and the value
 * comes from the entity itself, by the same formula the Light and Medium variants use.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ConstantReturnHeavyProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Every branch reads the capability again, and an entity without it gets its Level from a
		// new PlayerVariables. Each bound is inclusive, so Level 25 fails 5, 10 and 20, passes 30
		// and returns 4 * 2 = 8.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			return 1 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return 2 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 3 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 4 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 5 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 6 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 7 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 8 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 9 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			// The 71–80 and 81–90 tiers both return 18, so 20 is reached only above 90.
			return 9 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			return 10 * 2;
		} else {
			// This runs only when Level is over 100. It casts the entity to LivingEntity and
			// returns half of m_22135_ called on the instance that m_21051_ gives for
			// Attributes.f_22281_.
			return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 2;
		}
	}
}
