/*
 * Performs a burst move for an entity. It first puts the matching ability slot on cooldown; then,
 * when the entity's Engine flag is set, it plays a "soundbreaker" animation, applies short status
 * effects and queues a delayed burst. The slot names and the Engine flag are read from the
 * player-variables capability, with a fresh PlayerVariables as the fallback when the capability is
 * absent. The queued task applies RECIPRO_EFFECT, plays two sounds and particles at the passed x,
 * y, z, and spawns a configured GroundEntity whose texture depends on the entity's effects and
 * Engine flag. Without the Engine flag, only the cooldown step runs.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder; all state lives in the entity's capability, its effects and the queued task.
 */
public class ReciproBurstProcedure {
	/**
	 * x, y and z are final so the queued lambda can capture them; they fix where the sounds and
	 * particles appear, while the spawned ground uses the entity's own coordinates. A null entity
	 * returns before anything happens.
	 */
	public static void execute(LevelAccessor world, final double x, final double y, final double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first of Slot1 to Slot4 that equals "Recipro" gets a cooldown, because the
		// checks are chained with else-if. If none match, no cooldown is applied, but the Engine
		// step below still runs. The 600-tick duration is 30 seconds at the standard 20 ticks per
		// second.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Recipro")) {
			// The MobEffectInstance arguments are the effect, the duration in ticks, amplifier 0
			// and two false flags; every effect below uses the same shape.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 600, 0,
						false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Recipro")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 600, 0,
						false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Recipro")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 600, 0,
						false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Recipro")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 600, 0,
						false, false));
		}
		// Everything below requires Engine to be true. The flag is read once here and again inside
		// the queued task, where it may have changed by then.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Engine == true) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			// The same level flag is tested twice with opposite sense, so for any one world only
			// one of the next two blocks runs: the first sets a client player's animation layer,
			// the second sends to connections.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					// Looks up the layer stored under quirksunchained:player_animation for this
					// player; a null result skips the animation instead of failing.
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "soundbreaker"))));
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					// The connection list is locked while it is iterated, so other code
					// synchronizing on the same list cannot change it mid-loop.
					List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Connection conn : _connections) {
							if (!conn.m_129537_() && conn.m_129536_()) {
								// Each connection that passes both checks gets a message carrying
								// the "soundbreaker" animation name, an identifier taken from the
								// entity, and true.
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("soundbreaker"),
												entity.m_19879_(), true),
										conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// MOVE_USED and the earlier STOP_EFFECT each last 5 ticks, the same count that is
			// passed as the delay for the queued task below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
			{
				final int _tick = 5;
				final Entity entityFinal = entity;
				// Everything in this lambda runs when the queued work fires, with 5 passed as
				// _tick; entityFinal is a final alias so the lambda can capture the entity.
				QuirksunchainedMod.queueServerWork(_tick, () -> {
					if (entityFinal instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get(), 400, 0, false, false));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Each sound is played through one of two calls, chosen by the level
							// flag, at volume 1.0 with a pitch drawn between 0.9 and 1.1, so
							// repeated bursts sound slightly different.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 1.0,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 1.0,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.PLAYERS, (float) 1.0,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.PLAYERS, (float) 1.0,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Particles are emitted only on a ServerLevel: RECIPRO_FLAME with the
					// arguments 20 and 0.1, then a single vanilla particle.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuirksunchainedModParticleTypes.RECIPRO_FLAME.get(), x, y, z, 20, 0, 0, 0, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level) {
						// The ground is placed at a block position built from entityFinal's
						// coordinates when the task runs, not from the captured x, y, z, so it
						// follows the entity if it moved during the delay. A null result skips all
						// configuration and spawning.
						Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entityFinal.m_20185_(), entityFinal.m_20186_(), entityFinal.m_20189_()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Sets a random value scaled by 360 on the new entity.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
							// ENT_DESPAWN_EFFECT is applied to the ground entity for 20 ticks, one
							// second at 20 ticks per second.
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(),
										20, 0, false, false));
							// Yaw is copied from entityFinal and truncated to an int; pitch is
							// then fixed at 0 and scale at 1, and the "expand" animation is set.
							if (entityToSpawn instanceof GroundEntity animatable)
								animatable.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) entityFinal.m_146908_());
							if (entityToSpawn instanceof GroundEntity animatable)
								animatable.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) 0);
							if (entityToSpawn instanceof GroundEntity animatable)
								animatable.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) 1);
							if (entityToSpawn instanceof GroundEntity animatable)
								animatable.setAnimation("expand");
							// The texture is "reciproground" when the entity has RECIPRO_EFFECT,
							// otherwise "egnineground" when Engine is still true, otherwise
							// "ground". RECIPRO_EFFECT is applied at the start of this same task,
							// so that earlier step affects which texture wins.
							if (entityFinal instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
								if (entityToSpawn instanceof GroundEntity animatable)
									animatable.setTexture("reciproground");
							} else {
								if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables()).Engine == true) {
									if (entityToSpawn instanceof GroundEntity animatable)
										animatable.setTexture("egnineground");
								} else {
									if (entityToSpawn instanceof GroundEntity animatable)
										animatable.setTexture("ground");
								}
							}
							// The entity is handed to the level only after its data, animation and
							// texture are all set, so it is fully configured before it joins the
							// world.
							_level.m_7967_(entityToSpawn);
						}
					}
				});
			}
		}
	}
}
