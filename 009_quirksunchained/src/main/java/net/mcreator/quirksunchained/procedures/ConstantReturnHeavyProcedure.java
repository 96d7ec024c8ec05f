/*
 * Computes a damage value from the entity's stored Level, the DAMAGE_MULTIPLIER game rule and its
 * attack damage attribute. Up to Level 100 the result is tier × multiplier + (base attack damage −
 * 1), with the tier rising in bands from 1 to 10. Above 100 it is the full attack damage value ×
 * multiplier. A null entity gives 0.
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
		if (entity == null)
			return 0;
		// Bands are tested in ascending order, so the first match wins; Levels of zero or below
		// fall into the first band. When the capability is absent, a freshly built PlayerVariables
		// supplies the Level.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			// The entity must be a LivingEntity with an attack damage attribute for the cast and
			// lookup to succeed. getBaseValue ignores modifiers such as held weapons. Example:
			// Level 7 gives tier 2, and with multiplier 2 and base damage 1 the result is 2 × 2 +
			// 0 = 4.
			return (1 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return (2 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return (3 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			return (4 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return (5 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
			return (6 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
			return (7 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
			return (8 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
			return (9 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
			// Levels 81 to 90 keep tier 9, the same as the band before, so the tier rises to 10
			// only from Level 91.
			return (9 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
			return (10 * world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get()
					+ ((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()) - 1));
		} else {
			// Above Level 100 there is no tier: getValue includes attribute modifiers, and the
			// whole value is scaled. Example: attack damage 8 with multiplier 2 gives 16.
			return (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue()
					* world.getLevelData().getGameRules().getRule(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER).get());
		}
	}
}
