/*
 * Starts the feather lift move. It sets a cooldown of 200 on "Feath Lift" and plays the
 * "risingball" animation. It then gives a living entity the lift effect and the move-used effect,
 * each for 60 ticks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FeatherLiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 200, "Feath Lift");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "risingball");
		// Effects are skipped when the entity is not living or its level is client-side, so such
		// calls only set the cooldown and the animation.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FEATHER_LIFT_EFFECT.get(), 60, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 60, 0, false, false));
	}
}
