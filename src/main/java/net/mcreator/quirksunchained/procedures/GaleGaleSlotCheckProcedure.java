/*
 * Routes a pressed slot name for the Gale Gale quirk to the matching move procedure. When a name
 * matched, it records Gale Gale as QuirkUsed and the slot name as MoveUsed on the player-variables
 * capability, syncing after each write. Names are compared with equals, so matching is exact and
 * case-sensitive.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GaleGaleSlotCheckProcedure {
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
		Move1 = "Gale Gale";
		Move2 = "Wind Tunnel";
		Move3 = "Turnaround";
		Move4 = "Gale Force";
		Move5 = "Galenado";
		SelectedSlot = slotpressed;
		// moveUsed starts true and is cleared only in the fallback branch, so an unmatched name
		// such as gale gale, or an empty string, runs nothing and leaves the capability untouched.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			GaleGaleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			WindTunnelProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			TurnaroundProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			GaleForceProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			GalenadoProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// QuirkUsed is written and synced before MoveUsed, and each write is synced separately.
		if (moveUsed) {
			{
				final String _setval = "Gale Gale";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
