package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.LivingEntity;

/**
 * Starts the Twilight form: the flicker that TwilightTickProcedure plays while the toggle key is
 * held, and bonus damage that grows with the amplifier.
 */
public class TwilightStartProcedure {
	public static void execute(LivingEntity entity, int amplifier) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasterBeastFlicker = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Adds 2 per amplifier step, starting at 2; TwilightEndProcedure takes the same amount
			// back.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage)
					+ (amplifier + 1) * 2;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
