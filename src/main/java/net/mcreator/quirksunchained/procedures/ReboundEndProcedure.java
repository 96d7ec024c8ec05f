/*
 * Gives a living entity the mod's rebound effect, but only when called with amplifier 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReboundEndProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (amplifier == 0) {
			// The effect lasts 80 ticks (4 seconds at 20 ticks per second) at amplifier 1, is not
			// ambient and shows no particles. Non-living entities are skipped.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.REBOUND_EFFECT.get(), 80, 1, false, false));
		}
	}
}
