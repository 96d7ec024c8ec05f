/*
 * Records a key input for an entity and always returns false. It sets InputTimer to 5 and syncs
 * it, then, when f_46443_ of the entity's level is false, stores input as KeyPressed if the value
 * differs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class InputRouterProcedure {
	public static boolean execute(Entity entity, String input) {
		if (entity == null || input == null)
			return false;
		String inputRecived = "";
		double timeNeeded = 0;
		entity.m_9236_();
		inputRecived = input;
		timeNeeded = 5;
		{
			// InputTimer is written regardless of f_46443_, while KeyPressed is written only past
			// that check.
			double _setval = timeNeeded;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.InputTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!entity.m_9236_().f_46443_) {
			// An equal value is skipped, so a repeated key causes no extra write or sync.
			if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).KeyPressed.equals(inputRecived)) {
				{
					String _setval = inputRecived;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KeyPressed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		return false;
	}
}
