/*
 * Strips the attack-damage and armor modifiers registered under one fixed UUID, lowers ExtraDamage
 * by 4 without going below zero, and clears IgnitionForm, syncing the player variables after each
 * write.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlamingRockEndProcedure {
	public static void execute(Entity entity) {
		// Past this check the entity must be a LivingEntity, because both casts below throw
		// otherwise.
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).removeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"));
		{
			// A missing capability falls back to a fresh default here, and ifPresent then writes
			// nothing; ExtraDamage 3 gives max(-1, 0) = 0.
			final double _setval = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 4, 0);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IgnitionForm = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
