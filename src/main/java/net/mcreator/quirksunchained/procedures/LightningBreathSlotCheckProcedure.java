/*
 * Maps a pressed move name to one of three lightning moves, runs it, and on a match records the
 * quirk, style and move name in the player's capability data; names that match nothing change
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LightningBreathSlotCheckProcedure {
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
		Move1 = "Thunderclap";
		Move2 = "Rice Spirit";
		Move3 = "Distant";
		SelectedSlot = slotpressed;
		moveUsed = true;
		// Matching uses exact, case-sensitive string equality against the three fixed names,
		// checked in order.
		if (SelectedSlot.equals(Move1)) {
			ThunderclapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			RiceSpiritProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			DistantThunderProcedure.execute(world, entity);
		} else {
			// Clearing the flag here is what stops the capability from being updated for an
			// unknown name.
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Quirkless";
				// Each of the three writes syncs separately, so one successful match triggers
				// three syncs; an entity without the capability is skipped silently by ifPresent.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Thunder";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StyleUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Stores the pressed name itself, which here is always one of the three matched
				// names.
				String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
