/*
 * Runs the wave move whose name matches the pressed slot. It then records on the player-variables
 * capability that the quirk Wave Motion and that move name were used, syncing each change. Names
 * are matched exactly against seven fixed strings; any other name runs nothing and records
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WaveMotionSlotCheckProcedure {
	public static void execute(LevelAccessor world,double x, double y, double z, Entity entity, String slotpressed) {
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
		boolean MoveUsedBool = false;
		Move1 = "Wave Blast";
		Move2 = "Nejire Wave";
		Move3 = "Pike";
		Move4 = "Wave Rush";
		Move5 = "Nejire Flood";
		Move6 = "Wave Down";
		Move7 = "Rose Field";
		SelectedSlot = slotpressed;
		// This flag starts true and is cleared only by the final else, so the recording below
		// happens exactly when one move procedure was called.
		MoveUsedBool = true;
		if (SelectedSlot.equals(Move1)) {
			WaveBlastProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			NejireWaveProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			PikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			WaveRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			NejireFloodProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			WaveDownfallProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move7)) {
			RoseFieldProcedure.execute(world, entity);
		} else {
			MoveUsedBool = false;
		}
		if (MoveUsedBool == true) {
			{
				String _setval = "Wave Motion";
				// Each field is written and synced in its own capability update; an entity without
				// the capability receives neither write.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
