/*
 * Puts an entity into the barrage state: two hidden effects for the same duration, then a cooldown
 * under a fixed key.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BarrageProcedure {

	/**
	 * BARRAGE_EFFECT and MOVE_USED run for the same 22 ticks. Then a 100 cooldown is set under
	 * "Barrage".
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Amplifier 0 is level I; the two false flags make the effect non-ambient and hide its
		// particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get(), 22, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 22, 0, false, false));
		// This runs outside the instanceof checks, so non-living entities also get the cooldown.
		CooldownProcedure.execute(entity.m_9236_(), entity, 100, "Barrage");
	}

}
