package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns hitbox size by air force: 12 for high (ExtraDamage 9 or high tag), 6 for medium (4),
 * otherwise 4.
 */
public class AirForceHitboxReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// High is checked first; ExtraDamage 10 passes both tests but returns 12.
		if (AirForceCheckProcedure.execute(entity, 9, "quirksunchained:airforcehigh") == true) {
			return 12;
		} else if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return 6;
		}
		return 4;
	}
}
