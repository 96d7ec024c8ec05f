/*
 * Spawns one punch particle at the given position, choosing its type from the entity's Quirk in
 * the player variables capability. Stress, Gearshift and Hellflame each have their own particle,
 * and any other Quirk gets PUNCH_PARTICLE. Nothing is spawned unless the world is a ServerLevel.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BarrageColourCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")) {
			// m_8767_ takes the particle, the position, a count of 1, a per-axis spread and a
			// speed of 0. Stress uses a wider spread of 1.3, where the other cases use 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.STRESS_PUNCH.get(), x, y, z, 1, 1.3, 1.3, 1.3, 0);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.GEAR_PUNCH.get(), x, y, z, 1, 1, 1, 1, 0);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.FIRE_PUNCH.get(), x, y, z, 1, 1, 1, 1, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get(), x, y, z, 1, 1, 1, 1, 0);
		}
	}
}
