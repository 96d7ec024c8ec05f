/*
 * Flips the super sonic effect on or off for a living entity. If the effect is already present,
 * the "Supersonic" rule entry is removed and the effect is taken off. Otherwise the rule entry is
 * set first. The effect is added only if RuleCheckProcedure then reports the rule, and only on the
 * non-client side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuperSonicUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(QuirksunchainedModMobEffects.SUPER_SONIC.get())) {
			RuleRemoveProcedure.execute(entity, "Supersonic");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SUPER_SONIC.get());
		} else {
			RuleSetProcedure.execute(entity, "Supersonic");
			// The rule is checked right after it is set, so RuleCheckProcedure still decides
			// whether the effect is applied. The effect uses duration -1, amplifier 0 and both
			// flags false.
			if (RuleCheckProcedure.execute(entity, "Supersonic")) {
				if (entity instanceof LivingEntity _livingEntity)
					if (!_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SUPER_SONIC.get(), -1, 0, false, false));
			}
		}
	}
}
