/*
 * Maps slot 4 to a quirk name by the menu type in f_36096_ and returns AfoQuirkCheckProcedure's
 * result. Only the second menu type also filters on AfoMenuMode, and unmatched cases return false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// There is no mode filter here: with StolenQuirksGuiMenu open, Frog is checked in every
		// AfoMenuMode.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu)
			return (AfoQuirkCheckProcedure.execute(entity, "Frog"));
		// The modes "Passive Set" and "Impact Colour" skip Copy, and the later
		// StolenQuirksGui3Menu branch is then tried before the method returns false.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Copy"));
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu)
			return (AfoQuirkCheckProcedure.execute(entity, "Ignition"));
		return false;
	}
}
