package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns range by air force: 4 for high (ExtraDamage 9 or high tag), 3 for medium (4), otherwise
 * 2.
 */
public class AirForceRangeReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// ExtraDamage 6 fails the high test and passes medium, giving 3.
		if (AirForceCheckProcedure.execute(entity, 9, "quirksunchained:airforcehigh") == true) {
			return 4;
		} else if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return 3;
		}
		return 2;
	}
}
