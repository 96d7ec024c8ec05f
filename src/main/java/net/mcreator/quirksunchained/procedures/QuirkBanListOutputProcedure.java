/*
 * Sends the player one chat line listing every banned quirk, separated by commas, or a line saying
 * none are banned when the shared list is empty.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class QuirkBanListOutputProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String list = "";
		for (Object quirk : QuirksunchainedModVariables.BannedQuirks) {
			// The first entry goes in bare and later ones follow ", ". For example, two entries
			// give "Air Cannon, One for All".
			list = list.isEmpty() ? String.valueOf(quirk) : list + ", " + quirk;
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((list.isEmpty() ? "No quirks are banned" : "Banned quirks: " + list)), false);
	}
}
