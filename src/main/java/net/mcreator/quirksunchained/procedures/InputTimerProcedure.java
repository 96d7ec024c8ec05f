package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Counts down the InputTimer that InputRouterProcedure sets on a key press; when it runs out, the
 * recorded KeyPressed lapses.
 */
@Mod.EventBusSubscriber
public class InputTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.InputTimer > 0) {
				capability.InputTimer = capability.InputTimer - 1;
				if (capability.InputTimer == 0)
					capability.KeyPressed = "";
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
