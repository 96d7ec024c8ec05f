/*
 * Handles a press of ability key 3. If the entity has the slot-3 cooldown, MOVE_USED, BLEEDING, is
 * a spectator, or has FLIGHT while sprinting, only an action-bar reason is shown to a server-side
 * player. Otherwise Ability3Hold is set and synced, and AllSlotCheckProcedure runs the ability
 * stored in Slot3.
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

public class KeyPress3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A single true condition among these OR-joined checks blocks the press.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get())) || (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) || (new Object() {
					// The server path reads the player's game mode directly. The client path reads
					// it from the connection's player list, with a null check for an unlisted
					// player. Any other entity returns false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity))
				|| (entity instanceof LivingEntity _livEnt4 && (_livEnt4.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) && entity.m_20142_()))) {
			// The order of priority is bleeding, then a move in use or flight while sprinting,
			// then the cooldown.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) {
				// Non-players and the client side show nothing.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Paralyzed-"), true);
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt9 && (_livEnt9.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) && entity.m_20142_()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Move in use- "), true);
			} else {
				// The remaining cooldown duration is shown. A spectator with no cooldown gets
				// "Cooldown Slot 3! 0".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7cCooldown Slot 3! "
									+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()).m_19557_() : 0)),
							true);
			}
		} else {
			{
				boolean _setval = (true);
				// Without the capability, the hold flag is neither set nor synced.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ability3Hold = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A default PlayerVariables supplies Slot3 when the capability is absent.
			AllSlotCheckProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3);
		}
	}
}
