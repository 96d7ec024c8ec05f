/*
 * Runs the Sound Breaker move in two stages. At once, it sets a 200-tick cooldown on the first
 * slot holding "Sound Break", spawns a short-lived ground effect at the entity's feet, freezes the
 * entity briefly, plays a crit sound and starts the "soundbreaker" player animation. On the client
 * that animation is played locally; on the server it is sent to the connected clients. Ten ticks
 * later, queued server work spawns two impact entities, one ahead of the entity and one riding it
 * as a trail, removes Luna passengers, applies the Sound Breaker effect and plays explosion and
 * blaze-shoot sounds. The ground and impact textures pick the Recipro look first, then Engine,
 * then the default.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundBreakerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// As in the other move procedures, only the first slot of 1 to 4 whose name equals "Sound
		// Break" gets a cooldown, here 200 ticks (10 seconds). If no slot matches, the rest of the
		// move still runs with no cooldown.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Sound Break")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) 200, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Sound Break")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) 200, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Sound Break")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) 200, (int) 0, (boolean) false, (boolean) false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Sound Break")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) 200, (int) 0, (boolean) false, (boolean) false));
		}
		if (world instanceof ServerLevel _level) {
			// The ground effect spawns at the entity's current block position with no vertical
			// offset, unlike the impacts below, which are raised by 1.5.
			Entity entityToSpawn = QuirksunchainedModEntities.GROUND.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random body yaw only orients the entity model; the heading that matters is
				// passed through DATA_yaw next.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 20, (int) 0, (boolean) false, (boolean) false));
				// The caster's yaw is truncated to an int for the synced data, so 123.9 becomes
				// 123.
				if (entityToSpawn instanceof GroundEntity _datEntI)
					_datEntI.m_20088_().m_135381_(GroundEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof GroundEntity _datEntI)
					_datEntI.m_20088_().m_135381_(GroundEntity.DATA_pitch, (int) (0));
				if (entityToSpawn instanceof GroundEntity _datEntI)
					_datEntI.m_20088_().m_135381_(GroundEntity.DATA_Scale, (int) (2));
				if (entityToSpawn instanceof GroundEntity animatable)
					animatable.setAnimation("pierce");
				// The Recipro effect takes priority over the Engine flag: a caster with both gets
				// "reciproground". Only when neither applies does the plain "ground" texture
				// apply.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
					if (entityToSpawn instanceof GroundEntity animatable)
						animatable.setTexture("reciproground");
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
					if (entityToSpawn instanceof GroundEntity animatable)
						animatable.setTexture("engineground");
				} else {
					if (entityToSpawn instanceof GroundEntity animatable)
						animatable.setTexture("ground");
				}
				_level.m_7967_(entityToSpawn);
			}
		}
		// The stop effect lasts 10 ticks, the same number as the delay given to queueServerWork
		// below. The move-used marker lasts 30 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), (int) 10, (int) 0, (boolean) false, (boolean) false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 30, (int) 0, (boolean) false, (boolean) false));
		// On the server the sound is broadcast with a null player, so every nearby player hears
		// it, including the caster. On the client it is played locally only. Pitch is drawn at
		// random from 0.9 to 1.1 each time.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// This branch runs only on the client and only for a client-side player. It looks up the
		// mod's player_animation layer and does nothing if that layer has not been registered for
		// this player.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plrCldRem) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plrCldRem).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "soundbreaker"))));
			}
		}
		// Send the animation to every connected remote client
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
			// The server's connection list is locked while it is walked, so it cannot change
			// mid-loop. In-memory connections and closed ones are skipped. The message carries the
			// caster's entity id so each client animates the right player, and it also reaches the
			// caster's own client if that client is remote.
			List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("soundbreaker"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The x and z parts of the caster's look vector are saved in persistent data now, before
		// the delay. With yaw 0 and pitch 0 the look vector is (0, 0, 1), which stores X = 0 and Z
		// = 1.
		entity.getPersistentData().m_128347_("SoundBreakerX", entity.m_20154_().f_82479_);
		entity.getPersistentData().m_128347_("SoundBreakerZ", entity.m_20154_().f_82481_);
		// The lambda keeps the original world, entity and x, y, z. So the delayed sounds play at
		// the activation coordinates, while the impacts use where the entity stands when the work
		// runs.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world instanceof ServerLevel _level) {
				// Adding 90 degrees to the yaw and taking cos and sin gives the horizontal facing
				// direction, which is scaled by 2. At yaw 0 the offset is (0, +2), two blocks
				// toward +Z; at yaw 90 it is (-2, 0). The result is 1.5 above the feet.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(
								(entity.m_20185_()
										+ (Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(-(-90))) * 2)),
								(entity.m_20186_() + 1.5),
								(entity.m_20189_()
										+ (Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(-(-90))) * 2))),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 20, (int) 0, (boolean) false, (boolean) false));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("impactalt");
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("engineimpact");
					} else {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("impact");
					}
					_level.m_7967_(entityToSpawn);
				}
			}
			// The passenger list is copied before iterating because discarding a passenger removes
			// it from the vehicle's own list. Only Luna passengers are discarded, and only on the
			// server side.
			for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
				if (entityiterator instanceof LunaEntity && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
			if (world instanceof ServerLevel _level) {
				// This second impact uses the "trail" animation and spawns centred on the entity's
				// position at run time, not ahead of it.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 20, (int) 0, (boolean) false, (boolean) false));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation("trail");
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("engineimpact");
					} else {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("impact");
					}
					// The trail rides along with the player
					entityToSpawn.m_20329_(entity);
					// It starts riding the caster before it is added to the world, so the entity
					// enters the world already mounted.
					_level.m_7967_(entityToSpawn);
				}
			}
			// The Sound Breaker effect is given for 20 ticks, matching the 20-tick despawn effect
			// on both impacts.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.SOUND_BREAKER_EFFECT.get(), (int) 20, (int) 0, (boolean) false, (boolean) false));
			// Both delayed sounds use volume 1, louder than the 0.5 crit sound, and are each given
			// their own random pitch from 0.9 to 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
							false);
				}
			}
			// The blaze-shoot sound plays at the same captured position and in the same tick as
			// the explosion, so the two overlap.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
							SoundSource.PLAYERS, (float) 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
							false);
				}
			}
		});
	}
}
