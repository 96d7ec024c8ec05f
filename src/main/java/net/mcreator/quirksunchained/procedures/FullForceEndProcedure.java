/*
 * Switches an AirCannonEntity to its wavehit animation; a null or any other entity is ignored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.minecraft.world.entity.Entity;

public class FullForceEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AirCannonEntity) {
			((AirCannonEntity) entity).setAnimation("wavehit");
		}
	}
}
