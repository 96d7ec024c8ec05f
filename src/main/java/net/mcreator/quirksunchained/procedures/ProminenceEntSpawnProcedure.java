/*
 * Sets a ProminenceEntEntity to its "burn" animation. It also gives any living entity
 * ENT_DESPAWN_EFFECT for 40 ticks at amplifier 0, but only when its level's m_5776_() returns
 * false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ProminenceEntSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ProminenceEntEntity _datEntSetStr)
			_datEntSetStr.setAnimation("burn");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
	}
}
