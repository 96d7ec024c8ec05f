/*
 * Takes one from CloneAmount in the PLAYER_VARIABLES capability of the entity that m_269323_()
 * returns for a TamableAnimal, and syncs it. Separately from that branch, it then spawns
 * DOUBLE_SLUDGE particles at the given point.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class CloneDiesProcedure
{
	/**
	 * Lowers CloneAmount on the entity from m_269323_() by one, only while it is above zero. For
	 * example, 3 becomes 2 and 0 stays 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		// A null entity returns before anything else, so no particles appear either.
		if (entity == null)
			return;
		// Entities that are not TamableAnimal, and a null m_269323_() result, skip the decrement.
		// A missing capability makes the check read a new PlayerVariables instead.
		if (entity instanceof TamableAnimal _tamOwnerComp && _tamOwnerComp.m_269323_() != null
				&& (((entity instanceof TamableAnimal _tamIsNullComp) ? _tamIsNullComp.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CloneAmount > 0)
		{
			{
				// The new value is held in a final local because the ifPresent lambda can only
				// capture effectively final variables.
				final double _setval = (((entity instanceof TamableAnimal _tamIsNullComp) ? _tamIsNullComp.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CloneAmount - 1;
				((entity instanceof TamableAnimal _tamIsNullComp) ? _tamIsNullComp.m_269323_() : null).getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CloneAmount = _setval;
					// Runs after the assignment, so the sync carries the lowered count.
					capability.syncPlayerVariables((entity instanceof TamableAnimal _tamIsNullComp) ? _tamIsNullComp.m_269323_() : null);
				});
			}
		}
		// Only a ServerLevel gets the particles: 15 DOUBLE_SLUDGE centred one block above the
		// given point, spread 0.5, 1, 0.5 with speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get()), x, (y + 1), z, 15, 0.5, 1, 0.5, 0);
	}
}
