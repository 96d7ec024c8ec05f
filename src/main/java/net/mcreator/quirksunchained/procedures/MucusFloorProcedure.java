/*
 * Puts "Mucus Floor" on a cooldown of 180 and gives a living entity MUCUS_FLOOR_EFFECT and
 * MOVE_USED for 40 ticks each, so both effects end together. The effects are only added when
 * m_5776_() is false for the entity's level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MucusFloorProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 180, "Mucus Floor");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MUCUS_FLOOR_EFFECT.get(), 40, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
	}
}
