/*
 * Computes a damage amount for an entity from its player level, a world game rule and one of its
 * attributes. The Level field is checked against ascending upper bounds to pick a coefficient, and
 * that coefficient is multiplied by the DAMAGE_MULTIPLIER rule value read through the world. The
 * entity's f_22281_ attribute m_22115_ value, minus one, is then added. Levels above 100 use a
 * separate formula built on the attribute's m_22135_ value instead. Nothing is stored, so each
 * call reads the level, rule and attribute afresh.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ConstantReturnLightProcedure {
	/**
	 * Every return casts to LivingEntity, so a non-living entity makes the cast throw. An entity
	 * without the player variables capability still gets a band, chosen from the Level of a
	 * freshly built PlayerVariables.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity returns zero before any capability, rule or attribute lookup is attempted.
		if (entity == null)
			return 0;
		// Damage grows in steps with the player's level, scaled by the damage multiplier game rule
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// Bounds are inclusive and tested from lowest upward, so a Level of exactly 5, and any
			// lower or negative Level, stops at this first branch.
			return 1.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			// The capability is fetched again in each condition, but it reads the same Level each
			// time. A Level of 7 fails the first test and takes this 1.75 step.
			return 1.75 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			// Each band adds 0.5 to the coefficient. For example, with Level 15, a multiplier of 2
			// and an attribute value of 1, this gives 2.25 * 2 + 1 - 1 = 4.5.
			return 2.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 2.75 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 3.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 3.75 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 4.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 4.75 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 5.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 5.75 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			// This is the last banded step, where a Level of exactly 100 still gets the 6.25
			// coefficient.
			return 6.25 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 1;
		}
		// Only a Level above 100 reaches this line. The flat attribute addition and the minus one
		// are dropped, and the m_22135_ value is quartered and then scaled, so 8 with a multiplier
		// of 2 gives 8 / 4 * 2 = 4.
		return ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() / 4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
	}
}
