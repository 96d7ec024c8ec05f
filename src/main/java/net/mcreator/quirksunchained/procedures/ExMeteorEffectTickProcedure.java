/*
 * Runs the Ex Meteor dive on each call and ends it with an impact once the entity's m_20096_ check
 * is true. Every call reapplies the 5-tick cooldown for the first quirk slot holding "Ex Meteor"
 * and zeroes f_19789_. It also emits a small particle trail and forces a velocity of -1.5 downward
 * plus 1.3 times a direction vector sideways. On impact it removes the dive and move-used effects,
 * plays the blast particles and sound, and damages nearby living entities other than the caster
 * and its tamed animals. Under the MHA_DESTRUCTION game rule it also carves a radius-4 crater.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ExMeteorEffectTickProcedure {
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
		// Only the first slot, checked in order 1 to 4, that equals "Ex Meteor" gets its 5-tick
		// cooldown reapplied on this call.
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
		// f_19789_ is set to 0 on every call, before the ground check, so its value restarts from
		// 0 each time.
		entity.f_19789_ = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get()), x, y, z, 1, 0, 0, 0, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.FLAME.get()), x, y, z, 1, 0, 0, 0, 0.1);
		// The x and z of the m_20154_ vector are scaled by 1.3, its y is ignored, and the vertical
		// speed is fixed at -1.5: for (0.6, -0.2, 0.8) the velocity becomes (0.78, -1.5, 1.04).
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.3), (-1.5), (entity.m_20154_().f_82481_ * 1.3)));
		// The two effect removals come first, so the dive effect is taken off on the same call
		// that produces the blast.
		if (entity.m_20096_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.EX_METEOR_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			exposX = x;
			exposY = y;
			exposZ = z;
			// The first particle kind sends 35 spread 3 on x and z but 0 on y, the second sends 10
			// spread 1 on each axis, and the two large mod particles sit 2 blocks above the point.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 35, 3, 0, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 10, 1, 1, 1, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.HUGE_EXPLOSION.get()), exposX, (exposY + 2), exposZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.SMOKE_HUGE.get()), exposX, (exposY + 2), exposZ, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Candidates come from a box built at the centre and passed to m_82400_(5.0), then
				// are sorted by m_20238_ to the centre in ascending order, so closer entities are
				// damaged first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster, non-living entities, and any TamableAnimal whose m_21830_
					// check against the caster is true, so the caster's own tamed animals take no
					// damage.
					if ((entityiterator != entity) && entityiterator instanceof LivingEntity) {
						if (!((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _ownEnt && _tamIsTame.m_21830_(_ownEnt)))) {
							// DamageReturnHeavyProcedure runs once per target and its double
							// result is cast to float; the damage type is looked up in the world's
							// registry, with the caster as the source entity.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
									(float) (DamageReturnHeavyProcedure.execute(world, entity)));
						}
					}
				}
			}
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_DESTRUCTION)) {
				blockAmount = 0;
				// Clear an ellipsoid crater, throwing only the first blocks as falling blocks
				{
					// With radius 4 the test keeps offsets where cx² + cy² + cz² <= 16: (2, 2, 2)
					// gives 12 and is kept, (3, 2, 2) gives 17 and is skipped. The _cy >= -1
					// condition below limits work to the layer under the centre and those above.
					int _radius = 4;
					int _yRadius = 4;
					for (int _cy = -_yRadius; _cy <= _yRadius; _cy++) {
						for (int _cx = -_radius; _cx <= _radius; _cx++) {
							for (int _cz = -_radius; _cz <= _radius; _cz++) {
								if (((_cx * _cx) / (double) (_radius * _radius) + (_cy * _cy) / (double) (_yRadius * _yRadius) + (_cz * _cz) / (double) (_radius * _radius)) <= 1) {
									ShapeX = x + _cx;
									ShapeY = y + _cy;
									ShapeZ = z + _cz;
									if (((y + _cy) >= y - 1
											&& (world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) > 0)
											&& world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)).m_60800_(world, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ)) < 50)) {
										// Values 0 through 10 pass, so at most 11 positions spawn
										// an entity carrying their block state and fire event
										// 2001; the rest are overwritten without them.
										if (blockAmount <= 10) {
											blockAmount = blockAmount + 1;
											if (world instanceof ServerLevel _level) {
												Entity entityToSpawn = EntityType.f_20450_.m_20615_(_level);
												if (entityToSpawn != null) {
													{
														CompoundTag nbtTag = entityToSpawn.m_20240_(new CompoundTag());
														nbtTag.m_128365_("BlockState", NbtUtils.m_129202_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
														entityToSpawn.m_20258_(nbtTag);
													}
													// Thrown entities start at the impact point, not at
													// their own block, with a random velocity of -0.3 to
													// 0.3 on x and z and 0.1 to 0.7 upward.
													entityToSpawn.m_6034_(x, y, z);
													entityToSpawn.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.7), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3)));
													_level.m_7967_(entityToSpawn);
												}
											}
											world.m_46796_(2001, BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ),
													Block.m_49956_(world.m_8055_(BlockPos.m_274561_(ShapeX, ShapeY, ShapeZ))));
										}
										// Runs for every qualifying position whatever blockAmount
										// is, and only after the state has been read for the spawn
										// and the event.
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
