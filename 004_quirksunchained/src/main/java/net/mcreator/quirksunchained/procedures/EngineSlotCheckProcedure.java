/*
 * Runs the Engine quirk move assigned to the slot the player last pressed. The pressed slot name
 * selects one of four stored slot values from the player variables. That value is matched against
 * nine move names to choose a procedure, which receives the same world, position and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EngineSlotCheckProcedure {
	/**
	 * Nothing runs for a null entity. The world and coordinates are not read here; they are only
	 * passed on.
	 */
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
		// Stays empty when SlotPressed is not Slot1 to Slot4. An empty string matches none of the
		// move names, so nothing runs.
		String SelectedSlot = "";
		// The names must match the stored slot strings exactly, including case and spaces: a slot
		// holding "Turbo Flip" runs TurboFlipperProcedure, while "turbo flip" runs nothing.
		Move1 = "Boost";
		Move2 = "Sweep";
		Move3 = "Turbo Flip";
		Move4 = "Recipro";
		Move5 = "Jet Stream";
		Move6 = "Turbine";
		Move7 = "Assault";
		Move8 = "Sound Break";
		Move9 = "Blitz";
		// An entity without the capability is read through a freshly made PlayerVariables, and
		// each comparison repeats the lookup.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// At most one move runs per call: the first name equal to the selected slot. A slot
		// holding any other value runs none.
		if (SelectedSlot.equals(Move1)) {
			EngineBoostProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BoosterSweepProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			TurboFlipperProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			ReciproBurstProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			JetStreamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			TurbineBarrageProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			ReciproAssaultProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			SoundBreakerProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			ReciproBlitzProcedure.execute(world, x, y, z, entity);
		}
	}
}
