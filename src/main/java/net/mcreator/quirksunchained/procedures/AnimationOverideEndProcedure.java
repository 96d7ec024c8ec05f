/*
 * Clears the animation override by setting AnimationOveride to Blank and syncing the player
 * variables. Nothing happens if the entity lacks the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AnimationOverideEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (true) {
			String _setval = "Blank";
			// Syncing right after the write sends the reset value.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((QuirksunchainedModVariables.PlayerVariables) capability).AnimationOveride = _setval;
				((QuirksunchainedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
