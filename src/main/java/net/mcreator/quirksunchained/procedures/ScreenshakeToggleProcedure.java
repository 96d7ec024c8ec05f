/*
 * Flips the entity's Screenshake setting, which ScreenshakeActivateProcedure reads before doing
 * anything, then syncs the change and confirms it in chat.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ScreenshakeToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch writes a fixed value instead of negating the old one, so the chat message
		// names exactly the value written. If the entity has no capability, nothing is stored but
		// the message is still sent.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Screenshake) {
			{
				boolean _setval = false;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Screenshake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Screenshake Off"), false);
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Screenshake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Screenshake On"), false);
		}
	}
}
