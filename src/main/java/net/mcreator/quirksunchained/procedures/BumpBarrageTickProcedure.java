/*
 * Runs one tick of a repeated punch barrage around an attacker, driven by the remaining duration
 * of its BUMP_BARRAGE_E effect. Each call swings the main hand and plays a crit sound. It then
 * picks one of two modes from the FistBumpToTheEarth player variable: a frontal barrage at a
 * scaled point ahead, or a larger slam centred higher and farther out. In both modes nearby
 * targets are pulled toward the centre, and they are also hurt while enough effect time remains.
 * Every fourth tick above 10 adds an explosion sound, an ImpactEntity visual, block destruction
 * and a punch animation, and at exactly 9 ticks left the "bumphold" animation starts.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class BumpBarrageTickProcedure {
	/**
	 * x, y, z only place the sounds; every hit box and spawn point is computed from the entity's
	 * own position and yaw. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold the slam centre and are only assigned in the FistBumpToTheEarth branch; the
		// other branch recomputes its point inline at every use.
		double barrageSlamX = 0;
		double barrageSlamY = 0;
		double barrageSlamZ = 0;
		// Swinging on each call keeps the arm animation going for the whole barrage.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server the sound is broadcast to nearby players; on the client it is played
			// only locally. Pitch is randomised between 0.9 and 1.1 so repeated hits vary.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, (float) 0.3, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// An entity without the capability falls back to a fresh PlayerVariables, so it takes
		// whichever branch that default flag value selects.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// Adding 90 degrees to the yaw turns cos/sin into the facing direction, so this point
			// lies ahead of the entity. Example: yaw 0 gives cos 90° = 0 and sin 90° = 1, putting
			// the centre on +Z, the way a yaw-0 entity faces, at the distance
			// ScalingHitboxProcedure returns for 4, raised by its value for 2.
			Vec3 _center = new Vec3(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
					entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0),
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0));
			// The box is a cube around the centre whose half-width is half the value returned for
			// 6; sorting by squared distance handles the nearest targets first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, non-living entities, tamed animals owned by the caster, and
				// any entity type in the quirks_ent_tag tag.
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsEnt
								&& entity instanceof LivingEntity _ownerEnt && _tamIsEnt.m_21830_(_ownerEnt))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Effect time counts down, and a missing effect reads as 0; with 10 or fewer
					// ticks left the target is only pulled, otherwise it is also hurt.
					if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
							: 0) <= 10) {
						// Passes ServerMovementProcedure 30% of the target's offset to the barrage
						// centre, recomputed from the caster's current position. Example: a target
						// 5 blocks from the centre on X gets an X value of 1.5.
						ServerMovementProcedure.execute(entityiterator,
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0) - entityiterator.m_20185_()) * 0.3,
								(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0) - entityiterator.m_20186_()) * 0.3,
								(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0) - entityiterator.m_20189_()) * 0.3);
					} else {
						// Damage comes before the pull, names the caster as its source, and uses
						// the amount ConstantReturnLightProcedure gives for this world and caster.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnLightProcedure.execute(world, entity));
						ServerMovementProcedure.execute(entityiterator,
								(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0) - entityiterator.m_20185_()) * 0.3,
								(entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0) - entityiterator.m_20186_()) * 0.3,
								(entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0) - entityiterator.m_20189_()) * 0.3);
					}
				}
			}
			// With no effect the value is 0, and 0 % 4 == 0, so the inner check for more than 10
			// ticks is what stops a burst without the effect. Example: 16 or 12 remaining passes
			// both checks, 8 passes only this one.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
					? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
							: 0)
					: 0) % 4 == 0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
						? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
								? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
								: 0) > 10
						: false) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					// Only a server level spawns the impact visual; the client side just plays the
					// sound.
					if (world instanceof ServerLevel _level) {
						// The spawn point uses the same frontal offset, but it is lifted by the
						// value for 3 rather than 2.
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
										entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 3, 1, 0),
										entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90))
												* ScalingHitboxProcedure.execute(entity, 4, 1, 0)),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							// Gives the visual a random yaw from 0 to 360 using the world's random
							// source.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							// Adds a 15-tick ENT_DESPAWN_EFFECT, not ambient and not visible, only
							// when the visual's level is server-side.
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							// Yaw and scale are stored as integers, so fractions are truncated: a
							// caster yaw of 45.7 stores 45. Pitch is fixed at 30.
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 30);
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										(int) ScalingSizeProcedure.execute(entity, 1, 1, 0));
							if (entityToSpawn instanceof ImpactEntity animatable)
								((ImpactEntity) animatable).setAnimation("impactwind");
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							// The entity joins the world only after all its synced data, animation
							// and texture are set.
							_level.m_7967_(entityToSpawn);
						}
					}
					// Destruction is centred on the barrage point at the hitting height, not at
					// the visual's raised spawn height, with sizes from ScalingSizeProcedure.
					DestructionProcedure.execute(world,
							entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
							entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0),
							entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0), entity,
							false, false, ScalingSizeProcedure.execute(entity, 2.5, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 6, 2, 0),
							ScalingSizeProcedure.execute(entity, 6, 2, 0), ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0));
					// A new random punch animation plays on each burst tick.
					RandomPunchAnimProcedure.execute(entity, false, false);
				}
			}
			// This check is separate from the burst, so the hold animation starts at exactly 9
			// ticks left, inside the pull-only phase.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
					? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
							: 0)
					: 0) == 9) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "bumphold");
			}
		} else {
			// The slam centre uses fixed, unscaled offsets: 6 blocks ahead and 7 up. Example: yaw
			// 90 gives cos 180° = −1 and sin 180° ≈ 0, so the centre is 6 blocks toward −X.
			barrageSlamX = entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6;
			barrageSlamY = entity.m_20186_() + 7;
			barrageSlamZ = entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6;
			Vec3 _center = new Vec3(barrageSlamX, barrageSlamY, barrageSlamZ);
			// The slam box reaches half the value for 14 in each direction around the raised
			// centre.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 14, 2, 0) / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsEnt
								&& entity instanceof LivingEntity _ownerEnt && _tamIsEnt.m_21830_(_ownerEnt))
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
					// Here damage also applies at exactly 10 ticks left (>= rather than the
					// frontal branch's >), and the amount comes from
					// ConstantReturnMediumProcedure.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							: false)
							? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
									? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
									: 0) >= 10
							: false) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity),
								(float) ConstantReturnMediumProcedure.execute(world, entity));
					}
					// Every filtered target is pulled 30% of its offset toward the fixed slam
					// centre, whether or not it was hurt.
					ServerMovementProcedure.execute(entityiterator, (barrageSlamX - entityiterator.m_20185_()) * 0.3, (barrageSlamY - entityiterator.m_20186_()) * 0.3,
							(barrageSlamZ - entityiterator.m_20189_()) * 0.3);
				}
			}
			// Follows the same four-tick burst schedule as the frontal branch.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
					? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
							: 0)
					: 0) % 4 == 0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
						? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
								? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
								: 0) > 10
						: false) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, (float) 0.5, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The slam visual spawns farther out and higher than the hit centre, 8
						// ahead and 12 up, with ScalingSizeProcedure's value for 5 as its scale.
						Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8, entity.m_20186_() + 12,
										entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) 30);
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										(int) ScalingSizeProcedure.execute(entity, 5, 1, 0));
							if (entityToSpawn instanceof ImpactEntity animatable)
								((ImpactEntity) animatable).setAnimation("impactwind");
							if (entityToSpawn instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							_level.m_7967_(entityToSpawn);
						}
					}
					// Destruction is centred on the slam point and uses larger sizes than the
					// frontal burst.
					DestructionProcedure.execute(world, barrageSlamX, barrageSlamY, barrageSlamZ, entity, false, false,
							ScalingSizeProcedure.execute(entity, 5, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 14, 4, 0), ScalingSizeProcedure.execute(entity, 14, 4, 0),
							ScalingSizeProcedure.execute(entity, 4, 2, 0));
					RandomPunchAnimProcedure.execute(entity, false, false);
				}
			}
			// At 9 ticks left the same hold animation starts in this mode.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()) : false)
					? (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get())
							? _livEnt.m_21124_(QuirksunchainedModMobEffects.BUMP_BARRAGE_E.get()).m_19557_()
							: 0)
					: 0) == 9) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "bumphold");
			}
		}
	}
}
