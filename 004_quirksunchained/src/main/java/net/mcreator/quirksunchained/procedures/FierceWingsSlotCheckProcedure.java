/*
 * Reads which ability slot the player pressed from the player's capability variables, takes the
 * move name stored in that slot, and runs the matching feather move. The stored name is compared
 * against six fixed move names, and each name leads to one procedure: some receive the world and
 * position, others only the entity. When the capability is missing, each read falls back to a
 * fresh PlayerVariables object, so its values come from that object's defaults.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FierceWingsSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		// SelectedSlot stays empty unless SlotPressed is exactly "Slot1" to "Slot4". An empty
		// string matches none of the move names below, so in that case no move runs.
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
		// These strings must match the text saved in Slot1 to Slot4 exactly, including case and
		// spacing, because String.equals alone decides which move fires.
		Move1 = "Feath Flick";
		Move2 = "Flap";
		Move3 = "Feath Grab";
		Move4 = "Feath Rush";
		Move5 = "F Spread";
		Move6 = "Feath Lift";
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Example: SlotPressed is "Slot2" and Slot2 holds "Flap", so SelectedSlot becomes "Flap"
		// and only FlapProcedure runs. The first matching name wins and the rest are skipped.
		if (SelectedSlot.equals(Move1)) {
			FeatherFlickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			FlapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			FeatherGrabProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move4)) {
			FeatherRushProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move5)) {
			FeatherSpreadProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			FeatherLiftProcedure.execute(entity);
		}
	}
}
