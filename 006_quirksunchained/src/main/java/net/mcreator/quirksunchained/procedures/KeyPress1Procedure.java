/*
 * Handles a press of the first ability key. If the entity carries the slot-1 cooldown, MOVE_USED
 * or BLEEDING effect, or is a spectator, it only sends a status message. Otherwise it sets
 * Ability1Hold to true in the player-variables capability, syncs it, and passes the Slot1 move
 * name to AllSlotCheckProcedure.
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
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()))
				|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
				|| new Object() {
					public boolean checkGamemode(Entity _ent) {
						// For a server player, the game mode is read straight from f_8941_. On a
						// client-side level, it comes from the connection's entry for the player's
						// profile id, and a missing entry counts as not spectator.
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity))) {
			// Messages are chosen in priority order: BLEEDING, then MOVE_USED, then the cooldown
			// text. A spectator with none of the three effects reaches the last branch and sees
			// the cooldown text followed by 0.
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c-Paralyzed-"), true);
			} else if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c-Move in use- "), true);
			} else {
				// The message is sent only when m_5776_() is false. The appended number is
				// m_19557_() of the slot-1 cooldown instance, or 0 when that effect is absent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cCooldown Slot 1! "
							+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0)),
							true);
			}
		} else {
			{
				boolean _setval = (true);
				// The flag is stored and synced before the slot check runs, so KeyHeldProcedure
				// reports slot 1 as held during that check. An entity without the capability
				// stores nothing.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ability1Hold = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AllSlotCheckProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1);
		}
	}
}
