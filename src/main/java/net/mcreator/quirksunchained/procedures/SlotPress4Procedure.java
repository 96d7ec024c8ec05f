/*
 * Puts the selected value into Slot4 when it does not duplicate Slot1 to Slot3 or AltSlot1 to
 * AltSlot3, and the slot 4 cooldown is not present. Each field access repeats the capability
 * lookup, defaulting to a new PlayerVariables if it is missing. Writes and their sync happen only
 * inside ifPresent. An "Empty" selection is written to Slot4 even when the main guard rejects it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SlotPress4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The || between the primary and alt groups means one clean group is enough. Example:
		// Slot3 equals Selected, but AltSlot1, AltSlot2 and AltSlot3 all differ, so Slot4 still
		// receives Selected. The final && adds the m_21023_ check with COOLDOWN_EFFECT_SLOT_4,
		// which only a LivingEntity can fail.
		if ((!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2)
				&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3)
				|| !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals(
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2)
						&& !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
								.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()))) {
			{
				// The local holds Selected so the ifPresent lambda can use it as an effectively
				// final value.
				String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot4 = _setval;
					// The sync runs per write, only when the capability is present.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals("Empty")) {
			{
				// This is the fallback when the guard failed; only an "Empty" selection is
				// written, bypassing both cooldown and duplicate checks.
				String _setval = ("Empty");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Slot4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
