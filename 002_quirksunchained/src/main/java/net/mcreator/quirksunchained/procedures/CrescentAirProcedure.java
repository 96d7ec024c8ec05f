/*
 * Starts the "Crescent" move: calls CooldownProcedure with 165, plays the "crescent" animation,
 * and on the server gives the entity two hidden effects for 25 ticks each.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CrescentAirProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 165, "Crescent");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "crescent");
		// Both effects get the same 25-tick duration, so the crescent-air and move-used effects
		// run out together.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CRESCENT_AIR_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
	}
}
