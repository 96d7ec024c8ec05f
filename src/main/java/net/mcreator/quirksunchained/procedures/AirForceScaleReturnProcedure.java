package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns a scale by air force: 4 for high (ExtraDamage 9 or high tag), 2 for medium (4),
 * otherwise 1.
 */
public class AirForceScaleReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The high test comes first, so an entity that meets both levels gets 4.
		if (AirForceCheckProcedure.execute(entity, 9, "quirksunchained:airforcehigh") == true) {
			return 4;
		} else if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return 2;
		}
		return 1;
	}
}
