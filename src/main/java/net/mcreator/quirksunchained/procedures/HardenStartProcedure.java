/*
 * Applies the current HardeningStage by setting three attributes from the defense, attack and
 * knockback tables, in that order. The values reflect the stage at call time, and the entity must
 * be a LivingEntity or the casts throw.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class HardenStartProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(HardenDefenseSetProcedure.execute(world, entity));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(HardenAttackSetProcedure.execute(world, entity));
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(HardenKnockbackProcedure.execute(entity));
	}
}
