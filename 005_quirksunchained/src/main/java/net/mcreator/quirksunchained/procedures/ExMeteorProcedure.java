/*
 * Fires the Ex Meteor move once at a point. It puts a 5-tick cooldown effect on the first of the
 * caster's four quirk slots that holds "Ex Meteor", and applies the launch and move-used effects
 * for 10 ticks. It then emits particles and an explode sound at (x, y, z) and, when the
 * MHA_DESTRUCTION game rule is on, carves a radius-3 crater there. The slots are read from the
 * player-variables capability, or from a fresh PlayerVariables when the entity has none. Each
 * crater block is read before it is overwritten, so a thrown block carries the state that stood at
 * its spot.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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
		double exposZ = 0;
		double exposY = 0;
		double exposX = 0;
		double ShapeZ = 0;
		double ShapeY = 0;
		double blockAmount = 0;
		double ShapeX = 0;
		// Only the first slot, checked in order 1 to 4, that equals "Ex Meteor" gets a cooldown,
		// and if none match no cooldown is set. The capability is fetched again for each check.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ex Meteor")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Meteor")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Meteor")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 5, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Meteor")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 5, 0, false, false));
		}
		// Both effects last 10 ticks at amplifier 0 and are applied only when the m_5776_ check on
		// the entity's level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.EX_METEOR_UP_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// The four ServerLevel particle calls differ only in type, count, spread and speed; for
		// example, the first sends 10 particles spread 0.3 on each axis.
		exposX = x;
		exposY = y;
		exposZ = z;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 10, 0.3, 0.3, 0.3, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), exposX, exposY, exposZ, 10, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get()), exposX, exposY, exposZ, 5, 1, 1, 1, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_BIG.get()), exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0, 0, 0, 0);
		// The level's m_5776_ flag picks one of two calls, and both play the same explode sound at
		// volume 1 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
			blockAmount = 0;
			// Clear an ellipsoid crater, throwing only the first blocks as falling blocks
			{
				// The test below keeps offsets where (cx² + cy² + cz²) / 9 <= 1, a ball of radius
				// 3: (2, 2, 1) gives 9/9 and is kept, while (2, 2, 2) gives 12/9 and is skipped.
				int _radius = 3;
				int _yRadius = 3;
				for (int _cy = -_yRadius; _cy <= _yRadius; _cy++) {
					for (int _cx = -_radius; _cx <= _radius; _cx++) {
						for (int _cz = -_radius; _cz <= _radius; _cz++) {
							if (((_cx * _cx) / (double) (_radius * _radius) + (_cy * _cy) / (double) (_yRadius * _yRadius) + (_cz * _cz) / (double) (_radius * _radius)) <= 1) {
								ShapeX = x + _cx;
								ShapeY = y + _cy;
								ShapeZ = z + _cz;
								// (y + _cy) >= y - 1 reduces to _cy >= -1, so only the layer just
								// below the centre and the layers above it are touched. The value
								// read from the block state must also lie strictly between 0 and
								// 50.
								if (((y + _cy) >= y - 1
										&& (world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) > 0)
										&& world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) < 50)) {
									// blockAmount starts at 0 and passes for 0 through 7, so at
									// most 8 positions spawn an entity and fire event 2001; later
									// qualifying positions are still overwritten, just without
									// those extras.
									if (blockAmount <= 7) {
										blockAmount = blockAmount + 1;
										if (world instanceof ServerLevel _level) {
											// The new entity gets a BlockState tag copied from
											// this position, is placed at the crater centre rather
											// than at the block, and moves at a random -0.3 to 0.3
											// sideways and 0.1 to 0.7 upward.
											Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
											if (entityToSpawn != null) {
												{
													CompoundTag nbtTag = entityToSpawn.m_20240_(new CompoundTag());
													nbtTag.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
													entityToSpawn.m_20258_(nbtTag);
												}
												entityToSpawn.m_6034_(x, y, z);
												entityToSpawn.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)));
												_level.m_7967_(entityToSpawn);
											}
										}
										world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
									}
									// This overwrite must stay after the spawn and event above,
									// because both read the state here and would otherwise see the
									// replacement.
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
