/*
 * Resolves slot 1 to one of three quirk names, one for each stolen-quirks menu type in f_36096_,
 * each gated by AfoMenuMode exclusions, and returns AfoQuirkCheckProcedure's result for the chosen
 * name. Checks run in order and the first passing branch returns; if none pass, the result is
 * false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String selected = "";
		// For the first menu type, the modes "Special Set" and "Passive Set" exclude Explosion,
		// and a mode that fails here drops through to the later branches.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Explosion"));
		// The second menu type excludes only "Passive Set", so "Special Set" still reaches Wave
		// Motion.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Wave Motion"));
		// The third menu type excludes three modes. For example, StolenQuirksGui3Menu in "Impact
		// Colour" mode skips Gale Gale and ends at false.
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Gale Gale"));
		return false;
	}
}
