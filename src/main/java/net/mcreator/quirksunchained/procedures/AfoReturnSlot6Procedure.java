/*
 * Returns AfoQuirkCheckProcedure's result for the quirk name that slot 6 maps to, chosen by the
 * menu type in f_36096_, with an AfoMenuMode exclusion on the first and third types; unmatched
 * cases return false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot6Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For the first menu type, only "Impact Colour" skips Fierce Wings.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Fierce Wings"));
		// There is no mode filter, so Steel is checked in every mode while StolenQuirksGui2Menu is
		// open.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu)
			return (AfoQuirkCheckProcedure.execute(entity, "Steel"));
		// For the third menu type, "Passive Set" skips Hair Raiser and the method returns false.
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Hair Raiser"));
		return false;
	}
}
