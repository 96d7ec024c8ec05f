/*
 * Dispatches a pressed slot label to one Steel move procedure. When the label matches a move, it
 * records "Steel" as QuirkUsed and the label as MoveUsed in the player-variables capability. An
 * unmatched label runs no move and leaves the capability untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SteelSlotCheckProcedure {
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
		String SelectedSlot = "";
		boolean moveUsed = false;

		// Steel


		Move1 = "Iron Gaunt";
		Move2 = "Steel Knuckl";
		Move3 = "Iron Barrag";
		Move4 = "Metal Return";
		Move5 = "Steel Sweep";
		Move6 = "Steel Wall";
		Move7 = "Steel Split";
		Move8 = "Iron Road";
		Move9 = "Iron Spear";
		Move10 = "Steel Scatte";
		// The labels must equal slotpressed exactly, because String.equals is case-sensitive and
		// does no trimming; "steel wall" matches nothing.
		SelectedSlot = slotpressed;
		// moveUsed is set true here and cleared only by the final else, so the capability writes
		// below happen only when a label matched.
		moveUsed = true;


		// Only the first matching branch runs, so each call fires at most one move; world and
		// coordinates pass straight through, except that two procedures take only world and
		// entity.
		if(SelectedSlot.equals(Move1)) {
      RedGauntletProcedure.execute(world, entity);
    } else if(SelectedSlot.equals(Move2)) {
      RedKnuckleProcedure.execute(world, x, y, z, entity);
    } else if(SelectedSlot.equals(Move3)) {
      RiotBarrageProcedure.execute(world, x, y, z, entity);
    } else if(SelectedSlot.equals(Move4)) {
      RedReturnProcedure.execute(world, x, y, z, entity);
    } else if(SelectedSlot.equals(Move5)) {
      RockySweepProcedure.execute(world, x, y, z, entity);
    } else if(SelectedSlot.equals(Move6)) {
			RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
		} else if(SelectedSlot.equals(Move7)) {
      GroundSplitProcedure.execute(world, entity);
    } else if(SelectedSlot.equals(Move8)) {
			RockyRoadProcedure.execute(world, x, y, z, entity);
		} else if(SelectedSlot.equals(Move9)) {
      RedSpearProcedure.execute(world, x, y, z, entity);
    } else if(SelectedSlot.equals(Move10)) {
      RedScatterProcedure.execute(world, x, y, z, entity);
    }else {
		moveUsed = false;
		}

		// QuirkUsed and MoveUsed are written in separate capability updates, and each update syncs
		// on its own, with QuirkUsed first.
		if(moveUsed) {
			String newQuirkUsed = "Steel";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = newQuirkUsed;
				capability.syncPlayerVariables(entity);
			});

			// MoveUsed receives the raw pressed label, for example "Iron Spear".
			String newMoveUsed = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = newMoveUsed;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
