/*
 * Maps a pressed slot name to an All for One move: "Steal" runs StealProcedure and "Give" runs
 * GiveProcedure. Only after a move has run are QuirkUsed set to "All for One" and MoveUsed set to
 * the slot name in the player variables, with a sync after each. Any other slot name changes
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AllforOneSlotCheckProcedure {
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
		Move1 = "Steal";
		Move2 = "Give";
		SelectedSlot = slotpressed;
		// moveUsed starts true and is reset only in the fallback branch, so it stays true just
		// when one of the two moves ran.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			StealProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			GiveProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			String _setval = "All for One";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
			// MoveUsed stores the exact slot text, for example "Give".
			String _setval1 = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
