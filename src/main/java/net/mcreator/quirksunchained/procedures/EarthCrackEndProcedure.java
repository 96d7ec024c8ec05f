/*
 * Finishes Earth Crack by calling CooldownProcedure with 110 and the name "Earth Crack", then
 * plays the "earthcrackend" animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class EarthCrackEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity.m_9236_(), entity, 110, "Earth Crack");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "earthcrackend");
	}
}
