/*
 * Applies the COOLDOWN_TOGGLE effect with the given cooldown as its duration, but only while the
 * MHA_COOLDOWNS game rule is true. Only living entities get it, on the non-client side, at
 * amplifier 0. The double is cast to int, so 40.9 becomes 40. With the rule off, the call does
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleCooldownProcedure {
	public static void execute(LevelAccessor world, Entity entity, double cooldown) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COOLDOWNS)) {
			if (entity instanceof LivingEntity _livingEntity)
				if (!_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get(), (int) cooldown, 0, false, false));
		}
	}
}
