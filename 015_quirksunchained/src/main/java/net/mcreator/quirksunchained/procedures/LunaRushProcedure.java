/*
 * Starts the Luna Rush ability for an entity. It first finds the first of slots 1 to 4 that holds
 * "Luna Rush" and puts a 200-tick cooldown effect on that slot only. On the client it plays the
 * "lunarush" animation on the local player. On the server it tells every connected client to play
 * the same animation for this entity. It then applies the Luna Rush effect. If no slot names the
 * ability, no cooldown is set, but the animation and the effect still run.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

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

public class LunaRushProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each test fetches the capability again and falls back to a fresh default PlayerVariables
		// when it is absent. The else-if chain stops at the first matching slot, so an ability
		// placed in two slots only cools one.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// Duration is 200 ticks, which is ten seconds at 20 ticks per second, with
				// amplifier 0. It is applied only where m_5776_ is false on the entity's level,
				// the same side that sends packets below.
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 200, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 200, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 200, 0, (false), (false)));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Rush")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 200, 0, (false), (false)));
			}
		}
		// This is the client branch. It sets the animation directly on the player's
		// quirksunchained:player_animation layer, and a layer missing for this player is skipped.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunarush"))));
			}
		}
		// Only player entities broadcast. The message carries the animation name "lunarush" and
		// the entity's numeric id, so each receiving client can find which player to animate.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _slPlayer) {
			java.util.List<Connection> connections = _slPlayer.m_7654_().m_129919_().m_184193_();
			// The list is locked while it is iterated, so other code holding the same lock cannot
			// change it mid-loop. Connections failing either m_129537_ or m_129536_ check get
			// nothing.
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("lunarush"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// The effect lasts 40 ticks, a fifth of the slot cooldown, and is applied even when no
		// slot matched.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.LUNA_RUSH_EFFECT.get(), 40, 0, (false), (false)));
		}
	}
}
