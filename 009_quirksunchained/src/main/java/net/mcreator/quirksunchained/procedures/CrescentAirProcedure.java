/*
 * Starts the Crescent move for an entity: it puts the matching slot on cooldown, plays the
 * crescent animation and applies CRESCENT_AIR_EFFECT. The slot fields are checked from Slot1 to
 * Slot4, and only the first one holding "Crescent" gets its cooldown effect; if none matches, the
 * animation and effect still run. When the world reports m_5776_, the animation layer on the local
 * client player is set directly. Otherwise each qualifying connection is sent an animation message
 * for the entity.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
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
		// Because of the else-if chain, a move placed in several slots only cools down the
		// lowest-numbered one. Each cooldown lasts 165 ticks (8.25 seconds at 20 ticks per second)
		// with amplifier 0, and the two false flags turn off ambient and visible.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Crescent"))) {
			// Effects are added only when the entity's own level does not report m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 165, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Crescent"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 165, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Crescent"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 165, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Crescent"))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 165, 0, false, false));
		}
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer _abstractClientPlayer) {
				// The layer is looked up under quirksunchained:player_animation. If no layer is
				// registered for this player, the lookup yields null and nothing plays.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(_abstractClientPlayer).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
							.getAnimation(new ResourceLocation("quirksunchained", "crescent"))));
			}
		} else {
			// Tell every connected client to play the animation for this entity
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				// The loop holds the connection list's lock, so other code that synchronizes on
				// the same list cannot change it during the loop.
				synchronized (_connections) {
					for (Connection connection : _connections) {
						// Only connections that pass both the m_129537_ and m_129536_ checks get
						// the message. It carries the name crescent, the entity's m_19879_ value
						// and the flag true.
						if (!connection.m_129537_() && connection.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("crescent"), (entity.m_19879_()), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The 25-tick CRESCENT_AIR_EFFECT is added after the cooldown and animation steps, whether
		// or not any slot matched.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.CRESCENT_AIR_EFFECT.get(), 25, 0, false, false));
	}
}
