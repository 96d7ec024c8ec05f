/*
 * Returns AfoQuirkCheckProcedure's result for the slot 8 quirk name, chosen by the menu type in
 * f_36096_ and the player's AfoMenuMode. Only the first two menu types have a quirk here, so any
 * other menu returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AfoReturnSlot8Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For the first menu type, "Special Set" skips Rabbit.
		if (entity instanceof Player _plr0 && _plr0.f_36096_ instanceof StolenQuirksGuiMenu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Special Set")))
			return (AfoQuirkCheckProcedure.execute(entity, "Rabbit"));
		// For the second menu type, "Passive Set" or "Impact Colour" skips Muscle Augmentation,
		// while "Special Set" still checks it.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof StolenQuirksGui2Menu && !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Passive Set"))
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Impact Colour")))
			return (AfoQuirkCheckProcedure.execute(entity, "Muscle Augmentation"));
		return false;
	}
}
