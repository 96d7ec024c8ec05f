/*
 * Computes the damage of a heavy hit from the entity's player level. Levels up to 100 fall into
 * tiers whose base rises by 0.5, from 3.75 up to 8.75. That base is multiplied by the integer
 * DAMAGE_MULTIPLIER game rule. Higher levels switch to a formula based on the entity's base attack
 * damage attribute.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ConstantReturnHeavyProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity deals 0 damage.
		if (entity == null)
			return 0;
		// Bounds are inclusive and checked in rising order, so level 10 gets 4.25, and level 25
		// lands in the 30 tier: 5.25 × multiplier 2 = 10.5. Without the capability, the Level of a
		// fresh PlayerVariables is used.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 5) {
			// A DAMAGE_MULTIPLIER of 0 makes every tier return 0.
			return 3.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 10) {
			return 4.25 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 20) {
			// The first tier is 5 levels wide; from here on each tier spans 10 levels.
			return 4.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 30) {
			return 5.25 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 40) {
			return 5.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 50) {
			return 6.25 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 60) {
			return 6.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 70) {
			return 7.25 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 80) {
			return 7.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 90) {
			return 8.25 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level <= 100) {
			// Level 100 is the last tiered value, 8.75 × multiplier.
			return 8.75 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		}
		// Levels above 100 scale with the base ATTACK_DAMAGE attribute instead, which needs a
		// LivingEntity: a base of 6 with multiplier 2 gives 6 / 1.5 × 2 + 0.01 = 8.01.
		return ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() / 1.5 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + (0.01);
	}
}
