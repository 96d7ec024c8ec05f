/*
 * Dispatches a pressed Copy ability slot by its label: "Copy Swipe" runs CopySwipeProcedure, "Copy
 * Special" runs CopyToggleProcedure, and "Copy Toggle" only sends the player a rename notice. Each
 * of those three labels then records "Copy" as QuirkUsed and the label as MoveUsed on the player
 * capability, syncing after each write; any other label changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CopySlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move8 = "";
		String Move7 = "";
		String Move9 = "";
		boolean moveUsed = false;
		Move1 = "Copy Swipe";
		Move2 = "Copy Special";
		Move3 = "Copy Toggle";
		SelectedSlot = slotpressed;
		moveUsed = true;
		// Labels are compared with exact, case-sensitive equals, so "copy swipe" falls through to
		// the else and records nothing.
		if (SelectedSlot.equals(Move1)) {
			CopySwipeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			CopyToggleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			// Sent only where the level is not client-side; false puts the text in chat rather
			// than the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Renamed to Copy Special rebind in your menu"), false);
		} else {
			moveUsed = false;
		}
		// Also reached for "Copy Toggle", even though that label runs no ability.
		if (moveUsed) {
			{
				String _setval = "Copy";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
