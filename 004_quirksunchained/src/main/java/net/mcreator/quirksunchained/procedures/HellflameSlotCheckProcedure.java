/*
 * Runs the Hellflame move bound to whichever of the four ability slots the entity last pressed. It
 * reads SlotPressed from the entity's player-variables capability and copies the move name stored
 * in the matching Slot1–Slot4 field into SelectedSlot. It then compares that name against fourteen
 * fixed move names and calls the one procedure tied to it, passing on the world and position. An
 * entity without the capability is read through a freshly made default PlayerVariables.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HellflameSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		// Stays empty when SlotPressed is none of Slot1 through Slot4, so no move name below
		// matches and the call does nothing.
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
		String Move13 = "";
		String Move14 = "";
		// These strings must match the names stored in the slot fields exactly, case included,
		// because String.equals is used for the comparison.
		Move1 = "Fire Fist";
		Move2 = "Hell Dash";
		Move3 = "Jet Burn";
		Move4 = "Hell Spider";
		Move5 = "Vanish Fist";
		Move6 = "Hell Curtain";
		Move7 = "Ignited";
		Move8 = "Prominence";
		Move9 = "Vanish Jet";
		Move10 = "Hell Storm";
		Move11 = "Buckshot";
		Move12 = "Hell Mine";
		Move13 = "Hell Meteor";
		Move14 = "Sun Death";
		// Each branch reads the capability again, and the first slot label that matches wins.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Only one procedure runs per call because the chain is else-if, and a name that matches
		// no entry is ignored. For example, SlotPressed "Slot2" with Slot2 holding "Jet Burn" runs
		// JetBurnProcedure.
		if (SelectedSlot.equals(Move1)) {
			FireFistProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			HellDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			JetBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HellSpiderProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			VanishingFistProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			HellsCurtainProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			IgnitedArrowProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			ProminenceBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			VanishingJetBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			HellfireStormProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			HellsBuckshotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move12)) {
			HellMineFieldProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move13)) {
			HellsMeteorProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move14)) {
			// Unlike the other moves, this one is handed only the entity, not the world or
			// coordinates.
			SunDeathProcedure.execute(entity);
		}
	}
}
