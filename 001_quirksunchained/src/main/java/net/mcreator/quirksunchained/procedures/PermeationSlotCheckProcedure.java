/*
 * Runs the move assigned to whichever of the four ability slots was pressed. It reads SlotPressed
 * from the entity's player-variables capability, takes the move name stored in the matching Slot1
 * to Slot4 field, and compares that name against eleven fixed move names. On a match it calls that
 * move's procedure, passing along the world, position and entity as each procedure needs. If no
 * slot or no move name matches, nothing happens.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PermeationSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only Move1 to Move11 get names below and are compared, so Move12 to Move15 stay empty
		// and play no part in the dispatch.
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
		// Matching uses exact, case-sensitive equals, so a slot value such as "blinder" or "Phase
		// Rush" selects no move.
		Move1 = "Blinder";
		Move2 = "Phase Rush";
		Move3 = "Menace";
		Move4 = "Phant Dive";
		Move5 = "Phant Dodge";
		Move6 = "Phant Knee";
		Move7 = "Pop Up";
		Move8 = "Peachy";
		Move9 = "Suffo Grasp";
		Move10 = "Ghost Hug";
		Move11 = "Phant World";
		// Each check reads the capability again; when it is absent, orElse supplies a new
		// PlayerVariables, so the read uses that object's defaults instead of failing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// SelectedSlot stays "" when SlotPressed is none of "Slot1" to "Slot4", for example
		// "Slot5", and "" equals none of the eleven names, so no procedure runs.
		if (SelectedSlot.equals(Move1)) {
			BlinderTouchProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			PhaseRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			// Menace is the only move routed through ChargeStartProcedure, using fixed arguments
			// and the "phantommenacekick" key, rather than through a procedure of its own.
			ChargeStartProcedure.execute(entity, 0, 4, 0, 0, "", "phantommenacekick", "", "");
		} else if (SelectedSlot.equals(Move4)) {
			PhantomDiveProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// This procedure and GhostlyHugProcedure take only the world and entity, not the
			// position.
			PhantomDodgeProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			PhantomKneeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			PopUpBlitzProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			PeachyKeenProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			SuffocatingGraspProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GhostlyHugProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move11)) {
			PhantomWorldProcedure.execute(world, x, y, z, entity);
		}
	}
}
