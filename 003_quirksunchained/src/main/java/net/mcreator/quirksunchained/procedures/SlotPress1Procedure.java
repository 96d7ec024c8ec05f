/*
 * Copies the player variable Selected into Slot1, unless the value would clash with the other
 * slots or slot 1 is on cooldown. Every read uses PLAYER_VARIABLES_CAPABILITY and falls back to a
 * fresh default PlayerVariables. Every write uses ifPresent, so an entity without the capability
 * is read from defaults but never changed. Each write is followed by syncPlayerVariables on the
 * same entity. SwipingClawsSelect is one procedure that fills Selected beforehand.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SlotPress1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because && binds tighter than ||, the test passes when Selected differs from all of
		// Slot2, Slot3 and Slot4, or from all of AltSlot2, AltSlot3 and AltSlot4. It also needs
		// the entity not to be a LivingEntity for which m_21023_ holds with
		// COOLDOWN_EFFECT_SLOT_1. Example: Selected "Swiping" and Slot2 "Swiping", with all three
		// alt slots different, gives false || true, so Slot1 still takes "Swiping". A non-living
		// entity never fails the cooldown part.
		if ((!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
				|| !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot4))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()))) {
			{
				// The value goes into a local first because the lambda below can capture only an
				// effectively final variable.
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot1 = _setval;
					// The sync sits inside the lambda, so it runs only when the capability exists
					// and a write happened.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals("Empty")) {
			{
				// This branch is reached only when the first test failed, so selecting "Empty"
				// writes "Empty" to Slot1 even during cooldown or when another slot already holds
				// "Empty".
				String _setval = ("Empty");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
