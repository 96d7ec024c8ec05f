/*
 * Requests the "Flash Tempo" cooldown with a value of 80; a null entity does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlashTempoEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 80, "Flash Tempo");
	}
}
