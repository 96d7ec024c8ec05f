/*
 * Dispatches an Electric Eel move by name. "Static Sting" and "Unagi Grasp" run their procedures,
 * and any other name runs nothing. After a match, the player-variables capability gets QuirkUsed
 * set to "Electric Eel" and MoveUsed set to the name, each followed by a sync.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ElectricEelSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null || slotpressed.isEmpty())
			return;
		String Move1 = "";
		String Move2 = "";
		String Move3 = "";
		String Move4 = "";
		String Move5 = "";
		String Move6 = "";
		String Move7 = "";
		String Move8 = "";
		String Move9 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		boolean moveUsed = false;
		Move1 = "Static Sting";
		Move2 = "Unagi Grasp";
		// Move3 to Move5 are empty; an empty slotpressed has already returned above, so it runs
		// nothing.
		Move3 = "";
		Move4 = "";
		Move5 = "";
		SelectedSlot = slotpressed;
		moveUsed = true;
		// Matching uses exact, case-sensitive equals. moveUsed, set true above, is cleared only by
		// the final else.
		if (SelectedSlot.equals(Move1)) {
			StaticStingProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			UnagiGraspProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Electric Eel";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// If the capability is absent, ifPresent skips both writes.
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
