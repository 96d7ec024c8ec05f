/*
 * On the END phase of each player tick, checks the player's ElytraOn capability flag. While the
 * flag is set, f_19789_ is held at 0 and m_36320_() is called whenever m_21255_() is false. The
 * flag is cleared and synced once m_20096_() holds together with one of several quirk or effect
 * conditions.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElytraCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same check without a tick event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
			entity.f_19789_ = 0;
			if (entity instanceof Player _plr && !_plr.m_21255_()) {
				_plr.m_36320_();
			}
			// && binds tighter than ||, so the CopyActiveQuirk test counts only when Quirk is
			// "Copy". The grouped test also passes for any entity that is not a LivingEntity, and
			// m_20096_() must hold in every case.
			if ((((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe
					|| (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Fierce Wings")
					|| (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Fierce Wings")
					&& (((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
					|| !(entity instanceof LivingEntity _livEnt2)
					|| !_livEnt2.m_21023_((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get()))
					&& entity.m_20096_()) {
				{
					boolean _setval = (boolean) (false);
					// The write and the sync happen only when the capability is present.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ElytraOn = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
