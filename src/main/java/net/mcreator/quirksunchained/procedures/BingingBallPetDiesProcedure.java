/*
 * Lowers the owner's BingingPetAmount by one for a tamed entity, which frees a slot under
 * BingingPetProcedure's five-pet cap. For example, 3 becomes 2.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class BingingBallPetDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a TamableAnimal, or that have no m_269323_ owner, change nothing.
		if (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null)) {
			{
				double _setval = (((entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_269323_() : null)
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).BingingPetAmount - 1);
				(entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_269323_() : null)
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BingingPetAmount = _setval;
							// The sync goes to the owner, whose capability was changed, not to the
							// pet.
							capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_269323_() : null);
						});
			}
		}
	}
}
