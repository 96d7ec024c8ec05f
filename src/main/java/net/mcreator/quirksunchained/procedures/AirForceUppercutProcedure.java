package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Chooses the alternate impact animation, "impactaltairforce" for medium air force (ExtraDamage 4
 * or the medium tag), otherwise "impactalt".
 */
public class AirForceUppercutProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return "impactaltairforce";
		}
		return "impactalt";
	}
}
