/*
 * Starts a toggle cooldown when danger sense ends: 10 for an amplifier of exactly 1, and 40 for
 * any other value, including 0 or 2.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DangerSenseEndProcedure {
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (amplifier == 1) {
			ToggleCooldownProcedure.execute(world, entity, 10);
		} else {
			ToggleCooldownProcedure.execute(world, entity, 40);
		}
	}
}
