/*
 * Removes the BIG_FIST effect from a living entity that no longer has the Big Fist quirk; entities
 * that still have it keep the effect until it ends.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BigFistTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "Big Fist")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BIG_FIST.get());
		}
	}
}
