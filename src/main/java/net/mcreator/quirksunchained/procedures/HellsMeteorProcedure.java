/*
 * Casts Hell Meteor. It starts the 400 cooldown, fixes the impact point from a 24-block look ray,
 * and plays the charge sound with flame particles 12 blocks above that point. A task queued 20
 * ticks later does the impact there: sound, particles, and a CREMATION_VFX entity styled from the
 * caster's yaw, size and hellflame colour. The same task then applies damage, fire and outward
 * knockback to living entities in an 8-block cube and finally runs DestructionProcedure at that
 * point. The impact coordinates are the only values carried into the delayed task.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hell Meteor: gathers the flames for 20 ticks, then a burning meteor strikes the block the entity
 * looks at (up to 24 blocks away). The impact burns, damages and throws everything within four
 * blocks and breaks the ground where destruction is allowed.
 */
public class HellsMeteorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double impactX = 0;
		double impactY = 0;
		double impactZ = 0;
		CooldownProcedure.execute(world, entity, 400, "Hell Meteor");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "punchup");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Both effects last 20 ticks, the same as the delay before impact.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELLS_METEOR_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// The impact point is fixed now, so turning while the meteor falls does not move it.
		impactX = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(24)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123341_();
		// The three coordinates come from three casts of the same ray, which tests block outline
		// shapes and ignores fluids. They are whole-block values at the corner of the hit block,
		// with y raised by 1 to the block above. A miss still reports the block at the ray's end,
		// so with nothing within 24 blocks the meteor strikes there in open air.
		impactY = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(24)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123342_() + 1;
		impactZ = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(24)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123343_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The charge sound plays at the position passed in, not at the impact point, with
				// a pitch between 0.6 and 0.8.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.8f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:bigflame")), SoundSource.PLAYERS, 0.8f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.6, 0.8), false);
			}
		}
		// Ten flame particles, spread by 1 block, appear 12 blocks above the impact point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.HUGE_FLAME.get()), impactX, impactY + 12, impactZ, 10, 1, 1, 1, 0);
		{
			// These are copied into finals because the impact coordinates are reassigned above and
			// so cannot be captured by the lambda. The caster is read again when the task runs.
			final Entity _ent = entity;
			final double _ix = impactX;
			final double _iy = impactY;
			final double _iz = impactZ;
			QuirksunchainedMod.queueServerWork(20, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(_ix, _iy, _iz), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")),
								SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(_ix, _iy, _iz, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:megaflame")), SoundSource.PLAYERS, 1,
								(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.HUGE_ALT_FIRE.get()), _ix, _iy, _iz, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (QuirksunchainedModParticleTypes.BIG_FLAME.get()), _ix, _iy, _iz, 30, 2, 1, 2, 0.1);
				if (world instanceof ServerLevel _level) {
					// The entity is created without being added so its data can be set first; a
					// null result skips the effect.
					Entity entityToSpawn = QuirksunchainedModEntities.CREMATION_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(_ix, _iy, _iz), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 30, 0, false, false));
						if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_yaw, (int) (_ent.m_146908_()));
						if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_pitch, (int) (0));
						// The scale is also cut to an int, so 4.8 from ScalingSizeProcedure
						// becomes 4.
						if (entityToSpawn instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(CremationVFXEntity.DATA_scale, (int) ScalingSizeProcedure.execute(_ent, 4, 1, 0));
						if (entityToSpawn instanceof CremationVFXEntity)
							((CremationVFXEntity) entityToSpawn).setAnimation("prominence");
						// A caster without player variables falls back to a new default
						// PlayerVariables, and its HellflameColour is used.
						if (entityToSpawn instanceof CremationVFXEntity animatable)
							animatable.setTexture(FlameColourReturnProcedure.execute((_ent.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).HellflameColour));
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					final Vec3 _center = new Vec3(_ix, _iy, _iz);
					// Inflating by 4 gives an 8-block cube centred on the impact point, one block
					// above the hit block.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == _ent) && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed && _ent instanceof LivingEntity _livEnt && _tamIsTamed.m_21830_(_livEnt))) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), _ent),
									(float) DamageReturnHeavyProcedure.execute(world, _ent));
							entityiterator.m_20254_(8);
							// Knockback points outward and grows with distance from the centre. A
							// target 2 blocks east gets (1.0, 0.8, 0), one 4 blocks east gets
							// (2.0, 0.8, 0), and one right at the centre is only lifted.
							entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - _ix) * 0.5, 0.8, (entityiterator.m_20189_() - _iz) * 0.5));
						}
					}
				}
				// The ground is broken only after every target has been hit and thrown.
				DestructionProcedure.execute(world, _ix, _iy, _iz, _ent, false, true, 8, 0, 0.6, 0, 4, 3, 5);
			});
		}
	}
}
