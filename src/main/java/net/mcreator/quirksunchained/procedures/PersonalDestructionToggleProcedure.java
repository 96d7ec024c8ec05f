/*
 * Flips the PersonalDestruction flag in the player-variables capability, syncs it, and sends the
 * player a message naming the new state.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PersonalDestructionToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the entity has no capability, the flag is read from a fresh default PlayerVariables.
		// The write then has no target, but the message is still sent.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PersonalDestruction) {
			{
				boolean _setval = false;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PersonalDestruction = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go out only on the logical server, so a call on the client changes the flag
			// without any message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Personal Destruction Off"), false);
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PersonalDestruction = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Personal Destruction On"), false);
		}
	}
}
