/*
 * Finishes Ice Cascade by starting its cooldown of 60 under the move's name and playing the
 * "icecascadeend" animation.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class IceCascadeEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 60, "Ice Cascade");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "icecascadeend");
	}
}
