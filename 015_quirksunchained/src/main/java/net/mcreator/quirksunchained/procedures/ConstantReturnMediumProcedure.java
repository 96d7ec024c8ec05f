/*
 * Works out a tiered double from an entity's Level in its PLAYER_VARIABLES_CAPABILITY data, and
 * returns 0 for a null entity. Each tier is 1.5 times the Light variant's tier: 1.5, 3, 4.5, up to
 * 15 at Level 100. Levels above 100 leave the table and use the attribute-based formula shared
 * with the Light and Heavy variants.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ConstantReturnMediumProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Each condition fetches the capability again, falling back to a new PlayerVariables when
		// none is attached. The bounds are inclusive, so Level 35 passes the 40 check and returns
		// 1.5 * 5 = 7.5.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			return 1.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return 1.5 * 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 1.5 * 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 1.5 * 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 1.5 * 5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 1.5 * 6;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 1.5 * 7;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 1.5 * 8;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 1.5 * 9;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			// This tier returns 13.5, the same as the 71–80 tier, so 15 is returned only for
			// Levels 91 to 100.
			return 1.5 * 9;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			return 1.5 * 10;
		} else {
			// Reached for Levels over 100. The entity is cast to LivingEntity and half of m_22135_
			// on the m_21051_ result for Attributes.f_22281_ is returned, so the value no longer
			// follows the 1.5 steps.
			return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 2;
		}
	}
}
