/*
 * Runs a two-phase wave attack. Right away it starts a 140-tick cooldown under "Nejire Wave",
 * swings the main hand, plays the "jumpup" animation, a crit sound and particles, pushes the user
 * up and marks the move as used. Ten ticks later, on the server work queue, it applies no-fall and
 * the blast animations. If the user is airborne at that point, it also spawns one hovering wave.
 * It then fires two volleys of seven moving wave entities, one at 15 degrees left of the user's
 * yaw and one at 15 degrees right. All delayed steps read the user's position when they run, not
 * when the move was called.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NejireWaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is set before anything else, so it starts in the same tick the move is
		// used.
		CooldownProcedure.execute(world, entity, 140, "Nejire Wave");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		AnimationsProcedure.execute(entity, false, false, 0, 0, "jumpup");
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				// The two branches split on the level's side check. One passes a null player to
				// the level, and the other passes false as the last argument.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 5, 0, 0, 0, 0);
		// Only the vertical component is non-zero, at 1.2, so this is a straight upward launch.
		ServerMovementProcedure.execute(entity, 0, 1.2, 0);
		if (entity instanceof LivingEntity _livEnt8 && !_livEnt8.m_9236_().m_5776_())
			_livEnt8.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// Everything inside runs 10 ticks later. By then the launch has moved the user, so spawn
		// positions use the user's current coordinates, while sounds still use the original x, y
		// and z.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_())
				_livEnt2.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
			AnimationsProcedure.execute(entity, true, false, 0, 0, "waveblast");
			// This branch runs only when m_20096_ is false at the delayed tick. A user who has
			// landed within the 10 ticks gets no hover wave.
			if (!entity.m_20096_()) {
				AnimationsProcedure.execute(entity, true, false, 0, 0, "waveblastair");
				if (entity instanceof LivingEntity _livEnt16 && !_livEnt16.m_9236_().m_5776_())
					_livEnt16.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 20, 0, false, false));
				if (world instanceof ServerLevel _level) {
					// The hover wave spawns 1 block above the user. It only gets a 20-tick despawn
					// effect, the user's yaw truncated to int, pitch 90 and scale 1. No owner or
					// movement flag is set on it.
					Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
					// Spawning can return null, in which case nothing is configured or added.
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityinstance instanceof WaveMotionEntity)
							((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) entity.m_146908_());
						if (entityinstance instanceof WaveMotionEntity)
							((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, 90);
						if (entityinstance instanceof WaveMotionEntity)
							((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
						if (entityinstance instanceof WaveMotionEntity animatable)
							animatable.setAnimation("hover");
						_level.m_7967_(entityinstance);
					}
				}
			}
			// A vanilla effect at amplifier 4 lasts 10 ticks. That is shorter than the 12-tick
			// span of the volleys below.
			if (entity instanceof LivingEntity _livEnt45 && !_livEnt45.m_9236_().m_5776_())
				_livEnt45.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
			// Left volley: 7 waves, one every 2 ticks, angled 15 degrees left of the user's yaw
			{
				// Seven waves, 2 ticks apart: index 0 fires at once and index 6 fires 12 ticks
				// later.
				final int _total = 7;
				final int _ticks = 2;
				new Object() {
					// Each call spawns one wave and then queues the next call after `ticks`. For
					// index 6 with count 7, the check 7 > 7 fails and the chain stops. A count of
					// 1 spawns exactly one wave.
					public void timedLoop(int index, int count, int ticks) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.5f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.5f,
										(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Volley waves spawn 1.5 blocks above the user, higher than the hover
							// wave.
							Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 1, false, false));
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 80, 0, false, false));
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_() + -15));
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) entity.m_146909_());
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_owner, entity.m_20149_());
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, true);
								((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
								if (entityinstance instanceof WaveMotionEntity animatable)
									animatable.setAnimation("expand");
								// The wave is added to the level only after its data and animation
								// are set, so it enters the world already configured.
								_level.m_7967_(entityinstance);
							}
						}
						int _tmpTicks = ticks;
						// The same 2-tick delay is passed on unchanged, which keeps the spacing
						// constant across the chain.
						QuirksunchainedMod.queueServerWork(_tmpTicks, () -> {
							if (count > index + 1) {
								timedLoop(index + 1, count, _tmpTicks);
							}
						});
					}
				}.timedLoop(0, _total, _ticks);
			}
			// Right volley: 7 waves, one every 2 ticks, angled 15 degrees right of the user's yaw
			{
				final int _total = 7;
				final int _ticks = 2;
				new Object() {
					public void timedLoop(int index, int count, int ticks) {
						// The right volley starts in the same tick as the left, so the waves come
						// out in mirrored pairs.
						if (world instanceof ServerLevel _level) {
							Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 1, false, false));
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 80, 0, false, false));
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_() + 15));
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) entity.m_146909_());
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_owner, entity.m_20149_());
								if (entityinstance instanceof WaveMotionEntity)
									((WaveMotionEntity) entityinstance).m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, true);
								((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnLightProcedure.execute(world, entity));
								if (entityinstance instanceof WaveMotionEntity animatable)
									animatable.setAnimation("expand");
								_level.m_7967_(entityinstance);
							}
						}
						int _tmpTicks = ticks;
						QuirksunchainedMod.queueServerWork(_tmpTicks, () -> {
							if (count > index + 1) {
								timedLoop(index + 1, count, _tmpTicks);
							}
						});
					}
				}.timedLoop(0, _total, _ticks);
			}
		});
	}
}
