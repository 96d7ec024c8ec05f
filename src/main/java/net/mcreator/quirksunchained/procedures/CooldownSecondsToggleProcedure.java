/*
 * Flips the player's TickBasedCooldown flag, which the GUI check procedures use to decide whether
 * cooldown values of 20 or more are divided by 20. Before flipping, it sends the player a chat
 * message.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CooldownSecondsToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The message is chosen from the value before the flip. True prints "Cooldown in Ticks"
		// and then becomes false, the setting in which the GUI checks show the raw value.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TickBasedCooldown) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cooldown in Ticks"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Cooldown in Second"), false);
		}
		{
			// If the capability is absent, the flag is read from a new PlayerVariables and
			// ifPresent below does nothing, so the message is still sent but nothing is stored.
			final boolean _newval = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TickBasedCooldown;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TickBasedCooldown = _newval;
				// Runs inside ifPresent, so the sync happens only after a new value has actually
				// been written.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
