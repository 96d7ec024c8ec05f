/*
 * Returns AfoQuirkCheckProcedure's result for the quirk name that slot 3 maps to under the menu
 * type in f_36096_, with a single AfoMenuMode exclusion per menu type; unmatched cases return
 * false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For the first menu type, "Passive Set" blocks Gearshift; when the capability is absent,
		// a new PlayerVariables supplies the mode.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Gearshift"));
		// The second menu type excludes "Special Set" rather than "Passive Set", so in "Passive
		// Set" mode Decay is still checked.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Decay"));
		// For the third menu type, "Passive Set" leads to false.
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Frost"));
		return false;
	}
}
