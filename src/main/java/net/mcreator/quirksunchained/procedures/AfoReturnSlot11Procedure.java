/*
 * Maps slot 11 to a quirk name using the menu type in f_36096_ and the player's AfoMenuMode, and
 * returns AfoQuirkCheckProcedure's result for that name. Branches are tried in order, and the
 * first whose menu type and mode filter both pass decides the answer; otherwise the result is
 * false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot11Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each mode comparison fetches the capability again, and orElse supplies a new
		// PlayerVariables when the capability is absent. For the first menu type, "Special Set" or
		// "Passive Set" blocks Air Cannon.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Air Cannon"));
		// The second menu type also excludes "Impact Colour": in that mode Repulsion Rings is
		// skipped and the method returns false.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Repulsion Rings"));
		return false;
	}
}
