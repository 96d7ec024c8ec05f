/*
 * Maps a pressed slot name to one of six Rifle move procedures. When a name matches, it stores
 * "Rifle" as QuirkUsed and the slot name as MoveUsed in the player variables capability, syncing
 * after each write.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RifleSlotCheckProcedure {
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
		// moveUsed becomes true before the dispatch and is cleared only when no name matches, so
		// unknown slots leave QuirkUsed and MoveUsed unchanged.
		boolean moveUsed = false;
		Move1 = "Rifle";
		Move2 = "Shoot";
		Move3 = "Recoil";
		Move4 = "Burst Shot";
		Move5 = "Rope Shot";
		Move6 = "Full Auto";
		SelectedSlot = slotpressed;
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			// RifleProcedure receives only the entity, not the world or position.
			RifleProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move2)) {
			ShootProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			RecoilProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			BurstShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			RopeShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			FullAutoProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// ifPresent skips entities without the capability. Each of the two writes triggers its own
		// sync.
		if (moveUsed) {
			{
				final String _setval = "Rifle";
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
