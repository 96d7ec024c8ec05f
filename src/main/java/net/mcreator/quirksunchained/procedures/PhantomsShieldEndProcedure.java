/*
 * On the server side only, gives a living entity the Permeating effect at amplifier 1 with
 * duration -1, no ambient flag and hidden particles; any other entity, or a client-side call, is
 * ignored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PhantomsShieldEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())
			_livingEntity0.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PERMEATING.get(), -1, 1, false, false));
	}
}
