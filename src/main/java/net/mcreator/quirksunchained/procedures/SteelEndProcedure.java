/*
 * Undoes SteelStartProcedure: it removes the three modifiers keyed by the shared UUID, takes the
 * stage's attack bonus back off ExtraDamage, and then zeroes SteelStage.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SteelEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Remove attribute modifiers
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"));
		((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22127_(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"));

		// Capability update
		double newExtraDamage = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - SteelAttackProcedure.execute(entity);
		// The new value is computed before this write as the current ExtraDamage minus the stage
		// bonus; if the capability is absent, nothing is written.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraDamage = newExtraDamage;
			capability.syncPlayerVariables(entity);
		});

		// SteelStage is reset only after the subtraction above because SteelAttackProcedure reads
		// it: at stage 4 the subtraction removes 5, but after a reset it would remove only 1.
		double newSteelStage = 0;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SteelStage = newSteelStage;
			capability.syncPlayerVariables(entity);
		});
	}
}
