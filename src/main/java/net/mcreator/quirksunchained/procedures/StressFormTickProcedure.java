/*
 * Passes the STRESS_FORM_E effect to m_21195_ on a living entity that fails QuirkCheckProcedure
 * for "Stress". Entities that still pass the check are left as they are.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StressFormTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "Stress")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.STRESS_FORM_E.get());
		}
	}
}
