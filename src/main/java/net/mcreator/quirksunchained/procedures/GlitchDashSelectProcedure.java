package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class GlitchDashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The Decay screen's fourth move button: the slot check runs Catastrophe in its place.
			String _setval = "Catastrophe";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
