/*
 * Handles the slot-4 ability key. When any blocking condition holds, it only reports the reason in
 * the action bar. Otherwise it sets Ability4Hold, syncs it, and passes the capability's Slot4
 * value to AllSlotCheckProcedure. The blocking test and the message choice are separate checks, so
 * a case can block the key yet fall through to the cooldown message.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class KeyPress4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any one of five conditions blocks the key: the slot-4 cooldown effect, MOVE_USED,
		// BLEEDING, spectator mode, or FLIGHT while m_20142_ is true.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
				|| entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())
				|| entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())
				|| (new Object() {
					// Spectator test: a ServerPlayer reads its game mode from f_8941_, a
					// client-side Player looks up its own entry by profile id on the client
					// connection, and any other entity counts as not spectating.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							// The lookup can return null, so it is checked before its game mode is
							// read.
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity))
				|| (entity instanceof LivingEntity _livEnt4 && (_livEnt4.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) && entity.m_20142_()))) {
			// Messages go by priority: BLEEDING first, then MOVE_USED or flight with m_20142_,
			// then the cooldown text.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) {
				// Each message is sent only when m_5776_ is false, so a client-side call blocks
				// the key silently.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Paralyzed-"), true);
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| (entity instanceof LivingEntity _livEnt9 && (_livEnt9.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) && entity.m_20142_()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Move in use- "), true);
			} else {
				// Reached by the slot-4 cooldown and by spectator mode; a spectator without the
				// cooldown effect sees the cooldown text ending in 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7cCooldown Slot 4! "
							+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
									? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_()
									: 0)), true);
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ability4Hold = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AllSlotCheckProcedure.execute(world, x, y, z, entity,
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4);
		}
	}
}
