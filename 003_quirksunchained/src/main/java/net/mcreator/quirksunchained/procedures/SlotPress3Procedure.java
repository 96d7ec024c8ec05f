/*
 * Stores Selected in Slot3, guarded by a duplicate check against the other slots and by the slot 3
 * cooldown. When the guard fails but Selected is "Empty", Slot3 is set to "Empty" instead;
 * otherwise nothing changes. Capability reads use a default PlayerVariables when the capability is
 * absent, while writes need ifPresent to succeed. Every successful write is synced at once.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SlotPress3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Passes when Selected matches none of Slot1, Slot2 and Slot4, or none of AltSlot1,
		// AltSlot2 and AltSlot4, and COOLDOWN_EFFECT_SLOT_3 is not reported by m_21023_ on a
		// LivingEntity. Example: Selected "Swiping" with Slot1 "Swiping" and AltSlot1 "Swiping"
		// makes both groups false, so control moves to the "Empty" check. Equality is
		// case-sensitive String.equals.
		if ((!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4)
				|| !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot4))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()))) {
			{
				// Copying into _setval is needed because the lambda requires an effectively final
				// capture.
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot3 = _setval;
					// syncPlayerVariables follows the field write, so the synced state already
					// includes the new Slot3.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals("Empty")) {
			{
				// Only an "Empty" selection reaches this assignment, so Slot3 can be emptied even
				// while COOLDOWN_EFFECT_SLOT_3 blocks normal writes.
				String _setval = ("Empty");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
