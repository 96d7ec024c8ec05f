/*
 * Starts the Nejire Flood move: it puts a 240-tick cooldown on the first ability slot named
 * "Nejire Flood", plays the "flood" animation on the client and sends it to connected clients from
 * the server. It then applies a 70-tick vanilla effect and spawns a WaveMotionEntity one block
 * above the user. It finishes with two 60-tick effects. Effects and spawning happen only on the
 * server side of the m_5776_ checks. Unlike Nebraska, it plays no sounds and does not swing the
 * hand.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class NejireFloodProcedure {

	/**
	 * The move needs no position arguments; the wave is placed relative to the entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// As with the other moves, only the first slot whose name matches is put on cooldown; 240
		// ticks is 12 seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot1.equals("Nejire Flood")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 240, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot2.equals("Nejire Flood")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 240, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot3.equals("Nejire Flood")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 240, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Nejire Flood")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 240, 0, false, false));
			}
		}
		// The client-side animation needs an AbstractClientPlayer with a registered
		// "player_animation" layer; otherwise nothing plays locally.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plr) {
			ModifierLayer<IAnimation> PlayerAnimationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (PlayerAnimationLayer != null) {
				PlayerAnimationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "flood"))));
			}
		}
		// The server sends the "flood" animation message with this entity's id to each connection
		// that passes both state checks.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// Send the animation to every connected client
			List<Connection> activeConnections = _level.m_7654_().m_129919_().m_184193_();
			synchronized (activeConnections) {
				Iterator<Connection> channels = activeConnections.iterator();
				while (channels.hasNext()) {
					Connection activeConnection = channels.next();
					if (!activeConnection.m_129537_() && activeConnection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("flood"), entity.m_19879_(), true),
								activeConnection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// Amplifier 2 (level 3) for 70 ticks, which outlasts the 60-tick effects applied later
			// by 10 ticks.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 2, false, false));
		}
		if (world instanceof ServerLevel _level) {
			// The wave is placed one block above the user's position, for example at y 65 for a
			// user at y 64.
			Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The 60-tick despawn effect matches the duration of the flood and move-used
				// effects below.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 60, 0, false, false));
				if (entityToSpawn instanceof WaveMotionEntity) {
					((WaveMotionEntity) entityToSpawn).m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityToSpawn instanceof WaveMotionEntity) {
					((WaveMotionEntity) entityToSpawn).m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) (0));
				}
				if (entityToSpawn instanceof WaveMotionEntity) {
					((WaveMotionEntity) entityToSpawn).m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, (int) (2));
				}
				if (entityToSpawn instanceof WaveMotionEntity animatable)
					animatable.setAnimation("flood");
				// All synced values and the animation are set before m_7967_ adds the entity to
				// the level.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// These effects are applied after the spawn, only on the server, and both last 60
			// ticks.
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NEJIRE_FLOOD_EFFECT.get(), 60, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 60, 0, false, false));
		}
	}
}
