/*
 * Flips the entity's FistBumpGender between "Male" and "Female" and syncs the change after each
 * write. On the server it then tells a player the new value in chat, since the false flag keeps
 * the message off the action bar.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FistBumpGenderSwapProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only an exact, case-sensitive "Female" is treated as female here. Any other stored value
		// becomes "Female" on this call.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpGender
				.equals("Female")) {
			{
				String _setval = ("Male");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FistBumpGender = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Fist Bump Male")), false);
		} else {
			{
				String _setval = ("Female");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FistBumpGender = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Fist Bump Female")), false);
		}
	}
}
