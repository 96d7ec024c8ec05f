/*
 * Returns a knockback strength between 3.5 and 1.0, dropping by 0.5 per 20-point threshold. Each
 * test uses GoBeyond or FullCowl from the player-variables capability, switched by whether a
 * LivingEntity carries FULL_COWL_EFFECT. The thresholds 100, 80, 60, 40 and 20 are tried in that
 * order, and the first one met returns its value.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OFAKnockbackProcedure {

	public static double execute(Entity entity) {
		// A null entity returns 0, which is weaker than the 1.0 base.
		if (entity == null)
			return 0;
		// In each tier, GoBeyond wins only when it reaches the threshold and m_21023_ does not
		// report FULL_COWL_EFFECT on a LivingEntity. Otherwise the tier rests on FullCowl alone.
		// An AllMightEntity is the one case that reaches 3.5 with no value check.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
				&& !((entity instanceof LivingEntity _livEnt0
						&& _livEnt0.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100)
				|| (entity instanceof AllMightEntity)) {
			return 3.5;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
				&& !((entity instanceof LivingEntity _livEnt2
						&& _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80)) {
			// Example: a non-living entity with GoBeyond 80 passes here for 3.0, since the effect
			// check cannot apply to it.
			return 3.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
				&& !((entity instanceof LivingEntity _livEnt3
						&& _livEnt3.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60)) {
			// A LivingEntity with the effect, GoBeyond 100 and FullCowl 70 ends here at 2.5,
			// because its GoBeyond is never compared.
			return 2.5;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 40
				&& !((entity instanceof LivingEntity _livEnt4
						&& _livEnt4.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 40)) {
			// This tier catches compared values from 40 up to, but not including, 60, and gives
			// 2.0.
			return 2.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
				&& !((entity instanceof LivingEntity _livEnt5
						&& _livEnt5.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 20)) {
			// This is the last tier, so a compared value of 20 to 39 gives 1.5.
			return 1.5;
		}
		// Reached when the compared value is below 20, including a LivingEntity with the effect
		// and FullCowl below 20 whatever its GoBeyond.
		return 1.0;
	}
}
