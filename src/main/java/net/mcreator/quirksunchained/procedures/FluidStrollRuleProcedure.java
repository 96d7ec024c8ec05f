/*
 * Toggles the "Fluid Stroll" rule. When the effect is present, both the effect and the rule are
 * removed. Otherwise the rule is set, and the infinite effect is added only if RuleCheckProcedure
 * confirms the rule is now active.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FluidStrollRuleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLUID_STROLL.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLUID_STROLL.get());
			RuleRemoveProcedure.execute(entity, "Fluid Stroll");
		} else {
			RuleSetProcedure.execute(entity, "Fluid Stroll");
			// Adding the effect depends on the rule check after the set, so a rule that
			// RuleSetProcedure did not record leaves the effect off.
			if (RuleCheckProcedure.execute(entity, "Fluid Stroll")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLUID_STROLL.get(), (int) -1, (int) 0, (boolean) false, (boolean) false));
			}
		}
	}
}
