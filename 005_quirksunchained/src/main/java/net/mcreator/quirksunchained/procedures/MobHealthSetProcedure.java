/*
 * Multiplies a living entity's base maximum health by the integer HEALTH_MULTIPLIER game rule,
 * then sets its current health to the new maximum. Each call compounds: base 20 with rule 3
 * becomes 60, and a second call makes it 180.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class MobHealthSetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
	}
}
