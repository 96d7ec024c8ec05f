/*
 * Turns an entity's GoBeyond and FullCowl values into a reach value of 4.5, 3.5, 3.0 or 2.0. Both
 * values are read from the player-variables capability, and FULL_COWL_EFFECT on a LivingEntity
 * decides which of them counts. The thresholds 100, 80 and 60 are tried from the highest down, and
 * the first one that passes returns its value.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OFAImpactDistanceProcedure {

	public static double execute(Entity entity) {
		// A null entity yields 0, which is below every tier value.
		if (entity == null)
			return 0;
		// Each test passes when GoBeyond meets the threshold and the entity is not a LivingEntity
		// for which m_21023_ accepts FULL_COWL_EFFECT, or else when FullCowl meets it. So without
		// the effect the larger of the two values decides, and with it only FullCowl counts. An
		// AllMightEntity takes this top tier whatever its values. An entity with no capability is
		// read from a freshly built PlayerVariables.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
				&& !((entity instanceof LivingEntity _livEnt0
						&& _livEnt0.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100)
				|| (entity instanceof AllMightEntity)) {
			return 4.5;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
				&& !((entity instanceof LivingEntity _livEnt2
						&& _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80)) {
			// For example, GoBeyond 90 with no effect and FullCowl 50 fails the 100 test, then
			// passes here for 3.5.
			return 3.5;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
				&& !((entity instanceof LivingEntity _livEnt3
						&& _livEnt3.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60)) {
			return 3.0;
		}
		// Reached when the value that counts stays under 60.
		return 2.0;
	}
}
