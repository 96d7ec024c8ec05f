/*
 * Strips the harden effect and resets HardeningStage to 0 whenever QuirkCheckProcedure reports
 * that the entity lacks "Hardening". An entity that has the quirk is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HardenTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The stage reset is written and synced even if the effect was already absent, so each
		// call without the quirk syncs the capability again.
		if (!QuirkCheckProcedure.execute(entity, "Hardening")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HARDEN_EFFECT.get());
			{
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HardeningStage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
