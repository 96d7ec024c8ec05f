/*
 * Maps a pressed slot's move name to its move procedure. When one ran, it records in the player
 * variables QuirkUsed as "Quirkless", StyleUsed as "Gunhead" and MoveUsed as the move name.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GunheadSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		// Only Move1 to Move3 receive names; the other move variables stay empty and are never
		// compared.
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
		Move1 = "Gun Strike";
		Move2 = "Gun Slam";
		Move3 = "Overthrow";
		SelectedSlot = slotpressed;
		// moveUsed starts true and is cleared only by the final else. Any unmatched name,
		// including an empty string, leaves all three variables untouched.
		moveUsed = true;
		// Names are compared with equals, so matching is exact and case-sensitive; "gun strike"
		// runs nothing.
		if (SelectedSlot.equals(Move1)) {
			GunStrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			GunSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			OverthrowProcedure.execute(entity);
		} else {
			moveUsed = false;
		}
		// Each of the three writes syncs on its own, so one matched move causes three syncs.
		if (moveUsed) {
			String _setval = ("Quirkless");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
			String _setval1 = ("Gunhead");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StyleUsed = _setval1;
				capability.syncPlayerVariables(entity);
			});
			String _setval2 = (SelectedSlot);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
