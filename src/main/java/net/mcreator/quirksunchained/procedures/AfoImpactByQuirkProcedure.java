/*
 * Sets AfoImpactColour to "Per Quirk", syncs it, and confirms the change in chat.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoImpactByQuirkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AfoImpactColour = ("Per Quirk");
			capability.syncPlayerVariables(entity);
		});
		// Only the server-side call sends the message, so a call on both sides does not show it
		// twice.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Impact colour by quirk used"), false);
	}
}
