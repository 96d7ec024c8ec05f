/*
 * Flips the entity's FisrtPersonAnims flag, syncs the change, and tells a player the new state in
 * a message.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FirstPersonAnimToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, the default from a fresh PlayerVariables decides the
		// branch. ifPresent then writes nothing, but the message below is still sent.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).FisrtPersonAnims) {
			{
				boolean _setval = false;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FisrtPersonAnims = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Only a Player gets the message, and only when m_5776_ on its level is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("First Person Animations Off"), (false));
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FisrtPersonAnims = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("First Person Animations On"), (false));
		}
	}
}
