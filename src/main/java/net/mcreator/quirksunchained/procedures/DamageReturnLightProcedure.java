/*
 * Computes a light damage value for an entity from its capability-stored Level and the world's
 * DAMAGE_MULTIPLIER rule. The Level comes from PLAYER_VARIABLES_CAPABILITY, or from a new
 * PlayerVariables when the entity has none. Through Level 100 the result is a tier coefficient
 * times the multiplier, plus the entity's Attributes.f_22281_ value, minus one. Past 100 the
 * result is half the attribute value times the multiplier.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class DamageReturnLightProcedure {
	/**
	 * The entity is cast to LivingEntity in every branch, so a non-living entity throws
	 * ClassCastException. The result is only returned; nothing on the entity or world is changed.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// Returning 0 here keeps a null entity away from the capability lookup and the cast.
		if (entity == null)
			return 0;
		// Conditions run in ascending order of bound and the first match returns. A Level of zero
		// or below therefore also lands in this tier.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// With multiplier M = 2 and attribute value A = 3, a Level of 5 gives 1 * 2 + 3 - 1 =
			// 4.
			return 1 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			// This branch is only reached for Levels above 5 and up to 10. Here M = 2 and A = 3
			// give 2 * 2 + 3 - 1 = 6.
			return 2 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 3 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			// Levels above 20 and up to 30 use coefficient 4. With the same inputs the result is 4
			// * 2 + 3 - 1 = 9.
			return 4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 7 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 8 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 9 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 9 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			// This is the highest bounded tier, covering Levels above 90 through 100. With M = 2
			// and A = 3 it gives 10 * 2 + 3 - 1 = 21.
			return 10 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER)
					+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else {
			// Any Level that passed every bound above ends here. The offset is dropped and the
			// attribute value is halved, then multiplied: A = 4 and M = 2 give 4 / 2 * 2 = 4.
			return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() / 2
					* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		}
	}
}
