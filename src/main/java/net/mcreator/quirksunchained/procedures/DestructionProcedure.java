/*
 * Carves an ellipsoid of blocks around (x, y, z), replacing chosen blocks and throwing some of the
 * first ones as block entities with smoke. It acts only when the MHA_DESTRUCTION game rule and the
 * entity's PersonalDestruction flag are both true. blockAmount counts removed blocks across the
 * whole y, x, z scan and drives the spawn, smoke and chance decisions, so the scan order decides
 * which blocks come first.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class DestructionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean aboveOnly, boolean surfaceOnly, double fallingBlockAmount, double fallingBlockVecX,
			double fallingBlockVecY, double fallingBlockVecZ, double size, double sizeY, double strength) {
		if (entity == null)
			return;
		double ShapeZ = 0;
		double ShapeY = 0;
		double blockAmount = 0;
		double ShapeX = 0;
		boolean blockSound = false;
		if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION) && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).PersonalDestruction) {
			// Each radius is its size truncated, minus one. Size 4.7 and sizeY 3 give radii 3 and
			// 2, so y runs -2..2 and x and z run -3..3. A size below 2 gives a radius of 0, which
			// makes the division NaN or infinity, and no position passes.
			int _horizontalRadiusSphere = (int) size - 1;
			int _verticalRadiusSphere = (int) sizeY - 1;
			int _yIterationsSphere = _verticalRadiusSphere;
			for (int _i = -_yIterationsSphere; _i <= _yIterationsSphere; _i++) {
				for (int _x = -_horizontalRadiusSphere; _x <= _horizontalRadiusSphere; _x++) {
					for (int _z = -_horizontalRadiusSphere; _z <= _horizontalRadiusSphere; _z++) {
						// only positions inside the ellipsoid
						if (((double) _x * _x) / (_horizontalRadiusSphere * _horizontalRadiusSphere) + ((double) _i * _i) / (_verticalRadiusSphere * _verticalRadiusSphere)
								+ ((double) _z * _z) / (_horizontalRadiusSphere * _horizontalRadiusSphere) <= 1) {
							ShapeX = x + _x;
							ShapeY = y + _i;
							ShapeZ = z + _z;
							// A block qualifies when its m_60800_ value is above 0 and below
							// strength, and it wins a random roll. With aboveOnly it must not lie
							// below y, and with surfaceOnly the block above it must be
							// Blocks.f_50016_.
							if (world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) > 0
									&& world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) < strength
									&& Math.random() < Math.max(strength / 2, 1) / ((float) blockAmount >= size / 2 ? new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(new DecimalFormat("##").format(new Vec3(x, y, z).m_82554_(new Vec3(ShapeX, ShapeY, ShapeZ)) / 2)) : 1)
									&& (!aboveOnly || ShapeY >= y)
									&& (!surfaceOnly || world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY + 1, ShapeZ)).m_60734_() == Blocks.f_50016_)) {
								// Only every sixth removed block spawns an entity, up to
								// fallingBlockAmount. With fallingBlockAmount 12, counts 0, 6 and
								// 12 spawn three entities, and counts 18 and 24 get smoke only.
								if (blockAmount <= fallingBlockAmount && blockAmount % 6 == 0) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(QuirksunchainedModParticleTypes.DESTRUCTION_SMOKE.get(), ShapeX, ShapeY, ShapeZ, 1, 0, 0, 0,
												Mth.m_216263_(RandomSource.m_216327_(), 0.01, 0.1));
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
										if (entityToSpawn != null) {
											// The entity copies this block's state into its
											// BlockState tag, so this must happen before the block
											// is replaced below.
											CompoundTag tag = entityToSpawn.m_20240_(new CompoundTag());
											{
												CompoundTag compoundTag = tag;
												compoundTag.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
											}
											entityToSpawn.m_20258_(tag);
											entityToSpawn.m_6034_(ShapeX, ShapeY, ShapeZ);
											// The velocity is the given vector jittered by ±0.3 on
											// x and z and raised by 0.1 to 0.7 on y.
											entityToSpawn.m_20256_(new Vec3((fallingBlockVecX + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)),
													(fallingBlockVecY + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7)), (fallingBlockVecZ + Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3))));
											_level.m_7967_(entityToSpawn);
										}
									}
									// blockSound limits event 2001 to the first spawning block in
									// each call.
									if (!blockSound) {
										world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
										blockSound = true;
									}
								} else {
									if (blockAmount <= fallingBlockAmount * 2 && blockAmount % 6 == 0) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(QuirksunchainedModParticleTypes.DESTRUCTION_SMOKE.get(), ShapeX, ShapeY, ShapeZ, 1, 0, 0, 0,
													Mth.m_216263_(RandomSource.m_216327_(), 0.01, 0.1));
									}
								}
								world.m_7731_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Blocks.f_50016_.m_49966_(), 3);
								blockAmount = blockAmount + 1;
							}
						}
					}
				}
			}
		}
	}
}
