/*
 * Selects the quirk name for slot 2 from the menu type in f_36096_ and the player's AfoMenuMode,
 * and returns AfoQuirkCheckProcedure's result for it. Each of the three branches tests one menu
 * type, in order, and any combination they all reject returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// AfoMenuMode comes from the player-variables capability, or from a new PlayerVariables
		// when the capability is missing. Here only "Passive Set" blocks Stress.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Stress"));
		// The second menu type rejects "Special Set", "Passive Set" and "Impact Colour"; any other
		// mode reaches Binging Ball.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Binging Ball"));
		// The third menu type rejects "Passive Set" and "Impact Colour" but not "Special Set", so
		// StolenQuirksGui3Menu in "Special Set" mode checks Big Fist.
		if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof StolenQuirksGui3Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Big Fist"));
		return false;
	}
}
