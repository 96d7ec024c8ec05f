package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Returns knockback by air force: 2 for high (ExtraDamage 9 or high tag), 1.4 for medium (4),
 * otherwise 0.7.
 */
public class AirForceKnockbackReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Order matters: an entity meeting both levels gets the high value, 2.
		if (AirForceCheckProcedure.execute(entity, 9, "quirksunchained:airforcehigh") == true) {
			return 2;
		} else if (AirForceCheckProcedure.execute(entity, 4, "quirksunchained:airforcemedium") == true) {
			return 1.4;
		}
		return 0.7;
	}
}
