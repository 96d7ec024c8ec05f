/*
 * Promotes AfoMenuMode from a "Quirk Set BufferN" value to "Quirk Set" once the player's open
 * container is the matching stolen-quirks menu. Buffer1 pairs with StolenQuirksGuiMenu, Buffer2
 * with StolenQuirksGui2Menu and Buffer3 with StolenQuirksGui3Menu. The procedure does nothing
 * until both the mode and the menu agree, so repeated calls are harmless.
 * StolenQuirksGuiCloseProcedure acts only on the "Quirk Set" value this produces.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class StolenQuirkGuiTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-player entities map to null, which fails every instanceof, so only players are
		// promoted; a buffer value with the wrong menu open is left unchanged.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Quirk Set Buffer1")
				&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ : null) instanceof StolenQuirksGuiMenu)) {
			{
				// All three branches write and sync the same value, and only the first matching
				// branch runs.
				String newMenuMode = "Quirk Set";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = newMenuMode;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Quirk Set Buffer2")
				&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ : null) instanceof StolenQuirksGui2Menu)) {
			{
				String newMenuMode = "Quirk Set";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = newMenuMode;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode.equals("Quirk Set Buffer3")
				&& ((entity instanceof Player _plrCldRem ? _plrCldRem.f_36096_ : null) instanceof StolenQuirksGui3Menu)) {
			{
				String newMenuMode = "Quirk Set";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = newMenuMode;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
