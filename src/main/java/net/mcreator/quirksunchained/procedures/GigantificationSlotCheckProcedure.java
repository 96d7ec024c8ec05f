/*
 * Routes a pressed slot name for the Gigantification quirk to a move procedure. When a name
 * matched, it records Gigantification as QuirkUsed and the slot name as MoveUsed on the
 * player-variables capability, syncing after each write. Caldera runs CalderaStompProcedure, and
 * Canyon runs CanyonCannonProcedure, which takes no arguments.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GigantificationSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// Because an empty slotpressed returns here, it can never equal Move3, Move4 or Move5,
		// which are set to empty strings, so only Caldera and Canyon can dispatch.
		if (entity == null || slotpressed == null || slotpressed.isEmpty())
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
		Move1 = "Caldera";
		Move2 = "Canyon";
		Move3 = "";
		Move4 = "";
		Move5 = "";
		SelectedSlot = slotpressed;
		// moveUsed stays true only if one of the comparisons matched; any other name clears it in
		// the fallback branch and skips both writes.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			CalderaStompProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			CanyonCannonProcedure.execute();
		} else if (SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// QuirkUsed is written and synced before MoveUsed, using the exact pressed name.
		if (moveUsed) {
			{
				final String _setval = "Gigantification";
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
