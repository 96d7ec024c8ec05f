/*
 * Resets All for One menu state. When AfoMenuMode is "Special Set", it sets AllforOneToggle to
 * "None" and tells the player. Otherwise it clears the AfoPassives tag on the AllforOneQuirks
 * item, if that item is not empty. In every case it then sets the mode back to "None" and syncs
 * it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AfoCancelButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String textFileContent = "";
		// If the capability is absent, the read falls back to a new default PlayerVariables, so
		// the check cannot hit null. Writes go through ifPresent and are skipped in that case.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode).equals("Special Set")) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AllforOneToggle = ("None");
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Special Off"), false);
		} else {
			// Compares items rather than stacks, so any stack whose item differs from the empty
			// stack's item counts as holding quirks. Writing "" keeps the tag but makes
			// AfoPassiveCheckProcedure's contains test fail for every quirk.
			if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.AllforOneQuirks.getItem() == ItemStack.EMPTY.getItem())) {
				((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.AllforOneQuirks.getOrCreateTag()).putString("AfoPassives", (""));
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("All Passives Removed"), false);
			}
		}
		// Runs after either branch, so the mode is reset even when nothing was cleared.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AfoMenuMode = ("None");
			capability.syncPlayerVariables(entity);
		});
	}
}
