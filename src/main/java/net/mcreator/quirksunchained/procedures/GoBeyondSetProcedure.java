/*
 * Reads the text typed into the GUI field keyed textin:GoBeyond and stores it as GoBeyond in the
 * player-variables capability, syncing the change. It then reports the new value to the player as
 * "Percent: N/100".
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GoBeyondSetProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double place = 0;
		// Missing or unparseable text becomes 0. Values are capped at 100 but not raised from
		// below, so "150" stores 100 and "-5" stores -5.
		place = Math.min(new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((guistate.containsKey("textin:GoBeyond") ? (String) guistate.get("textin:GoBeyond") : "")), 100);
		{
			double _setval = place;
			// Nothing is stored when the capability is absent, and the message below then reads a
			// fresh PlayerVariables instead.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GoBeyond = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message is sent only when m_5776_ on the player's level is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Percent: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond) + "/" + (100))), false);
	}
}
