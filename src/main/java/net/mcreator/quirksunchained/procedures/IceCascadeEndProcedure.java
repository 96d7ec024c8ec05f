/*
 * Ends the Ice Cascade move by starting its 60 cooldown under that name and playing the
 * "icecascadeend" animation, doing nothing for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IceCascadeEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Ice Cascade");
		AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "icecascadeend");
	}
}
