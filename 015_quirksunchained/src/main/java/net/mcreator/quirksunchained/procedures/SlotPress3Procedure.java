/*
 * Fills slot 3 of the four player-variable slots with the selected entry and syncs the capability.
 * The entry is written only if slots 2, 1 and 4 do not already hold it and m_21023_ is not true
 * for COOLDOWN_EFFECT_SLOT_3. If that test fails and the selection is "Empty", slot 3 is cleared
 * instead.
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
		// A missing capability makes every read use a new default PlayerVariables, while the
		// ifPresent writes are skipped. The cooldown test applies only to a LivingEntity. Slot 3
		// is left out of the comparison, so the value it already holds can be stored again.
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
				.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
						.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected
						.equals((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4))
				&& !((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get())))) {
			String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Selected.equals("Empty")) {
			String _setval = "Empty";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
