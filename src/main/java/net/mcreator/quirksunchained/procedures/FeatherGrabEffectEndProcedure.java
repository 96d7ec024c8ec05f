/*
 * Sets a cooldown of 100 on "Feath Grab" through CooldownProcedure; a null entity is ignored.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FeatherGrabEffectEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 100, "Feath Grab");
	}
}
