/*
 * Returns a range value: 8 if the high air-force check passes with 9, otherwise 6 if the medium
 * check passes with 4, otherwise 4, and 0 for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class UppercutRangeReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (AirForceCheckProcedure.execute(entity, 9, "quirksunchained:airforcehigh")) {
			return 8;
		} else if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium")) {
			return 6;
		} else {
			return 4;
		}
	}
}
