/*
 * Acts only while the entity carries WYOMING_EFFECT at amplifier 1, which WyomingProcedure gives
 * when the entity is airborne. On each call it zeroes f_19789_ and renews the 110 cooldown, the
 * fall animation and the particles. Once m_20096_ reports true, it swaps the effect for a one-tick
 * GO_BEYOND_EFFECT and clears MOVE_USED.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WyomingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without the effect, yields 0, so only amplifier 1 passes.
		// The 5-tick amplifier 0 effect from the grounded branch is ignored.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get()).m_19564_() : 0 : 0) == 1) {
			entity.f_19789_ = 0;
			if (entity.m_20069_()) {
				entity.m_5997_(0, -0.3, 0);
			}
			CooldownProcedure.execute(world, entity, 110, "Wyoming");
			AnimationsProcedure.execute(entity, false, false, 0, 0, "wyomingfall");
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 2, 0, 0, 0, 0.1);
			if (entity.m_20096_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 1, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.WYOMING_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
	}
}
