/*
 * Handles release of the ability key for main slot 4: if Slot4 equals Howitzer or Ball Ride, that
 * effect goes to m_21195_ on the entity, and anything else does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KeyRelease4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, Slot4 is read from a fresh default PlayerVariables. The branches
		// are exclusive, with Howitzer checked before Ball Ride.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Howitzer")) {
			// The instanceof check keeps non-living entities out of the call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ball Ride")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
		}
	}
}
