/*
 * Fires the meteor move at a point. It puts "Ex Meteor" on cooldown, gives a living caster two
 * 10-tick effects on the server, then sends particles and an explosion sound. After that it clears
 * blocks inside a sphere of radius 3 around the point. Blocks are removed only while the
 * MHA_DESTRUCTION game rule is on, and the first eight removed are also thrown as falling-block
 * entities.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExMeteorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double exposZ = 0.0;
		double exposY = 0.0;
		double exposX = 0.0;
		double ShapeZ = 0.0;
		double ShapeY = 0.0;
		double blockAmount = 0.0;
		double ShapeX = 0.0;
		CooldownProcedure.execute(world, entity, 5.0, "Ex Meteor");
		// Effects are added only to living entities, and only when their level is not client-side.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EX_METEOR_UP_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		exposX = x;
		exposY = y;
		exposZ = z;
		// Particles are sent only from a ServerLevel, so on a client no particles are shown.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.FLAME.get(), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get(), exposX, exposY, exposZ, 5, 1, 1, 1, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof Level _level) {
			// On the server the sound is played to nearby players with no excluded player; on a
			// client it plays locally. Either way the pitch is random, between 0.9 and 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// This counter limits how many removed blocks become falling-block entities.
		blockAmount = 0;
		{
			// Equal horizontal and vertical radii make the ellipsoid test a sphere. For example,
			// offset (2,2,1) gives 4/9+4/9+1/9 = 1.0 and is kept, while (2,2,2) gives 12/9 and is
			// skipped.
			int _radius = 3;
			int _yIterations = 3;
			for (int _y = -_yIterations; _y <= _yIterations; _y++) {
				for (int x0 = -_radius; x0 <= _radius; x0++) {
					for (int z0 = -_radius; z0 <= _radius; z0++) {
						// keep only positions inside the ellipsoid
						double _distanceSq = (double) (x0 * x0) / (_radius * _radius) + (double) (_y * _y) / (_yIterations * _yIterations)
								+ (double) (z0 * z0) / (_radius * _radius);
						if (_distanceSq <= 1.0) {
							ShapeX = x + x0;
							ShapeY = y + _y;
							ShapeZ = z + z0;
							// This keeps only layers from one below the centre upward: of the
							// offsets -3..3, only -1..3 pass.
							if (((y + _y) >= (y - 1))) {
								// The block's hardness must be strictly between 0 and 50. This
								// skips blocks that break instantly, unbreakable blocks with
								// negative hardness, and blocks of hardness 50 or more.
								if (((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))) > 0) && ((world
										.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))) < 50)) {
									// With the game rule off, no block is changed at all.
									if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
										// only the first few removed blocks are thrown as falling blocks
										if (blockAmount <= 7) {
											// The check runs while the counter is 0 through 7, so
											// eight blocks are thrown. Blocks after those are only
											// removed.
											blockAmount = (blockAmount + 1);
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
												if (entityToSpawn != null) {
													{
														// The entity's saved data gets its BlockState
														// replaced by the block at this position, then is
														// loaded back. This must happen before that block is
														// set to air, or it would copy air.
														CompoundTag _compoundTag = entityToSpawn.m_20240_(new CompoundTag());
														_compoundTag.m_128365_("BlockState", NbtUtils.m_129202_((world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)))));
														entityToSpawn.m_20258_(_compoundTag);
													}
													// Every thrown block starts at the centre point, not
													// at its own position. It gets a random sideways
													// speed of ±0.3 and an upward speed of 0.1 to 0.7.
													entityToSpawn.m_6034_(x, y, z);
													entityToSpawn.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3),
															Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)));
													_level.m_7967_(entityToSpawn);
												}
											}
											// Level event 2001 shows break effects for this block
											// state, read while the block is still there.
											world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
										}
										// Flag 3 updates neighbouring blocks and sends the change
										// to clients. This runs for every qualifying block,
										// whether or not it was thrown.
										world.m_7731_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Blocks.f_50016_.m_49966_(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
