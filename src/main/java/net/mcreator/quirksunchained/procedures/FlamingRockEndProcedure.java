/*
 * Reverses FlamingRockStartProcedure by removing the modifiers under the shared UUID from both
 * attributes and taking back the 4 ExtraDamage, clamped at zero.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlamingRockEndProcedure {
	/**
	 * The entity must be a LivingEntity, or the casts below throw ClassCastException.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"));
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The floor at zero covers a smaller balance; for example, ExtraDamage 3 becomes 0
			// rather than -1.
			capability.ExtraDamage = Math.max(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage - 4, 0);
			capability.syncPlayerVariables(entity);
		});
	}
}
