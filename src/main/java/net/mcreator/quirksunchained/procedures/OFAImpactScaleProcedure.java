/*
 * Derives a size multiplier for an entity, stepping from 6.0 down to 1.0 by 1.0 for each missed
 * 20-point threshold. The tested value is GoBeyond or FullCowl, taken from the player-variables
 * capability, or from a new PlayerVariables when the capability is absent. The thresholds 100, 80,
 * 60, 40 and 20 run in descending order and stop at the first one met. Having FULL_COWL_EFFECT on
 * a LivingEntity takes GoBeyond out of every test.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OFAImpactScaleProcedure {

	public static double execute(Entity entity) {
		// A null entity gives 0, below the 1.0 minimum the other paths return.
		if (entity == null)
			return 0;
		// GoBeyond is compared only if it already reaches the threshold and the entity lacks
		// FULL_COWL_EFFECT. Otherwise FullCowl is compared, so a non-living entity can pass on
		// either value. An AllMightEntity returns 6.0 without its values being read in this test.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
				&& !((entity instanceof LivingEntity _livEnt0
						&& _livEnt0.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100)
				|| (entity instanceof AllMightEntity)) {
			return 6.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
				&& !((entity instanceof LivingEntity _livEnt2
						&& _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80)) {
			// Example without the effect: GoBeyond 30 and FullCowl 95 fail at 100 because FullCowl
			// is below it, then pass here for 5.0.
			return 5.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
				&& !((entity instanceof LivingEntity _livEnt3
						&& _livEnt3.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60)) {
			// Because each earlier tier has already failed, this one covers compared values from
			// 60 up to, but not including, 80.
			return 4.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 40
				&& !((entity instanceof LivingEntity _livEnt4
						&& _livEnt4.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 40)) {
			return 3.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
				&& !((entity instanceof LivingEntity _livEnt5
						&& _livEnt5.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 20)) {
			// Example with the effect: GoBeyond 100 and FullCowl 25 skip every higher tier and
			// stop here at 2.0.
			return 2.0;
		}
		// Covers an entity whose compared value stays under 20.
		return 1.0;
	}
}
