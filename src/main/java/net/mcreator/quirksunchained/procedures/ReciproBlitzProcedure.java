/*
 * Runs the Blitz move for the caster `entity`, in one of three states picked by the
 * RECIPRO_BLITZ_EFFECT effect and the target UUID stored in the BlitzEnt player capability. With
 * no effect, it starts the move: it sets a 225-tick slot cooldown, plays the wind-up sound and
 * animation, and casts a 2-block ray from the eyes to find living targets. Each target found is
 * stored in BlitzEnt, and the caster gets a 25-tick RECIPRO_BLITZ_EFFECT. While the effect lasts
 * and the stored target still resolves, each call can teleport the caster around the target, spawn
 * an impact entity, damage living entities near (x, y, z) and freeze the target's velocity. If the
 * effect is present but the target cannot be found, BlitzEnt is reset to "blank".
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; nothing is kept between calls except what is written into the
 * caster's capability and mob effects.
 */
public class ReciproBlitzProcedure {
	/**
	 * Both sides may call this. The world type decides which sound call runs, whether entities are
	 * spawned, and whether animations are played or broadcast. (x, y, z) is used as the sound
	 * position and as the centre of the damage area; it is not updated after the caster is
	 * teleported.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The resolved target. It is only assigned and used inside the first branch, where the
		// lookup has just returned non-null.
		Entity Ent = null;
		// Enters the active phase only when the effect is present and BlitzEnt resolves to a
		// loaded entity. On a client world the lookup always returns null, so a client-side call
		// with the effect active falls through to the reset branch instead.
		if ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
				&& new Object() {
					// Resolves a UUID string to an entity in this server level. Any exception,
					// such as UUID.fromString rejecting "blank" or another malformed value, is
					// turned into null, as is any non-server world.
					public Entity getEntity(LevelAccessor world, String uuid) {
						if (world instanceof ServerLevel _servLevel) {
							try {
								return _servLevel.m_8791_(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.getEntity(world,
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
								.BlitzEnt) != null))) {
			// Repeats the same lookup to obtain the entity itself. The result is used without a
			// null check, so it relies on the target still resolving within the same call.
			Ent = new Object() {
				public Entity getEntity(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _servLevel) {
						try {
							return _servLevel.m_8791_(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.getEntity(world,
					(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.BlitzEnt);
			// Reads the remaining effect duration. Only the exact values 25, 20, 15, 10 and 5
			// trigger a strike. As the 25-tick effect counts down, they are reached in that order,
			// giving strikes from 270°, 360°, 70°, 180° and then 110° offsets when a call lands on
			// those ticks. Any other duration (for example 23) runs only the area damage after
			// this chain.
			if (((entity instanceof LivingEntity _livEnt70
					&& _livEnt70.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
							? _livEnt70.m_21124_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()).m_19557_()
							: 0) == 5) {
				{
					// Puts the caster 4 blocks from the target, at the target's feet height, along
					// the target's yaw plus 110°. Yaw + 90° is the target's facing direction, so
					// this is 20° off it. Example: target at (0, 64, 0) with yaw 0 gives x =
					// cos(110°)·4 ≈ −1.37 and z = sin(110°)·4 ≈ 3.76, so the caster moves to
					// (−1.37, 64, 3.76).
					Entity _ent = entity;
					_ent.m_6021_(
							Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(110)) * 4,
							Ent.m_20186_(),
							Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(110)) * 4);
					// For a server player, the new position must also go through the player's
					// connection teleport so the client moves. The caster's current yaw and pitch
					// are passed unchanged, because the look-at call below sets the facing.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(110)) * 4,
								Ent.m_20186_(),
								Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(110)) * 4,
								_ent.m_146908_(), _ent.m_146909_());
				}
				// Turns the caster's eyes toward the target's x/z, at the target's feet y plus the
				// caster's own eye height. The gaze is level when both stand at the same height.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(Ent.m_20185_(), Ent.m_20186_() + entity.m_20192_(), Ent.m_20189_()));
				// Server side plays the sound with no excluded player, so nearby players, the
				// caster included, hear it. Client side plays it locally only. Pitch is randomised
				// between 0.9 and 1.1 from a fresh random source each time.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// A second layered sound, using the same side split, volume 0.3 and pitch range as
				// the one above.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The impact entity exists only on the server. It is created here, configured
				// through the checks below, and added to the level only by the last statement of
				// this block, so all its data is set before it is added.
				if (world instanceof ServerLevel _level) {
					// Placed 2 blocks along the caster's facing (yaw + 90°) and 1.5 blocks above
					// its feet, then truncated to a block position. Example: caster at (10.5, 64,
					// 10.5) with yaw 0 gives (10.5, 65.5, 12.5), which becomes block (10, 65, 12).
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos
							.m_274561_(
									entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2,
									entity.m_20186_() + 1.5, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					// Random body yaw in [0, 360). It is separate from DATA_yaw below, which
					// carries the caster's yaw.
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					// A 25-tick ENT_DESPAWN_EFFECT is given to the impact entity when it is a
					// LivingEntity, not to the caster.
					if (entityToSpawn != null && (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					}
					// Synced data for the impact entity. The caster's yaw is cast to int, so −45.7
					// becomes −45. Pitch is fixed at 90 and scale at 2.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					// Plays the "slam" animation on the impact entity.
					if (entityToSpawn instanceof ImpactEntity _datEntSAni)
						_datEntSAni.setAnimation("slam");
					// Texture priority: RECIPRO_EFFECT on the caster selects "reciproimpact".
					// Otherwise the capability's Engine flag selects "engineimpact". If neither
					// applies, "impact" is used.
					if ((entity instanceof LivingEntity _livEnt92
							&& _livEnt92.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.Engine) {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("engineimpact");
						} else {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("impact");
						}
					}
					// The creation step can return null, in which case nothing is added and every
					// setup step above was skipped by its own type check.
					if (entityToSpawn != null)
						_level.m_7967_(entityToSpawn);
				}
			} else if (((entity instanceof LivingEntity _livEnt114
					&& _livEnt114.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
							? _livEnt114.m_21124_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()).m_19557_()
							: 0) == 10) {
				{
					// Same strike sequence, with the caster placed at yaw + 180°, 90° to the side
					// of the target's facing. Example: yaw 0 at (0, 64, 0) gives cos(180°)·4 = −4
					// and sin(180°)·4 = 0, so the caster lands at (−4, 64, 0).
					Entity _ent = entity;
					_ent.m_6021_(
							Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(180)) * 4,
							Ent.m_20186_(),
							Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(180)) * 4);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(180)) * 4,
								Ent.m_20186_(),
								Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(180)) * 4,
								_ent.m_146908_(), _ent.m_146909_());
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(Ent.m_20185_(), Ent.m_20186_() + entity.m_20192_(), Ent.m_20189_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos
							.m_274561_(
									entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2,
									entity.m_20186_() + 1.5, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					if (entityToSpawn != null && (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
						_livEnt.m_7292_(
								new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					}
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity _datEntSAni)
						_datEntSAni.setAnimation("slam");
					if ((entity instanceof LivingEntity _livEnt152
							&& _livEnt152.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.Engine) {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("engineimpact");
						} else {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("impact");
						}
					}
					if (entityToSpawn != null)
						_level.m_7967_(entityToSpawn);
				}
			} else if (((entity instanceof LivingEntity _livEnt166
					&& _livEnt166.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
							? _livEnt166.m_21124_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()).m_19557_()
							: 0) == 15) {
				{
					// Same strike sequence at yaw + 70°, which mirrors the 110° strike across the
					// target's facing. Example: yaw 0 at (0, 64, 0) gives about (1.37, 64, 3.76).
					Entity _ent = entity;
					_ent.m_6021_(
							Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(70)) * 4,
							Ent.m_20186_(),
							Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(70)) * 4);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(70)) * 4,
								Ent.m_20186_(),
								Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(70)) * 4,
								_ent.m_146908_(), _ent.m_146909_());
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(Ent.m_20185_(), Ent.m_20186_() + entity.m_20192_(), Ent.m_20189_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos
							.m_274561_(
									entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2,
									entity.m_20186_() + 1.5, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					if (entityToSpawn != null && (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
						_livEnt.m_7292_(
								new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					}
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity _datEntSAni)
						_datEntSAni.setAnimation("slam");
					if ((entity instanceof LivingEntity _livEnt212
							&& _livEnt212.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.Engine) {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("engineimpact");
						} else {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("impact");
						}
					}
					if (entityToSpawn != null)
						_level.m_7967_(entityToSpawn);
				}
			} else if (((entity instanceof LivingEntity _livEnt226
					&& _livEnt226.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
							? _livEnt226.m_21124_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()).m_19557_()
							: 0) == 20) {
				{
					// Same strike sequence at yaw + 360°, which is yaw + 0° and the side opposite
					// the 180° strike. Example: yaw 0 at (0, 64, 0) gives (4, 64, 0).
					Entity _ent = entity;
					_ent.m_6021_(
							Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(360)) * 4,
							Ent.m_20186_(),
							Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(360)) * 4);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(360)) * 4,
								Ent.m_20186_(),
								Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(360)) * 4,
								_ent.m_146908_(), _ent.m_146909_());
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(Ent.m_20185_(), Ent.m_20186_() + entity.m_20192_(), Ent.m_20189_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos
							.m_274561_(
									entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2,
									entity.m_20186_() + 1.5, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					if (entityToSpawn != null && (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
						_livEnt.m_7292_(
								new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					}
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity _datEntSAni)
						_datEntSAni.setAnimation("slam");
					if ((entity instanceof LivingEntity _livEnt272
							&& _livEnt272.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.Engine) {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("engineimpact");
						} else {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("impact");
						}
					}
					if (entityToSpawn != null)
						_level.m_7967_(entityToSpawn);
				}
			} else if (((entity instanceof LivingEntity _livEnt286
					&& _livEnt286.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()))
							? _livEnt286.m_21124_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get()).m_19557_()
							: 0) == 25) {
				{
					// Same strike sequence at yaw + 270°, directly behind the target. Example: yaw
					// 0 at (0, 64, 0) gives cos(270°)·4 = 0 and sin(270°)·4 = −4, so the caster
					// lands at (0, 64, −4).
					Entity _ent = entity;
					_ent.m_6021_(
							Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(270)) * 4,
							Ent.m_20186_(),
							Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(270)) * 4);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								Ent.m_20185_() + Math.cos(Math.toRadians(Ent.m_146908_()) + Math.toRadians(270)) * 4,
								Ent.m_20186_(),
								Ent.m_20189_() + Math.sin(Math.toRadians(Ent.m_146908_()) + Math.toRadians(270)) * 4,
								_ent.m_146908_(), _ent.m_146909_());
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(Ent.m_20185_(), Ent.m_20186_() + entity.m_20192_(), Ent.m_20189_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS,
								(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos
							.m_274561_(
									entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2,
									entity.m_20186_() + 1.5, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					if (entityToSpawn != null && (entityToSpawn instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())) {
						_livEnt.m_7292_(
								new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
					}
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (90));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (2));
					if (entityToSpawn instanceof ImpactEntity _datEntSAni)
						_datEntSAni.setAnimation("slam");
					if ((entity instanceof LivingEntity _livEnt332
							&& _livEnt332.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
						if (entityToSpawn instanceof ImpactEntity animatable)
							animatable.setTexture("reciproimpact");
					} else {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()))
										.Engine) {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("engineimpact");
						} else {
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture("impact");
						}
					}
					if (entityToSpawn != null)
						_level.m_7967_(entityToSpawn);
				}
			}
			// From here the code runs on every call that reaches the active branch, not only on
			// the five strike durations. It is centred on the passed-in (x, y, z), not on the
			// caster's post-teleport position.
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box inflated by 4/2 = 2 in every direction gives a 4×4×4 cube. Example:
			// centre (5, 64, 5) spans (3, 62, 3) to (7, 66, 7). The predicate accepts everything,
			// and results are ordered nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster itself, non-living entities, and tamable animals owned by the
				// caster.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownEnt
								&& _tamIsTamed.m_21830_(_ownEnt)))) {
					// Damage is attributed to the caster. The amount is whatever
					// ConstantReturnHeavyProcedure returns for this world and caster, cast to
					// float.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnHeavyProcedure
							.execute(world, entity));
					// One quieter explosion sound (volume 0.2) per entity hit, so the sound stacks
					// with the number of targets.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.2,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
			}
			// One particle at (x, y, z) with zero spread and zero speed, server only.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
			// Zeroes the target's velocity on every active call, holding it in place between
			// strikes.
			Ent.m_20256_(new Vec3(0, 0, 0));
		} else if (entity instanceof LivingEntity _livEnt398
				&& _livEnt398.m_21023_(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get())) {
			{
				// Effect present but the target is gone or unresolvable. Writing "blank" makes
				// every later lookup fail at UUID parsing, so calls stay here until the effect
				// ends. The value is synced to the client.
				String _setval = ("blank");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlitzEnt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Start of the move. The 225-tick cooldown (11.25 s at 20 ticks per second) goes on
			// the first of Slot1 to Slot4 that holds "Blitz", checked in that order. Later slots
			// holding the same value get nothing, and if no slot matches, no cooldown is applied.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Slot1.equals("Blitz")) {
				{
					Entity _ent = entity;
					// Effects are only added on the server side; a client-side call skips this.
					if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 225, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Slot2.equals("Blitz")) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 225, 0, false, false));
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Slot3.equals("Blitz")) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 225, 0, false, false));
				}
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()))
								.Slot4.equals("Blitz")) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 225, 0, false, false));
					}
				}
			}
			// The swing, sound, cooldown and "lunaarc" animation all happen whether or not a
			// target is found below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.3,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							(float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Client side plays "lunaarc" directly on the local player's "player_animation" layer.
			// The layer may be absent, hence the null check.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "lunaarc"))));
					}
				}
			}
			// Server side broadcasts the same "lunaarc" animation for this entity ID to the
			// connections that pass the two checks. The list is locked while iterating so other
			// code synchronising on it cannot change it mid-loop.
			if (!(world.m_5776_()) && (entity instanceof Player) && world instanceof ServerLevel playerlevel) {
				List<Connection> _serverCons = playerlevel.m_7654_().m_129919_().m_184193_();
				synchronized (_serverCons) {
					for (Connection con : _serverCons) {
						if (!con.m_129537_() && con.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("lunaarc"), entity.m_19879_(), true),
									con, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Casts a ray from the eyes 2 blocks along the view vector, against block outlines and
			// ignoring fluids. The block position of the result becomes the search centre: the
			// first block hit, or the block containing the ray's end point on a miss. The same ray
			// is traced three times, once per coordinate. The centre is the block's integer
			// corner, not its middle.
			Vec3 _center = new Vec3(
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_()),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f),
									entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_()));
			// Same 4×4×4 cube and nearest-first ordering as the area damage, but centred on the
			// ray result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The loop has no break, so each qualifying entity overwrites BlitzEnt in turn. With
			// nearest-first ordering, the farthest one found is the one left stored. The effects
			// and animation are simply re-applied for each target.
			for (Entity entityiterator : _entfound) {
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)
						&& (!(entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _ownEnt
								&& _tamIsTamed.m_21830_(_ownEnt)))) {
					{
						// The target's UUID string is what the active phase later parses back with
						// UUID.fromString. It is synced so the client's copy matches.
						String _setval = (entityiterator.m_20149_());
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BlitzEnt = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						// Starting the 25-tick effect is what switches later calls into the active
						// phase. It is only granted when at least one target was found.
						if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(
									new MobEffectInstance(QuirksunchainedModMobEffects.RECIPRO_BLITZ_EFFECT.get(), 25, 0, false, false));
					}
					{
						Entity _ent = entity;
						// A 25-tick MOVE_USED effect goes on the caster alongside the Blitz
						// effect.
						if (_ent instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 25, 0, false, false));
					}
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
									.getPlayerAssociatedData(player)
									.get(new ResourceLocation("quirksunchained", "player_animation"));
							// Unlike "lunaarc" above, "blitz" is only started when the layer is
							// not already playing something.
							if (animation != null && !animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(
										PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "blitz"))));
						}
					}
					if (!(world.m_5776_()) && (entity instanceof Player) && world instanceof ServerLevel playerlevel) {
						List<Connection> _serverCons = playerlevel.m_7654_().m_129919_().m_184193_();
						synchronized (_serverCons) {
							for (Connection con : _serverCons) {
								if (!con.m_129537_() && con.m_129536_()) {
									// Same broadcast as for "lunaarc", but with "blitz" and the
									// final flag false, sent once per target found.
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
													Component.m_237113_("blitz"), entity.m_19879_(), false),
											con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
