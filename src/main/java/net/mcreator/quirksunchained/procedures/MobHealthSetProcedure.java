/*
 * Scales a mob's max health by the HEALTH_MULTIPLIER game rule and fills its health to the new
 * maximum. An AllMight mob also has a 1 in 100 chance of getting its bald texture.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class MobHealthSetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()
				* (world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER)));
		// For example, a base max health of 20 with the rule at 3 becomes 60 if no modifiers
		// apply, and health is then set to 60.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		if (entity instanceof AllMightEntity && Math.random() < 0.01f) {
			if (entity instanceof AllMightEntity animatable)
				animatable.setTexture("allmightmobbald");
		}
	}
}
