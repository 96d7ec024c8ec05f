/*
 * On each call, removes GIGANTIFICATION_E from a living entity when QuirkCheckProcedure returns
 * false for Gigantification, so the effect cannot outlast the quirk.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GigantificationTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((!QuirkCheckProcedure.execute(entity, "Gigantification")) && entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.GIGANTIFICATION_E.get());
	}
}
