/*
 * On spawn, starts the "flash" animation for a SunDeathEntEntity and gives a 100-tick despawn
 * effect on the server side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SunDeathEntSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SunDeathEntEntity) {
			((SunDeathEntEntity) entity).setAnimation("flash");
		}
		// The despawn effect goes to any living entity passed in, not only SunDeathEntEntity.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 100, 0, false, false));
	}
}
