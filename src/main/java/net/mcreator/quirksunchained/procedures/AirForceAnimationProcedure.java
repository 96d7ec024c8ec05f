/*
 * Chooses the impact animation name, "impactairforce" for medium air force (ExtraDamage 4 or the
 * medium tag), otherwise "impact".
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class AirForceAnimationProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return "impactairforce";
		}
		return "impact";
	}
}
