/*
 * Computes a medium-attack damage value using the same band layout as DamageReturnLightProcedure.
 * Level, read from the player-variables capability or a fresh PlayerVariables default, picks a
 * band. That band's constant is scaled by the DAMAGE_MULTIPLIER game rule, then the attribute
 * value is added and one subtracted. Constants run from 5 to 15, each 2.5 above the matching light
 * tier. Past Level 100 the full attribute value, not half, is multiplied by the rule.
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
	 * A null entity yields 0. Any other entity is cast to LivingEntity in every path, so a
	 * non-living entity throws ClassCastException.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		// The first matching bound wins; Level 5 or below, negatives included, uses constant 5.
		// Example: rule 1 and attribute 2 give 5 * 1 + 2 - 1 = 6. The capability is fetched again
		// for each comparison.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			return 5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			// Covers Levels 6 to 10. From here the constant rises by one per band until it reaches
			// 15.
			return 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 7 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 8 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			// Covers Levels 31 to 40. Example: rule 2 and attribute 1 give 9 * 2 + 1 - 1 = 18,
			// since only the constant is multiplied.
			return 9 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 10 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 11 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 12 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 13 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 14 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			// Covers Levels 91 to 100, the last band; the constant here is 15.
			return 15 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		}
		// Reached only when Level exceeds 100, because every earlier branch returns. The attribute
		// is multiplied by the rule with no constant and no minus one. Attribute 4 and rule 3 give
		// 12, against 15 * 3 + 4 - 1 = 48 at Level 100.
		return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
	}
}
