/*
 * Unless QuirkCheckProcedure reports "New Order" for the entity, each call removes
 * SUPER_HUMAN_EFFECT from a living entity. Without that quirk, the effect is therefore cleared
 * whenever this runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuperHumanTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "New Order")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SUPER_HUMAN_EFFECT.get());
		}
	}
}
