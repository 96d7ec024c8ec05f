/*
 * When QuirkCheckProcedure reports that the entity lacks "Steel", this clears the STEEL_BODY
 * effect from living entities and resets SteelStage to 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SteelTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "Steel")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.STEEL_BODY.get());

			// The write and sync repeat on every call while the check fails; at stage 0 the bonus
			// procedures return 1, 0 and 0.
			double newSteelStage = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SteelStage = newSteelStage;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
