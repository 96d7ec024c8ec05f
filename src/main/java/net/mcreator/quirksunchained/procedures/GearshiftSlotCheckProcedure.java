/*
 * Routes a pressed slot name for the Gearshift mode to one of six move procedures. When a name
 * matched, it stores Gearshift as QuirkUsed and the pressed name as MoveUsed on the
 * player-variables capability, syncing after each write. The slot labels are short strings that do
 * not always match the procedure names, so Motor runs MotorAssaultProcedure and Quintuple runs
 * QuintupleSlamProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GearshiftSlotCheckProcedure {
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
		Move1 = "Gear Strike";
		Move2 = "Drive";
		Move3 = "Upper Gear";
		Move4 = "Motor";
		Move5 = "Quintuple";
		Move6 = "Overdrive";
		SelectedSlot = slotpressed;
		// moveUsed is cleared only when no label matches, for example Gear strike with a lowercase
		// s, and in that case no capability write or sync happens.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			GearStrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			DriveProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			UpperGearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			MotorAssaultProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			QuintupleSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			OverdriveProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// QuirkUsed is recorded before MoveUsed, and both are skipped when the capability is
		// absent.
		if (moveUsed) {
			{
				final String _setval = "Gearshift";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
