/*
 * Toggles the CowlScaling flag in the player-variables capability. It first tells the player in
 * chat which state it is switching to, then writes and syncs the inverted value.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CowlScalingSettingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The message describes the new state: a flag that is true now will become false, so the
		// text says the cowl will not scale. Without the capability, a fresh PlayerVariables
		// supplies the value that is read.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CowlScaling) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cowl will not scale with percent"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cowl will scale with percent"), false);
		}
		boolean _setval = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CowlScaling;
		// If the capability is absent, ifPresent skips the write, but the chat message has already
		// gone out.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.CowlScaling = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
