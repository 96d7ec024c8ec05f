/*
 * Maps an entity to a hitbox size from 10.0 down to 4.0, one step for each 20-point threshold. The
 * value tested is GoBeyond or FullCowl, both read through the player-variables capability. The
 * thresholds 100, 80, 60, 40 and 20 are tried in descending order, and the first one met returns.
 * When the entity is a LivingEntity carrying FULL_COWL_EFFECT, every test ignores GoBeyond and
 * looks at FullCowl alone.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OFAImpactHitboxProcedure {

	public static double execute(Entity entity) {
		// Null input returns 0, which is smaller than the 4.0 floor.
		if (entity == null)
			return 0;
		// The ternary picks GoBeyond only when it already meets the threshold and the
		// FULL_COWL_EFFECT check fails; in every other case FullCowl is compared. Without the
		// effect, this amounts to asking whether the larger of the two values reaches 100. An
		// AllMightEntity bypasses the values and always lands on 10.0, and only this first tier
		// has that shortcut.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
				&& !((entity instanceof LivingEntity _livEnt0
						&& _livEnt0.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100)
				|| (entity instanceof AllMightEntity)) {
			return 10.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
				&& !((entity instanceof LivingEntity _livEnt2
						&& _livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80)) {
			// Example with the effect present: GoBeyond 100 and FullCowl 85 fail the 100 test,
			// because only FullCowl is compared, then pass here for 8.0.
			return 8.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
				&& !((entity instanceof LivingEntity _livEnt3
						&& _livEnt3.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60)) {
			// Later tiers are reached only after every higher threshold has failed, so each one
			// covers a single 20-point band.
			return 7.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 40
				&& !((entity instanceof LivingEntity _livEnt4
						&& _livEnt4.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 40)) {
			return 6.0;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
				&& !((entity instanceof LivingEntity _livEnt5
						&& _livEnt5.m_21023_((MobEffect) QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 20)) {
			// FullCowl 20 is enough on its own here, even with GoBeyond at 0, since the ternary
			// then falls back to FullCowl.
			return 5.0;
		}
		// Covers an entity whose compared value stays under 20. This includes an entity with the
		// effect and FullCowl below 20, whatever its GoBeyond.
		return 4.0;
	}
}
