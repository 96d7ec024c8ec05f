/*
 * Maps the move name from a pressed slot to the Engine move procedure that runs it, then records
 * the quirk and the move as last used. The name is compared against nine fixed move names in
 * order. An unknown name runs nothing and leaves the capability untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EngineSlotCheckProcedure {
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
		Move1 = "Boost";
		Move2 = "Sweep";
		Move3 = "Turbo Flip";
		Move4 = "Recipro";
		Move5 = "Jet Stream";
		Move6 = "Turbine";
		Move7 = "Assault";
		Move8 = "Sound Break";
		Move9 = "Blitz";
		SelectedSlot = slotpressed;
		// Starts as true and is cleared only by the final else, so it ends true exactly when one
		// of the nine names matched.
		moveUsed = true;
		// The comparison is exact and case-sensitive, so boost does not match Boost.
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
		} else {
			moveUsed = false;
		}
		// QuirkUsed and MoveUsed are written in separate ifPresent blocks, and each one syncs on
		// its own. Nothing is written when the capability is absent.
		if (moveUsed) {
			{
				String _setval = "Engine";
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
