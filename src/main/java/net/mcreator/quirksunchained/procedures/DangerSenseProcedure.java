/*
 * Keeps DANGER_SENSE_E on a living entity and spawns one lightning particle behind it. The
 * particle's height comes from the caller's y plus the entity's m_20206_ value, not from the
 * entity's own position.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DangerSenseProcedure {
	/**
	 * With a yaw of 0 the offset is cos(180°) = -1 on x and sin(180°) = 0 on z, so the particle
	 * lands at x - 1 with z unchanged.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The effect lasts only 10 ticks with amplifier 0, so it lapses unless this procedure
			// runs again within that time.
			if (_ent instanceof LivingEntity _datEntL && !entity.m_9236_().m_5776_())
				_datEntL.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DANGER_SENSE_E.get(), 10, 0, false, false));
		}
		// particle one block behind the entity, at head height
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.DANGER_SENSE_LIGHTNING.get(), entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(180)) * 1, y + entity.m_20206_(),
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(180)) * 1, 1, 0, 0, 0, 0);
	}
}
