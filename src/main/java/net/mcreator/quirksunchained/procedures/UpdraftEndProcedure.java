/*
 * Finishes a move in one of two directions, chosen by amplifier. With amplifier exactly 0 the
 * entity is driven upward and receives two short effects. Targets around it take medium constant
 * damage and the same upward push, an IMPACT entity appears above it, an animation plays, and
 * DestructionProcedure runs at the raised point. Any other amplifier grants NO_FALL and a fixed
 * upward drive. Targets take DamageReturnMedium damage and a downward push, an upside-down IMPACT
 * spawns at the entity, and destruction runs with negated vertical values at x, y, z. Both
 * branches share the sound, hand call, target filter and IMPACT setup.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UpdraftEndProcedure {
	/**
	 * amplifier is compared with == 0, so any nonzero value, fractional or negative, takes the
	 * second branch.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.2, 1.3), false);
			}
		}
		if (amplifier == 0) {
			// The upward value comes from ScalingSizeProcedure with 1.5 and 0.2, and each target
			// later receives the identical value.
			ServerMovementProcedure.execute(entity, 0,
					ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0), 0);
			// Both effects last 10 ticks at amplifier 1 and are applied only where m_5776_ is
			// false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.UPDRAFT_E.get(), (int) 10, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) 10, (int) 1, (false), (false)));
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is centred on the entity, not on x, y, z, and grown by half of
				// ScalingHitboxProcedure(entity, 6, 2, 0); a result of 6 grows it by 3.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if ((entityiterator instanceof LivingEntity)) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) ConstantReturnMediumProcedure.execute(world, entity));
									ServerMovementProcedure.execute(entityiterator, 0,
											ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0), 0);
								}
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The spawn point is raised by ScalingHitboxProcedure(entity, 2, 1, 0), the same
				// offset later passed to DestructionProcedure, so the visual and the block effect
				// line up.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0)), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// m_146922_ receives a random float times 360F, giving a value from 0 up to
					// 360.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// ENT_DESPAWN_EFFECT runs for 15 ticks at amplifier 0.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, (false), (false)));
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 0);
					// The (int) cast truncates, so a ScalingSizeProcedure result of 2.7 stores 2
					// and any result below 1 stores 0.
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity) {
						((ImpactEntity) entityToSpawn).setAnimation(AirForceAnimationProcedure.execute(entity));
					}
					if ((entityToSpawn) instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			AnimationsProcedure.execute(entity, false, false, 0, 0, "updraftdown");
			// Sizes are derived from the entity through ScalingSizeProcedure with fixed base and
			// step pairs, and the vertical value is positive here.
			DestructionProcedure.execute(world, (entity.m_20185_()), (entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0)), (entity.m_20189_()),
					entity, false, false,
					ScalingSizeProcedure.execute(entity, 2, 1, 0), 0,
					ScalingSizeProcedure.execute(entity, 0.5, 0.2, 0), 0,
					ScalingSizeProcedure.execute(entity, 4, 1, 0), ScalingSizeProcedure.execute(entity, 4, 1, 0),
					ScalingSizeProcedure.execute(entity, 2, 0.5, 0));
		} else {
			// Duration -1 is passed, not a tick count, and this effect is not set again in this
			// branch.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), (int) -1, (int) 0, (false), (false)));
			// Unlike the amplifier 0 branch, this upward drive is a fixed 0.8 and does not scale
			// with the entity.
			ServerMovementProcedure.execute(entity, 0, 0.8, 0);
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is rebuilt from the entity's coordinates after the
				// ServerMovementProcedure call, with the same size rule as the first branch.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if ((entityiterator instanceof LivingEntity)) {
							if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									// This branch uses DamageReturnMediumProcedure, not
									// ConstantReturnMediumProcedure.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
											(float) DamageReturnMediumProcedure.execute(world, entity));
									// The negated arguments -1.5 and -0.2 give targets a push
									// opposite to the first branch.
									ServerMovementProcedure.execute(entityiterator, 0,
											ScalingSizeProcedure.execute(entity, -1.5, -0.2, 0), 0);
								}
							}
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// It spawns at the entity's own coordinates with no height offset, and DATA_pitch
				// is set to 180 instead of 0.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
						BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), (int) 15, (int) 0, (false), (false)));
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 180);
					if ((entityToSpawn) instanceof ImpactEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity) {
						((ImpactEntity) entityToSpawn).setAnimation(AirForceAnimationProcedure.execute(entity));
					}
					if ((entityToSpawn) instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			// Destruction is centred on the x, y, z arguments rather than the entity's
			// coordinates, with negated vertical values and larger steps than the first branch.
			DestructionProcedure.execute(world, x, y, z, entity, false, false,
					ScalingSizeProcedure.execute(entity, 2, 1, 0), 0,
					ScalingSizeProcedure.execute(entity, -0.5, -0.2, 0), 0,
					ScalingSizeProcedure.execute(entity, 4, 2, 0), ScalingSizeProcedure.execute(entity, 4, 2, 0),
					ScalingSizeProcedure.execute(entity, 2, 1, 0));
		}
	}
}
