/*
 * Computes a medium damage value for an entity from the Level in its PLAYER_VARIABLES_CAPABILITY
 * and the world's DAMAGE_MULTIPLIER rule. An entity without the capability is scored from a new
 * PlayerVariables instead. Through Level 100 the value is a tier coefficient in steps of 1.5 times
 * the multiplier, plus the entity's Attributes.f_22281_ value, minus one. Beyond 100 the value is
 * the attribute value times the multiplier.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class DamageReturnMediumProcedure {
	/**
	 * A non-null entity must be a LivingEntity, or the cast in the chosen branch throws
	 * ClassCastException. Because coefficients such as 1.5 are fractional, the result can be
	 * non-integral even when every input is whole.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity short-circuits to 0 before any lookup.
		if (entity == null)
			return 0;
		// The capability is fetched again in each condition. The first bound that holds, checked
		// from 5 upward, decides the tier, so Levels of zero or below also use 1.5.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// With multiplier M = 3 and attribute value A = 2, a Level of 5 gives 1.5 * 3 + 2 - 1
			// = 5.5.
			return 1.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			// This branch is only reached for Levels above 5 and up to 10. Here M = 3 and A = 2
			// give 3 * 3 + 2 - 1 = 10.
			return 3 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 4.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			// Levels above 30 and up to 40 use 7.5. For example, M = 2 and A = 3 give 7.5 * 2 + 3
			// - 1 = 17.
			return 7.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 9 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 10.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 12 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 13.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 13.5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			// This is the last bounded tier, covering Levels above 90 through 100. With M = 2 and
			// A = 3 it gives 15 * 2 + 3 - 1 = 32.
			return 15 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else {
			// Levels past every bound reach this branch. The minus-one offset is dropped and the
			// attribute value is multiplied directly: A = 3 and M = 2 give 6.
			return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()
					* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		}
	}
}
