/*
 * Ends a ball ride by clearing the entity's stored BallRideSpeed, syncing it, then passing the
 * entity's level, the entity, 100 and "Ball Ride" to CooldownProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BallRideEndProcedure {
	/**
	 * Zeroes BallRideSpeed first, then starts the 100 "Ball Ride" cooldown.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			// An entity without this capability skips the reset silently, but the cooldown call
			// below still runs.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BallRideSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		CooldownProcedure.execute(entity.m_9236_(), entity, 100, "Ball Ride");
	}
}
