/*
 * Ends the Raiser Wheel move by starting its 110 cooldown and halving the entity's current
 * velocity through ServerMovementProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RaiserWheelEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 110, "Raiser Wheel");
		// A velocity of (0.8, -0.4, 0.2) is passed on as (0.4, -0.2, 0.1).
		ServerMovementProcedure.execute(entity, (entity.getDeltaMovement().x() / 2), (entity.getDeltaMovement().y() / 2), (entity.getDeltaMovement().z() / 2));
	}
}
