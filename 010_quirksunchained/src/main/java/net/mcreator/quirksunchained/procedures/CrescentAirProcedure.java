/*
 * Starts the Crescent move. It sets the "Crescent" cooldown to 165 and plays the "crescent"
 * animation with its first flag true, then gives the caster CRESCENT_AIR_EFFECT and MOVE_USED.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CrescentAirProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 165, "Crescent");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "crescent");
		// Both effects last 25 ticks at amplifier 0, so they expire together. A non-living entity
		// gets only the cooldown and animation.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CRESCENT_AIR_EFFECT.get(), 25, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
	}
}
