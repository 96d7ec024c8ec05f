/*
 * Runs each tick for a projectile: spawns ten small mucus particles at the given point, sets the
 * no-gravity flag on it, and queues its removal with a delay of 70. Every call queues its own
 * removal task, so the task from the first tick sets the lifetime.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MucusBlastProjTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.MUCUS_SMALL.get()), x, y, z, 10, 0, 0, 0, 0.1);
		immediatesourceentity.m_20242_(true);
		QuirksunchainedMod.queueServerWork(70, () -> {
			{
				// The removal runs only when the projectile's level is not client-side.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		});
	}
}
