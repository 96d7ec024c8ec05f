/*
 * Flips the entity's RuleSpeak flag, syncs it, and tells the player in chat which mode is now in
 * effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleSpeakSettingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The message is chosen from the old value, before the flip below. So true prints "No rule
		// message in chat", because the flag is about to become false.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RuleSpeak) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("No rule message in chat"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Rule message in chat"), false);
		}
		{
			// The flag is read again here, but no write has happened yet, so this read agrees with
			// the branch above.
			boolean _setval = !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RuleSpeak;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RuleSpeak = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
