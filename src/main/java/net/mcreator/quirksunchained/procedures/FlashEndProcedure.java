/*
 * Ends a Flash move. It queues StrikeProcedure with a delay argument of 5, then at once applies
 * STOP_EFFECT for 5 ticks to a living entity when m_5776_ is false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FlashEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The lambda captures x, y and z as they were at call time. The delayed strike therefore
		// uses this position, not wherever the entity is when the work runs.
		QuirksunchainedMod.queueServerWork(5, () -> {
			StrikeProcedure.execute(world, x, y, z, entity);
		});
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
	}
}
