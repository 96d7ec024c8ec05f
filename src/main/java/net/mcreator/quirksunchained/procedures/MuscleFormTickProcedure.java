/*
 * Removes MUSCLE_FORM_EFFECT from a living entity whenever QuirkCheckProcedure reports that it
 * lacks "Muscle Augmentation", so the form does not remain without the quirk.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MuscleFormTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "Muscle Augmentation")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get());
		}
	}
}
