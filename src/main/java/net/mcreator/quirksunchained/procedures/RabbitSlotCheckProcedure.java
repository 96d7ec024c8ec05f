/*
 * Maps a pressed slot name to one of nine Rabbit move procedures, passing the world, position and
 * entity as each one takes them, and then records the move in the entity's player-variables
 * capability. Only an exact, case-sensitive match of one of the nine names counts; any other
 * string runs nothing and writes nothing. Giants Arc can be reached here but is never chosen by
 * the mob attack logic in RabbitEntTickProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RabbitSlotCheckProcedure {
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
		Move1 = "Luna Ring";
		Move2 = "Luna Leap";
		Move3 = "Luna Fall";
		Move4 = "Tijeras";
		Move5 = "Luna Arc";
		Move6 = "Luna Rush";
		Move7 = "Luna Hops";
		Move8 = "Giants Arc";
		Move9 = "Luna Crash";
		SelectedSlot = slotpressed;
		// moveUsed starts true and only the final else clears it, so it is true exactly when one
		// of the nine branches ran.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			LunaRingProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			LunaLeapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			LunaFallProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move4)) {
			LunaTijerasProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			LunaArcProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			LunaRushProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move7)) {
			LunaHopsProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move8)) {
			GiantsArcProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move9)) {
			LunaCrashProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// The move procedure has already run at this point, so anything it reads from QuirkUsed or
		// MoveUsed still holds the earlier values. Each of the two writes syncs separately, and an
		// entity without the capability gets neither write.
		if (moveUsed) {
			{
				String _setval = ("Rabbit");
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
