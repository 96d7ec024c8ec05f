/*
 * Chooses the hardening VFX name: "steelvfx" when QuirkUsed is "Steel", otherwise "hardenvfx", and
 * "" for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HardenVfxQuirkReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, a fresh PlayerVariables is read instead, so the result then
		// depends on its default QuirkUsed.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed)
				.equals("Steel")) {
			return "steelvfx";
		}
		return "hardenvfx";
	}
}
