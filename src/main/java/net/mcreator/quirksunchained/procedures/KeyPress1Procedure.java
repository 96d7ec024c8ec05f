/*
 * Handles a press of ability key 1. If the entity has the slot-1 cooldown, MOVE_USED, BLEEDING, is
 * a spectator, or has FLIGHT while sprinting, only an action-bar reason is shown to a server-side
 * player. Otherwise Ability1Hold is set and synced, and AllSlotCheckProcedure runs the ability
 * stored in Slot1.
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

public class KeyPress1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These conditions are joined by OR, so any one of them is enough to block the press.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get())) || (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) || (new Object() {
					// On the server the game mode is read from the player itself. On the client it
					// is looked up in the connection's player list, where the null check covers a
					// player who is not listed. A non-player entity never counts as a spectator.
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
			// The reasons are checked in a fixed order: bleeding first, then a move in use or
			// flight while sprinting, then the cooldown.
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) {
				// Non-players get no message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Paralyzed-"), true);
			} else if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt9 && (_livEnt9.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) && entity.m_20142_()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Move in use- "), true);
			} else {
				// A spectator with no other block falls into this branch, so the message reads
				// "Cooldown Slot 1! 0". With 37 ticks of cooldown left, it reads "Cooldown Slot 1!
				// 37".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7cCooldown Slot 1! "
									+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0)),
							true);
			}
		} else {
			{
				boolean _setval = (true);
				// If the capability is missing, nothing is set or synced.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ability1Hold = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Without the capability, the slot value comes from a fresh default PlayerVariables.
			AllSlotCheckProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1);
		}
	}
}
