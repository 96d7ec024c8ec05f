/*
 * Launches the caster upward and fires a spread of WaveMotion entities for the "Nejire Wave"
 * ability. execute first puts the matching slot on cooldown and swings the hand. It then plays the
 * "jumpup" animation, locally on the side where m_5776_ is true or by packet to clients from the
 * server, followed by a sound, particles and a vertical velocity. Ten ticks later a queued task
 * switches to the "waveblast" animation and adds a hovering wave if the caster is airborne. The
 * same task starts two self-rescheduling loops that each spawn seven waves two ticks apart, angled
 * 15 degrees left and right of the caster's facing.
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
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields; all state lives in the captured
 * arguments.
 */
public class NejireWaveProcedure {
	/**
	 * Returns at once on a null entity, since every later step dereferences it, including the
	 * queued lambdas that capture it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4, and only the first slot holding "Nejire Wave" gets
		// its cooldown effect of 140 ticks at amplifier 0. If the capability is absent, a fresh
		// PlayerVariables is checked instead, and if no slot matches, no cooldown is applied.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Nejire Wave")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Nejire Wave")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Nejire Wave")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Nejire Wave")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
		}
		// Swings the main hand, passing true.
		if (entity instanceof LivingEntity _livingEntity)
			_livingEntity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Sets the "jumpup" keyframe animation on the player's "player_animation" layer; the null
		// check skips players whose associated data has no such layer.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "jumpup"))));
				}
			}
		}
		// Sends the same animation by packet, carrying the animation name, the caster's m_19879_
		// id and true.
		if (!world.m_5776_() && world instanceof ServerLevel _level) {
			if (entity instanceof Player) {
				// The list is walked under a lock on itself. Only connections where m_129537_ is
				// false and m_129536_ is true receive the message.
				List<Connection> src = _level.m_7654_().m_129919_().m_184193_();
				synchronized (src) {
					Iterator<Connection> itr = src.iterator();
					while (itr.hasNext()) {
						Connection next = itr.next();
						if (!next.m_129537_() && next.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("jumpup"), entity.m_19879_(), true), next,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// One crit sound at the call position with a random pitch between 0.9 and 1.1; the server
		// branch passes null as the player, and the other branch uses m_7785_ with false.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Five particles at the call position with zero spread and zero speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
		// Replaces the velocity outright with 1.2 straight up and drops any horizontal motion, so
		// the airborne check ten ticks later is likely to pass.
		entity.m_20256_(new Vec3(0, 1.2, 0));
		// MOVE_USED for 20 ticks; like every effect in this method, it is added only where m_5776_
		// is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// The rest is handed to queueServerWork with a delay of 10. The lambda reads entity and
		// world when it runs, so the spawn positions and rotations below are taken after the
		// launch, while x, y and z stay the original call position.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player1) {
					ModifierLayer<IAnimation> animation1 = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player1)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation1 != null) {
						animation1.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "waveblast"))));
					}
				}
			}
			// Same broadcast as the first one, now for "waveblast".
			if (!world.m_5776_() && world instanceof ServerLevel _level) {
				if (entity instanceof Player) {
					List<Connection> src = _level.m_7654_().m_129919_().m_184193_();
					synchronized (src) {
						Iterator<Connection> itr = src.iterator();
						while (itr.hasNext()) {
							Connection next = itr.next();
							if (!next.m_129537_() && next.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("waveblast"), entity.m_19879_(), true), next,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			// Airborne branch, taken when m_20096_ is false: "waveblastair" replaces the
			// "waveblast" animation set just before, and a single hover wave is added.
			if (!entity.m_20096_()) {
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player2) {
						ModifierLayer<IAnimation> animation1 = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player2).get(new ResourceLocation("quirksunchained", "player_animation"));
						if (animation1 != null) {
							animation1.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "waveblastair"))));
						}
					}
				}
				if (!world.m_5776_() && world instanceof ServerLevel _level) {
					if (entity instanceof Player) {
						List<Connection> src = _level.m_7654_().m_129919_().m_184193_();
						synchronized (src) {
							Iterator<Connection> itr = src.iterator();
							while (itr.hasNext()) {
								Connection next = itr.next();
								if (!next.m_129537_() && next.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("waveblastair"), entity.m_19879_(), true), next,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				// STOP_EFFECT for 20 ticks on the caster.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 20, 0, false, false));
				if (world instanceof ServerLevel _level) {
					// The hover wave is placed one block above the caster; if m_262451_ returns
					// null, the wave is skipped.
					Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// Rotation is a random value times 360F.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						// The hover wave gets ENT_DESPAWN_EFFECT for 20 ticks, yaw as the caster's
						// yaw cast to int (e.g. 37.8 becomes 37), a fixed pitch of 90, scale 1 and
						// the "hover" animation. It gets no owner or canmove value.
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, 90);
						if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
						if (entityToSpawn instanceof WaveMotionEntity _datEntSetS)
							_datEntSetS.setAnimation("hover");
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Applies f_19597_ to the caster for 10 ticks at amplifier 4.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
			{
				// Left loop: timedLoop runs iteration i at once, then requeues itself with a
				// 2-tick delay while _total > i + 1. That gives i from 0 to 6, so seven waves at
				// ticks 0, 2, 4 and so on up to 12 after the loop starts.
				final int _ticks = 2;
				final int _total = 7;
				new Object() {
					void timedLoop(int i, int _total, int _ticks) {
						// Each iteration swings the hand and plays a shulker-shoot sound at volume
						// 0.5. The sound stays at the original x, y, z even after the caster has
						// moved.
						if (entity instanceof LivingEntity _livingEntity)
							_livingEntity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, (float) 0.5,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS,
										(float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Each wave is placed 1.5 blocks above the caster's position at that
							// iteration. It carries ENT_DESPAWN_EFFECT and WAVE_BLAST_EFFECT for
							// 80 ticks.
							Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 0, false, false));
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 80, 0, false, false));
								// Yaw is offset by -15 before the int cast, e.g. 37.8 gives 22;
								// pitch follows the caster's pitch.
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_() + -15));
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) entity.m_146909_());
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
								// Owner is the caster's m_20149_ value, and canmove is true,
								// unlike on the hover wave.
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(WaveMotionEntity.DATA_owner, (entity.m_20149_()));
								// After this, the f_22281_ attribute instance of the spawned
								// entity is given the value ConstantReturnLightProcedure.execute
								// returns for this world and caster.
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetB)
									_datEntSetB.m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, (true));
								((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
										.m_22100_((ConstantReturnLightProcedure.execute(world, entity)));
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetS)
									_datEntSetS.setAnimation("expand");
								// The spawn comes after all data is set, so the wave enters the
								// level already configured.
								_level.m_7967_(entityToSpawn);
							}
						}
						// _tickPrev carries the 2-tick delay into the next call, and i is captured
						// by the queued lambda, so each call keeps its own index.
						int _tickPrev = _ticks;
						QuirksunchainedMod.queueServerWork(_ticks, () -> {
							if (_total > i + 1)
								timedLoop(i + 1, _total, _tickPrev);
						});
					}
				}.timedLoop(0, _total, _ticks);
			}
			{
				// Right loop: same schedule and seven waves as the left loop, started in the same
				// tick, so left and right waves are spawned in alternation; this loop plays no
				// sound and does not swing the hand.
				final int _ticks = 2;
				final int _total = 7;
				new Object() {
					void timedLoop(int i, int _total, int _ticks) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 0, false, false));
								if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 80, 0, false, false));
								// Yaw offset is +15 here, e.g. 37.8 gives 52, mirroring the -15 of
								// the left loop.
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_() + 15));
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) entity.m_146909_());
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(WaveMotionEntity.DATA_owner, (entity.m_20149_()));
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetB)
									_datEntSetB.m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, (true));
								((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
										.m_22100_((ConstantReturnLightProcedure.execute(world, entity)));
								if (entityToSpawn instanceof WaveMotionEntity _datEntSetS)
									_datEntSetS.setAnimation("expand");
								_level.m_7967_(entityToSpawn);
							}
						}
						int _tickPrev = _ticks;
						QuirksunchainedMod.queueServerWork(_ticks, () -> {
							if (_total > i + 1)
								timedLoop(i + 1, _total, _tickPrev);
						});
					}
				}.timedLoop(0, _total, _ticks);
			}
		});
	}
}
