/*
 * On a player's first login, gives a random quirk when the QUIRK_ON_START game rule is on, and
 * sets JoinedWorld so later logins skip this. Login events and the public overload both run the
 * private execute, the overload with a null event.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomPowerGiveProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// The names are added on every call, new player or not, and always before
		// RandomQuirkProcedure runs.
		RandomQuirkArrayAddProcedure.execute();
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).JoinedWorld)) {
			{
				// JoinedWorld is set before the game rule is read, so a player who first joins
				// while the rule is off is never given a quirk here on later logins.
				boolean _setval = (boolean) (true);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JoinedWorld = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.getLevelData().getGameRules().getBoolean(QuirksunchainedModGameRules.QUIRK_ON_START)) {
				{
					String _setval = RandomQuirkProcedure.execute(world, entity);
					// If the capability is absent, ifPresent skips the write and the chosen quirk
					// is dropped.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
