/*
 * Strips the Superhuman state from an entity whose quirk does not grant it. Unless the quirk is
 * New Order, or is Copy with New Order as the copied quirk, it removes the effect and lowers the
 * stored ExtraDamage bonus.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuperHumanTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("New Order")) && !(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy") && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("New Order"))) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.SUPER_HUMAN_EFFECT.get());
			{
				// Takes off the 5 points that the Superhuman toggle adds and floors the result at
				// 0, so 5 becomes 0, 3 becomes 0 and 12 becomes 7. The write only happens if the
				// capability is present.
				double _setval = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 5, 0);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
