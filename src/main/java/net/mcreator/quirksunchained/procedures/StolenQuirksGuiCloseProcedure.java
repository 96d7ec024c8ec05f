/*
 * On close in "Quirk Set" mode, this waits one queued server step and then, if none of the three
 * stolen-quirks menus is open, calls AfoSlotThingProcedure with "Quirkless".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StolenQuirksGuiCloseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Quirk Set")) {
			{
				final Entity _ent = entity;
				// The delay of 1 lets a menu opened right after this close be seen by the check,
				// so moving between the three menus does not trigger the call. The mode is checked
				// only before queuing, not again inside the task.
				QuirksunchainedMod.queueServerWork(1, () -> {
					if (!((((_ent instanceof Player _plr10 ? _plr10.f_36096_ : null) instanceof StolenQuirksGuiMenu))
							|| (((_ent instanceof Player _plr11 ? _plr11.f_36096_ : null) instanceof StolenQuirksGui2Menu))
							|| (((_ent instanceof Player _plr12 ? _plr12.f_36096_ : null) instanceof StolenQuirksGui3Menu))))
						AfoSlotThingProcedure.execute(world, x, y, z, _ent, "Quirkless");
				});
			}
		}
	}
}
