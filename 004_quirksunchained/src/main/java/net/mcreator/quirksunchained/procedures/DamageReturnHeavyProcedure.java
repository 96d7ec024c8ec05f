/*
 * Turns the player's stored Level into a damage amount scaled by the world's DAMAGE_MULTIPLIER
 * game rule. The one static method reads Level from the player-variables capability and walks a
 * ladder of bands. It returns a flat base times the multiplier for the first band that fits. Past
 * 100 it switches to a formula built on one of the entity's attributes. It keeps no state, so
 * calls can come in any order.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class DamageReturnHeavyProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity yields 0 before the world is read, so callers get a zero amount instead of
		// an exception.
		if (entity == null)
			return 0;
		// Every branch repeats the capability lookup and falls back to a new PlayerVariables when
		// the entity has none, so such an entity is graded by that default's Level. This first
		// band also catches zero and negative levels.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// Bases climb by 1 per band, from 7.51 here to 17.51 at Level 100, each 5 above the
			// light value for the same band. For example, Level 15 fails the first two tests and,
			// with a multiplier of 2, returns 9.51 * 2 = 19.02.
			return 7.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return 8.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 9.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return 10.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 11.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return 12.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return 13.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return 14.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return 15.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			return 16.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			return 17.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else {
			// Above 100 the flat base is dropped: the attribute value times the multiplier times
			// 1.5, plus 0.01. For example, 6 * 2 * 1.5 + 0.01 = 18.01. The cast throws
			// ClassCastException when the entity is not a LivingEntity.
			return (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()
					* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) * 1.5 + 0.01);
		}
	}
}
