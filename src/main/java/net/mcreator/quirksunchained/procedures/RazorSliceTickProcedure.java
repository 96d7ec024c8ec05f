package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Razor Slice ends when the user lands from the lunge: RAZOR_SLICE_E and MOVE_USED, both put on
 * without end by RazorSliceProcedure, are taken off.
 */
public class RazorSliceTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20096_() && entity.m_20184_().m_7098_() <= 0) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(QuirksunchainedModMobEffects.RAZOR_SLICE_E.get());
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
	}
}
