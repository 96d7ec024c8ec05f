/*
 * Picks the slot 5 quirk name from the menu type in f_36096_ and the player's AfoMenuMode, and
 * returns AfoQuirkCheckProcedure's result for it. Branches run in order, each tied to one menu
 * type, and the first that passes returns; everything else returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The mode is read from the player-variables capability, falling back to a new
		// PlayerVariables, and "Passive Set" skips Rifle.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Rifle"));
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Hardening"));
		// The third menu type excludes "Special Set" and "Impact Colour" but allows "Passive Set",
		// so StolenQuirksGui3Menu in "Passive Set" mode checks Jet.
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Jet"));
		return false;
	}
}
