/*
 * Maps a pressed slot name to one of five Repulsion Rings move procedures. When a name matches, it
 * records "Repulsion Rings" as QuirkUsed and the slot name as MoveUsed in the player variables
 * capability, syncing after each write.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RepulsionRingsSlotCheckProcedure {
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
		// moveUsed is set true before the dispatch and cleared only by the final else. An unknown
		// slot name therefore runs nothing and leaves the capability unchanged.
		boolean moveUsed = false;
		Move1 = "Repel";
		Move2 = "Self Repel";
		Move3 = "Repel Shot";
		Move4 = "Rebound";
		Move5 = "Ring Drill";
		SelectedSlot = slotpressed;
		moveUsed = true;
		// The string comparison is exact and case-sensitive.
		if (SelectedSlot.equals(Move1)) {
			RepelProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Unlike the other moves, SelfRepelProcedure takes only the world and the entity.
			SelfRepelProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move3)) {
			RepellingShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			ReboundProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			RingDrillProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				final String _setval = "Repulsion Rings";
				// ifPresent skips entities without the capability. Sync runs once for each of the
				// two field writes.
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
