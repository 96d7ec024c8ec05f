/*
 * Gives one clone slot back to the owner of a tamed entity and bursts sludge particles at the
 * given position. The owner's SadMansClone counter, raised by SadMansDeathParadeProcedure, is
 * lowered and synced only when it is above zero, so it never goes negative here.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class SadMansDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold: the entity is tamable with an owner, and that owner's counter
		// is positive; if the owner lacks the capability, a fresh default is read.
		if ((entity instanceof TamableAnimal _tamOwn && _tamOwn.m_269323_() != null) && ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.SadMansClone > 0) {
			{
				double _setval = ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).SadMansClone - 1;
				(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SadMansClone = _setval;
					capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
				});
			}
		}
		// Particles are sent whether or not the counter changed: 15 DOUBLE_SLUDGE at y + 1, spread
		// 0.5, 1, 0.5, speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get(), x, (y + 1), z, 15, 0.5, 1, 0.5, 0);
	}
}
