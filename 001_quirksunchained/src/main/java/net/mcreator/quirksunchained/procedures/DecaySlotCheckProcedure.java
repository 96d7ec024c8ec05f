/*
 * Runs one of the Decay moves for the entity, based on which ability slot was just pressed. It
 * reads SlotPressed from the entity's player-variables capability, or from a fresh default
 * PlayerVariables when the capability is absent. It then copies the move name stored in that slot
 * and compares it, exactly and case-sensitively, against a fixed list of move names. The first
 * match calls the matching procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DecaySlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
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
		// Each name must equal, character for character, the text stored in Slot1–Slot4, or no
		// move is chosen.
		Move1 = "Decay Slash";
		Move2 = "Decay Rush";
		Move3 = "Vanquish";
		Move4 = "Glitch Dash";
		Move5 = "Earth Crack";
		Move6 = "Ground";
		Move7 = "Void Slash";
		Move8 = "Destruction";
		// Only "Slot1" to "Slot4" are recognised; any other SlotPressed value leaves SelectedSlot
		// empty. Since no move name is empty, nothing then runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Example: SlotPressed "Slot2" with Slot2 holding "Vanquish" calls VanquishProcedure with
		// only the world and entity, since that procedure takes no coordinates.
		if (SelectedSlot.equals(Move1)) {
			DecaySlashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			DecayRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			VanquishProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move4)) {
			GlitchDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			EarthCrackProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			GroundDeathProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			VoidSlashProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move8)) {
			// "Destruction" runs no attack directly; it starts a charge through
			// ChargeStartProcedure, with fixed numbers, the "##.#" pattern, the "decaycharge" key
			// and the "§6Charge: " label.
			ChargeStartProcedure.execute(entity, 5, 4, 0.2, 2, "##.#", "decaycharge", "§6Charge: ", "");
		}
	}
}
