/*
 * Sends "Ring Shot" to RingShotProcedure and "Ring Boost" to RingBoostProcedure. On either match
 * it stores "None" as QuirkUsed and the move name as MoveUsed in the player-variables capability,
 * syncing after each write. Names that do not match change nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TenRingsSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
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
		String Move13 = "";
		String Move14 = "";
		String Move15 = "";
		String SelectedSlot = "";
		boolean moveUsed = false;
		// Only Move1 and Move2 get names; the other Move variables stay empty and are never
		// compared.
		Move1 = "Ring Shot";
		Move2 = "Ring Boost";
		SelectedSlot = slotpressed;
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			RingShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			RingBoostProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				// QuirkUsed receives the literal "None" rather than a quirk name. For example, a
				// "Ring Boost" press leaves QuirkUsed "None" and MoveUsed "Ring Boost".
				String _setval = "None";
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
