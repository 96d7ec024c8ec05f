/*
 * Sends a pressed slot name to one of eight Binging Ball moves by exact string match, then records
 * "Binging Ball" as QuirkUsed and the slot name as MoveUsed. A name that matches none runs no move
 * and leaves the player variables unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BingingBallSlotCheckProcedure {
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
		Move1 = "Ball Shot";
		Move2 = "Bing Bite";
		Move3 = "Ball Ride";
		Move4 = "Binging Grab";
		Move5 = "Bing Shield";
		Move6 = "Giant Bing";
		Move7 = "Binging Pet";
		Move8 = "Rising Balls";
		SelectedSlot = slotpressed;
		{
			// moveUsed is set true first and cleared only in the final else, so it shows whether
			// one of the eight branches ran.
			moveUsed = true;
			if (SelectedSlot.equals(Move1)) {
				BallShotProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move2)) {
				BingBiteProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move3)) {
				// BallRideProcedure gets only the entity, not the world or the position.
				BallRideProcedure.execute(entity);
			} else if (SelectedSlot.equals(Move4)) {
				BingingGrabProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move5)) {
				BingingShieldProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move6)) {
				GiantBingProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move7)) {
				BingingPetProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move8)) {
				RisingBallsProcedure.execute(world, x, y, z, entity);
			} else {
				moveUsed = false;
			}
		}
		// QuirkUsed is written before MoveUsed, each followed by its own sync call; for "Ball
		// Shot" the result is QuirkUsed "Binging Ball" and MoveUsed "Ball Shot".
		if (moveUsed) {
			{
				String _setval = "Binging Ball";
				// If the entity has no player-variables capability, ifPresent skips the write
				// without error.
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
