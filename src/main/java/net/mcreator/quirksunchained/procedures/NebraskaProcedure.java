/*
 * Starts the Nebraska move for an entity: it puts a 200-tick cooldown on the first ability slot
 * holding "Nebraska", plays the "nebraska" player animation, swings the main hand, plays two
 * sounds and applies three 40-tick effects. It then spawns a OneForAllEntEntity that copies the
 * user's rotation and impact scale. The m_5776_ checks split the work by side. The client starts
 * the animation locally, and the server sends an animation message to the connected clients and
 * spawns the entity.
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
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class NebraskaProcedure {

	/**
	 * x, y and z only place the two sounds; the spawned entity is placed from the entity's own
	 * coordinates instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again for each slot, falling back to a fresh PlayerVariables, and
		// only the first slot whose name matches gets a cooldown. If no slot matches, no cooldown
		// is applied but the rest of the move still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot1.equals("Nebraska")) {
			// Effects are only applied when the entity's level fails the m_5776_ check, so they
			// are set on the server side and not duplicated on the client.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// MobEffectInstance takes effect, duration in ticks, amplifier, ambient and
				// visible; 200 ticks is 10 seconds at 20 ticks per second.
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 200, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot2.equals("Nebraska")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 200, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot3.equals("Nebraska")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 200, 0, false, false));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Nebraska")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 200, 0, false, false));
			}
		}
		// On the client side only an AbstractClientPlayer has the animation layer, so other
		// entities skip this.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plr) {
			ModifierLayer<IAnimation> PlayerAnimationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plr).get(new ResourceLocation("quirksunchained", "player_animation"));
			// The layer is absent if nothing registered "player_animation" for this player, in
			// which case no animation plays.
			if (PlayerAnimationLayer != null) {
				PlayerAnimationLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "nebraska"))));
			}
		}
		// Runs only on the server and only for players; the message carries the animation name,
		// the entity id and a true flag so that each client can play the animation on that entity.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			// Send the animation to every connected client
			List<Connection> activeConnections = _level.m_7654_().m_129919_().m_184193_();
			// Holding the list's monitor while iterating blocks other code that synchronizes on
			// the same list from changing it mid-loop.
			synchronized (activeConnections) {
				Iterator<Connection> channels = activeConnections.iterator();
				while (channels.hasNext()) {
					Connection activeConnection = channels.next();
					// Connections that fail either of these state checks are skipped rather than
					// sent to.
					if (!activeConnection.m_129537_() && activeConnection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("nebraska"), entity.m_19879_(), true),
								activeConnection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Runs on both sides with no side check, so the swing shows locally and on the server.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server call passes a null player, while the client branch plays the same
				// sound locally; volume is 0.3 and pitch is drawn from bounds 0.9 and 1.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Same split as the charge sound, but for the vanilla sweep sound at volume 1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// These three effects all last 40 ticks, the same as the despawn effect on the spawned
		// entity.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NEBRASKA_EFFECT.get(), 40, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			// Amplifier 2 means effect level 3, since amplifiers count from 0.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, false));
		}
		if (world instanceof ServerLevel _level) {
			// Spawning happens only on a ServerLevel, at the user's position rather than at x, y,
			// z; a null result skips the rest.
			Entity entityToSpawn = QuirksunchainedModEntities.ONE_FOR_ALL_ENT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// Random yaw from the level's random source scaled by 360F.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
				// The (int) casts truncate toward zero, so a yaw of 45.7 is stored as 45 and -45.7
				// as -45.
				if (entityToSpawn instanceof OneForAllEntEntity) {
					((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_yaw, (int) (entity.m_146908_()));
				}
				if (entityToSpawn instanceof OneForAllEntEntity) {
					((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_pitch, (int) (entity.m_146909_()));
				}
				// OFAImpactScaleProcedure supplies the scale, also truncated to an int.
				if (entityToSpawn instanceof OneForAllEntEntity) {
					((OneForAllEntEntity) entityToSpawn).m_20088_().m_135381_(OneForAllEntEntity.DATA_scale, (int) OFAImpactScaleProcedure.execute(entity));
				}
				if (entityToSpawn instanceof OneForAllEntEntity animatable)
					animatable.setAnimation("nebraska");
				// The synced data and animation are set before the entity is added to the level by
				// m_7967_.
				entityToSpawn.m_20329_(entity);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
