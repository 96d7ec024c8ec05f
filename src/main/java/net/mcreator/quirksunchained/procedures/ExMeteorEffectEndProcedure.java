/*
 * Puts "Ex Meteor" on cooldown through CooldownProcedure with a value of 200, for any non-null
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExMeteorEffectEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 200, "Ex Meteor");
	}
}
