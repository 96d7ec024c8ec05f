/*
 * Maps slot 9 to Bloodcurdle or Permeation by the menu type in f_36096_ and returns
 * AfoQuirkCheckProcedure's result; any other menu, or a skipped branch, returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both branches exclude only "Impact Colour", read from the player-variables capability or
		// from a new PlayerVariables when the capability is absent.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Bloodcurdle"));
		// For example, StolenQuirksGui2Menu in "Impact Colour" mode skips Permeation and returns
		// false.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Permeation"));
		return false;
	}
}
