/*
 * Dispatches a water-style move by the name of the pressed slot to its procedure. If the name
 * matches, it records the move in the entity's player variables, syncing after each write. Unknown
 * names change nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WaterBreathSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null slot name ends the call before any comparison.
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
		Move1 = "Whirlpool";
		Move2 = "Water Wheel";
		Move3 = "Blessed";
		SelectedSlot = slotpressed;
		moveUsed = true;
		// Matching is exact and case-sensitive on the full slot name.
		if (SelectedSlot.equals(Move1)) {
			WhirlpoolProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// The slot is named "Water Wheel", but the procedure it runs is StrikingTides, so
			// changing the slot label will not change which procedure it calls.
			StrikingTidesProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BlessedRainProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// The variables are written only after the move procedure has run, so that procedure still
		// sees the previous MoveUsed, QuirkUsed and StyleUsed values.
		if (moveUsed) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = "Quirkless";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StyleUsed = "Water";
				capability.syncPlayerVariables(entity);
			});
			{
				// The slot name is copied into its own variable so that the lambda captures a
				// value that never changes.
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
