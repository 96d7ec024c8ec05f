/*
 * Starts the "crescent" move for an entity: it puts the matching ability slot on cooldown, plays
 * the "crescent" animation and applies two short effects. The slot check reads the
 * player-variables capability. On the client side the animation is set locally, while the server
 * sends an animation message to connected clients. MobAnimationProcedure runs in both cases. All
 * four effect applications happen only where the entity's level is not client side.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class CrescentAirProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first holding "Crescent" gets its
		// cooldown; a value in both Slot1 and Slot3 cools down only slot 1. The cooldown lasts 165
		// ticks (8.25 seconds at 20 ticks per second), with amplifier 0 and both boolean flags
		// false.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Crescent")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 165, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Crescent")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 165, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Crescent")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 165, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Crescent")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 165, 0, false, false));
			}
		}
		if (world.m_5776_()) {
			// The cast to Player throws ClassCastException if a non-player entity reaches this
			// client-side branch.
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "crescent", true);
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// The server's connection list is locked while iterating so it cannot change mid-loop.
			// Only connections that pass both checks receive the message, which carries the name
			// "crescent", the value of entity.m_19879_() and true.
			List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
			synchronized (_cl) {
				for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
					Connection _cll = iterator.next();
					if (!_cll.m_129537_() && _cll.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("crescent"), entity.m_19879_(), true),
								_cll, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Runs for every non-null entity on either side, unlike the player-only animation paths
		// above.
		MobAnimationProcedure.execute(entity, "crescent");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// CRESCENT_AIR_EFFECT and MOVE_USED each last 25 ticks, ending 140 ticks before a slot
			// cooldown applied above does.
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.CRESCENT_AIR_EFFECT.get(), 25, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
		}
	}
}
