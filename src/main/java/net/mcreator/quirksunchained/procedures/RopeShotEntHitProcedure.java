package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RopeShotEntHitProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		boolean ropeShot = false;
		// Clears RopeShot on the source entity only; unlike a projectile hit, no rope point is
		// stored.
		sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RopeShot = ropeShot;
			capability.syncPlayerVariables(sourceentity);
		});
	}
}
