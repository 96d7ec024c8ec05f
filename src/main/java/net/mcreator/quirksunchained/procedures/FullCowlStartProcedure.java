/*
 * Applies the FullCowl bonuses to a living entity. Two attributes take the value from
 * FullCowlDamageReturnProcedure, and f_22279_ shifts by the FullCowlSpeedProcedure bonus minus
 * 0.1.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class FullCowlStartProcedure {
	public static void execute(Entity entity) {
		// The speed change builds on the current value. With FullCowl 50, a value of 0.1 becomes
		// 0.1 - 0.1 + 0.32 = 0.32.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(FullCowlDamageReturnProcedure.execute(entity));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(FullCowlDamageReturnProcedure.execute(entity));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1 + FullCowlSpeedProcedure.execute(entity));
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
	}
}
