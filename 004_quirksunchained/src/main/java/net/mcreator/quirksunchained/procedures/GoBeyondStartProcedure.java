/*
 * Grants the GoBeyond bonus when GoBeyond is above FullCowl and at least Level. ExtraDamage in the
 * player-variables capability is raised by the tier amount from GoBeyondDamageProcedure and
 * synced. An additive attribute modifier of that same amount is also attached under a fixed UUID.
 * GoBeyondEndProcedure uses the same UUID and checks to take both back off, so the UUID must stay
 * equal in both files.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GoBeyondStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These checks must stay identical to the end procedure's guard, so that a bonus added
		// here is one the end procedure will also remove.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond > (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= (entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) {
			{
				// The tier amount stacks on whatever ExtraDamage already holds. With no capability
				// present, the sum is computed from defaults and then dropped by ifPresent. The
				// entity must also be a LivingEntity, or the cast below throws.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
						+ GoBeyondDamageProcedure.execute(entity);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only add the attack damage modifier if it is not already present
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22109_(new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "GoBeyond", GoBeyondDamageProcedure.execute(entity), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22125_(new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "GoBeyond", GoBeyondDamageProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
			}
		}
	}
}
