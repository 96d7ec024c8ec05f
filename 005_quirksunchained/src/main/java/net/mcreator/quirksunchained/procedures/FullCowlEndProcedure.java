/*
 * Sets base values on a living entity's attributes: f_22284_ to 0, f_22281_ to 1, f_22279_ to 0.1
 * and Forge's step-height addition to 0. Null is ignored, and each line casts to LivingEntity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class FullCowlEndProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
	}
}
