/*
 * Runs each tick for an entity with the barrage effect and turns that effect into a four-slash
 * combo. When the effect's remaining duration reaches 22, 17, 12 or 7 ticks, it plays a matching
 * swing animation, slows and swings the caster, spawns a short-lived slash entity above it, plays
 * a sweep sound and damages living entities in a box around the block the caster is looking at.
 * Range, hitbox size, slash height, scale, colour and damage all come from helper procedures keyed
 * on the caster. After that branch, on every tick, the same box is searched again; while the
 * caster has the no-fall effect, the caster and each valid target have their velocity set to zero.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class SlashBarrageTickProcedure {
	/**
	 * x, y and z are used only as the sound position; everything else is read from the entity. The
	 * world may be either side, and client and server take different branches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity nothing runs, not even the velocity step at the end.
		if (entity == null)
			return;
		double RandNum = 0;
		// Durations counting down through 22, 17, 12 and 7 fire a slash every 5 ticks, four in
		// all. On any other tick, or without the effect, only the trailing velocity step runs.
		// Each test checks for the effect before reading its duration, so a missing effect gives
		// false.
		if (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
				? (entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 7
				: false) || ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
						? (entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 12
						: false)
				|| ((entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
						? (entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 17
						: false)
				|| ((entity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
						? (entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 22
						: false)) {
			// Picks the caster's animation for this slash: the client sets it directly and the
			// server broadcasts it.
			if ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
					? (entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 7
					: false) {
				// On the client the animation is applied locally, with the caster cast to Player.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "slashup", true);
				}
				if ((!world.m_5776_())) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						// Sends to every open connection on the server, not only to players near
						// the caster. The list is locked while it is iterated, as a synchronized
						// list requires.
						List<Connection> pl = _level.m_7654_().m_129919_().m_184193_();
						synchronized (pl) {
							for (Connection _packetListener : pl) {
								// In-memory and closed connections are skipped. The message
								// carries the animation name and the caster's entity id so each
								// client can tell which entity to animate.
								if (!_packetListener.m_129537_() && _packetListener.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("slashup"), entity.m_19879_(), true),
											_packetListener, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else {
				// The same client-set, server-broadcast pattern repeats for duration 12 (left side
				// slash), 17 (right side slash) and 22 (left down slash).
				if ((entity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
						? (entity instanceof LivingEntity _entGetArmor34 ? _entGetArmor34.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 12
						: false) {
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "sideslashleft", true);
					}
					if ((!world.m_5776_())) {
						if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
							List<Connection> pl = _level.m_7654_().m_129919_().m_184193_();
							synchronized (pl) {
								for (Connection _packetListener : pl) {
									if (!_packetListener.m_129537_() && _packetListener.m_129536_()) {
										QuirksunchainedMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("sideslashleft"), entity.m_19879_(), true), _packetListener,
												NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt51 ? _livEnt51.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
							? (entity instanceof LivingEntity _entGetArmor51 ? _entGetArmor51.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 17
							: false) {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "sideslashright", true);
						}
						if ((!world.m_5776_())) {
							if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
								List<Connection> pl = _level.m_7654_().m_129919_().m_184193_();
								synchronized (pl) {
									for (Connection _packetListener : pl) {
										if (!_packetListener.m_129537_() && _packetListener.m_129536_()) {
											QuirksunchainedMod.PACKET_HANDLER.sendTo(
													new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("sideslashright"), entity.m_19879_(), true), _packetListener,
													NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
						}
					} else {
						if ((entity instanceof LivingEntity _livEnt68 ? _livEnt68.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
								? (entity instanceof LivingEntity _entGetArmor68 ? _entGetArmor68.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 22
								: false) {
							if (world.m_5776_()) {
								SetupAnimationsProcedure.setAnimationClientside(((Player) entity), "leftdownslash", true);
							}
							if ((!world.m_5776_())) {
								if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
									List<Connection> pl = _level.m_7654_().m_129919_().m_184193_();
									synchronized (pl) {
										for (Connection _packetListener : pl) {
											if (!_packetListener.m_129537_() && _packetListener.m_129536_()) {
												QuirksunchainedMod.PACKET_HANDLER.sendTo(
														new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leftdownslash"), entity.m_19879_(), true), _packetListener,
														NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Server only: a vanilla effect for 10 ticks at amplifier 1, with particles hidden,
			// reapplied on each slash.
			if (entity instanceof LivingEntity _livingEntity74 && !_livingEntity74.m_9236_().m_5776_())
				_livingEntity74.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, false, false));
			// Swings the caster's main hand for each slash.
			if (entity instanceof LivingEntity _entity79)
				_entity79.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel level) {
				// The slash is created but not yet added to the world, at the block holding the
				// caster's feet raised by the height helper. This lets the fields below be set
				// before the final add.
				Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().m_262451_(level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_()) + AirForceSlashHeightProcedure.execute(entity), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// Random yaw in [0, 360). The caster's own yaw goes separately into DATA_yaw,
					// truncated to whole degrees, so 45.7 becomes 45.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					// Server only: gives the slash the mod's despawn effect for 15 ticks.
					if (entityToSpawn instanceof LivingEntity _livingEntity93 && !_livingEntity93.m_9236_().m_5776_())
						_livingEntity93.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_yaw, (int) entity.m_146908_());
					if (entityToSpawn instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_pitch, (int) (90));
					// Scale is stored as an int, so a helper result of 2.9 becomes 2.
					if (entityToSpawn instanceof SlashEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(SlashEntity.DATA_Scale, (int) (AirForceScaleSlashProcedure.execute(entity)));
					// The slash's own animation follows the same duration tests as the player
					// animation above, so the two stay paired.
					if ((entity instanceof LivingEntity _livEnt99 ? _livEnt99.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
							? (entity instanceof LivingEntity _entGetArmor99 ? _entGetArmor99.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 7
							: false) {
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setAnimation("slashupper");
					} else if ((entity instanceof LivingEntity _livEnt102 ? _livEnt102.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
							? (entity instanceof LivingEntity entGetArmor_ ? entGetArmor_.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 12
							: false) {
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setAnimation("slashsidelefttilt");
					} else if ((entity instanceof LivingEntity _livEnt105 ? _livEnt105.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
							? (entity instanceof LivingEntity entgetArmor_ ? entgetArmor_.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 17
							: false) {
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setAnimation("slashsidetilt");
					} else if ((entity instanceof LivingEntity _livEnt108 ? _livEnt108.m_21023_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()) : false)
							? (entity instanceof LivingEntity entGetarmor_ ? entGetarmor_.m_21124_(QuirksunchainedModMobEffects.BARRAGE_EFFECT.get()).m_19557_() : 0) == 22
							: false) {
						if (entityToSpawn instanceof SlashEntity _datEntSetS)
							_datEntSetS.setAnimation("slashleft");
					}
					// Texture comes from the caster's slash colour helper.
					if (entityToSpawn instanceof SlashEntity _datEntSetS)
						_datEntSetS.setTexture((SlashColourSetProcedure.execute(entity)));
					// Mounts the slash on the caster and dismounts it right away; the teleport
					// that follows sets the final position.
					entityToSpawn.m_20329_(entity);
					entityToSpawn.m_8127_();
					// Keeps the slash's x and z but takes y from the caster's exact feet height
					// plus the height helper. For example, feet at 64.3 and a height of 1.5 give
					// 65.8, while the spawn position above used the whole block.
					entityToSpawn.m_6021_(entityToSpawn.m_20185_(), (entity.m_20186_()) + AirForceSlashHeightProcedure.execute(entity), entityToSpawn.m_20189_());
					// Applies only if the created entity is a player, whose client is then sent
					// the same position.
					if (entityToSpawn instanceof ServerPlayer _player) {
						_player.f_8906_.m_9774_(entityToSpawn.m_20185_(), entity.m_20186_() + AirForceSlashHeightProcedure.execute(entity), entityToSpawn.m_20189_(),
								entityToSpawn.m_146908_(), entityToSpawn.m_146909_());
					}
					// Adds the slash to the world last, after all its data is set.
					level.m_7967_(entityToSpawn);
				}
			}
			// The server plays the sweep at x, y, z with a null player, so no nearby player is
			// left out; the client plays it locally. Pitch is random between 0.9 and 1.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(),
							(double) 0.9, (double) 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), (double) 0.9, (double) 1.1), false);
				}
			}
			// Casts a ray from the caster's eyes along its look direction, as far as the range
			// helper returns. It stops at block outlines and ignores fluids. The clip runs three
			// times, once per coordinate, and the hit block's integer corner becomes the centre.
			// With no hit, the block at the ray's end is used.
			Vec3 _center = new Vec3((entity.m_9236_()
					.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)))
							.m_82425_().m_123342_(),
					(entity.m_9236_()
							.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity)))
							.m_82425_().m_123343_());
			// A zero-size box at the centre is grown by half the hitbox value on each axis, so a
			// hitbox of 4 gives a cube from centre minus 2 to centre plus 2. Results are sorted
			// nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(AirForceHitboxReturnProcedure.execute(entity) / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster itself and any entity that is not living.
				if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
					// Also spares tamed animals owned by the caster and any entity type in the
					// quirks_ent_tag tag.
					if ((!(entityiterator instanceof TamableAnimal _tamIter && entity instanceof LivingEntity _ownIter && _tamIter.m_21830_(_ownIter)))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
						// Each target takes a vanilla damage type from the world's registry,
						// credited to the caster. The amount comes from the medium constant
						// helper, and closer targets are hit first because of the sort.
						entityiterator.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
					}
				}
			}
		}
		// Runs on every tick, slash or not, and recomputes the same look-target centre. The names
		// can be reused because the earlier ones went out of scope with the if block.
		Vec3 _center = new Vec3((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))),
				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)))
						.m_82425_().m_123342_(),
				(entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(AirForceRangeReturnProcedure.execute(entity))), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)))
						.m_82425_().m_123343_());
		// Same box and ordering as the damage search above.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(AirForceHitboxReturnProcedure.execute(entity) / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator != entity) && (entityiterator instanceof LivingEntity)) {
				if ((!(entityiterator instanceof TamableAnimal _tamIter && entity instanceof LivingEntity _ownIter && _tamIter.m_21830_(_ownIter)))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// While the caster has the no-fall effect, each valid target and the caster
					// get zero velocity. The caster is stopped only when at least one target is in
					// the box; without the effect the loop changes nothing.
					if ((entity instanceof LivingEntity _livEnt152 ? _livEnt152.m_21023_(QuirksunchainedModMobEffects.NO_FALL.get()) : false)) {
						entityiterator.m_20256_(new Vec3(0, 0, 0));
						entity.m_20256_(new Vec3(0, 0, 0));
					}
				}
			}
		}
	}
}
