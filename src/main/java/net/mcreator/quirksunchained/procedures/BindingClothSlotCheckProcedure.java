/*
 * Maps a pressed slot name to a Binding Cloth move and, when one runs, records it in the player
 * variables: QuirkUsed becomes "Quirkless", StyleUsed becomes "Binding" and MoveUsed becomes the
 * slot name. Only "Cloth Swing" leads to a procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BindingClothSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move7 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move8 = "";
		String Move9 = "";
		boolean moveUsed = false;
		Move1 = "Cloth Swing";
		Move2 = "Cloth Launch";
		Move3 = "Elbow Strike";
		Move4 = "Bind Slam";
		Move5 = "Cloth Bind";
		SelectedSlot = slotpressed;
		{
			moveUsed = true;
			// Any slot other than "Cloth Swing", including the other names set above, reaches the
			// else and leaves moveUsed false, so nothing is recorded.
			if (SelectedSlot.equals(Move1)) {
				ClothSwingProcedure.execute(world, x, y, z, entity);
			} else {
				moveUsed = false;
			}
		}
		// The three writes happen in this order after the move returns, each followed by its own
		// sync call.
		if (moveUsed) {
			{
				String _setval = "Quirkless";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Binding";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StyleUsed = _setval;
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
