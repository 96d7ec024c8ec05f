/*
 * Switches an air cannon entity to its wavealthit animation, and leaves a null entity or any other
 * kind of entity untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.minecraft.world.entity.Entity;

public class FullForceEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AirCannonEntity _ent)
			_ent.setAnimation("wavealthit");
	}
}
