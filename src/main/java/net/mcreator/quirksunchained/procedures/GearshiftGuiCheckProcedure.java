/*
 * Reports whether the Gearshift overlay should show: it is true only when the quirk is "Gearshift"
 * and the overlay toggle is on. A null entity gives false, and a missing capability falls back to
 * fresh default variables.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class GearshiftGuiCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
				.equals("Gearshift") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OverlayToggle)) {
			return true;
		}
		return false;
	}
}
