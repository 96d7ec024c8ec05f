/*
 * Computes a heavy damage value for an entity from its stored Level and the world's
 * DAMAGE_MULTIPLIER rule. The Level is read from the entity's PLAYER_VARIABLES_CAPABILITY, or from
 * a new PlayerVariables when the capability is absent, and it picks one of eleven tiers. Up to
 * Level 100 the result is a tier coefficient times the multiplier, plus the entity's
 * Attributes.f_22281_ value, minus one. Above 100 the result is twice that attribute value times
 * the multiplier.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class DamageReturnHeavyProcedure {
	/**
	 * The entity must be a LivingEntity. Any other non-null entity reaches the cast and throws
	 * ClassCastException. The multiplier is read from the world through
	 * m_6106_().m_5470_().m_46215_ again in every branch.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity yields 0 before any capability lookup or cast.
		if (entity == null)
			return 0;
		// Each condition repeats the capability lookup. Tiers are tested from the smallest bound
		// upward and the first match wins, so this branch also takes a Level of zero or below.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// With multiplier M = 2 and attribute value A = 3, a Level of 4 gives 2 * 2 + 3 - 1 =
			// 6.
			return 2 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			// This branch is reached only for Levels above 5 and up to 10. With the same inputs
			// the result is 4 * 2 + 3 - 1 = 10.
			return 4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			// From here the bounds step by ten. A Level of 15 with M = 2 and A = 3 gives 6 * 2 + 3
			// - 1 = 14.
			return 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 8 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 10 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 12 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 14 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 16 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 18 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 18 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			// This is the last bounded tier, covering Levels above 90 through 100. With M = 2 and
			// A = 3 it gives 20 * 2 + 3 - 1 = 42.
			return 20 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else {
			// This branch is reached only when the Level failed every bound above. The fixed
			// minus-one offset is dropped here, and the attribute is scaled rather than added: A =
			// 3 and M = 2 give 3 * 2 * 2 = 12.
			return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() * 2
					* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		}
	}
}
