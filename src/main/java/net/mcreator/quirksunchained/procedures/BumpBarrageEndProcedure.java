/*
 * Ends a barrage attack. It plays three sounds at (x, y, z), then reads the FistBumpToTheEarth
 * flag from the entity's player-variables capability and runs one of two versions of the same
 * sequence: spawn a short-lived ImpactEntity, damage and push nearby living entities, run
 * DestructionProcedure, and trigger a screen shake. With the flag off, the "Air Control" rule is
 * removed and every offset goes through ScalingHitboxProcedure or ScalingSizeProcedure. With the
 * flag on, the offsets are fixed (6 or 8 blocks ahead, 7 or 12 up), the sizes are larger, and the
 * damage is heavy.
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

public class BumpBarrageEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These three coordinates stay zero on the flag-off path; only the flag-on branch fills
		// them and uses them as its hit and destruction centre.
		double PlayerX1 = 0;
		double PlayerY1 = 0;
		double PlayerZ1 = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// Each of the three sound blocks picks one of two play calls depending on m_5776_. In each
		// block both calls get a fresh random pitch between 0.9 and 1.1. Only the sound and volume
		// differ between blocks: 1 for the crit sound, 0.5 for the explosion, 0.2 for hitheavy.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")),
						SoundSource.PLAYERS, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
						SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")), SoundSource.PLAYERS, 0.2f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:hitheavy")),
						SoundSource.PLAYERS, 0.2f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Without Fist Bump To The Earth: smaller impact in front of the entity; with it: a larger one further ahead and above
		if (!(entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// "Air Control" is removed only on this branch; the flag-on branch leaves it in place.
			RuleRemoveProcedure.execute(entity, "Air Control");
			if (world instanceof ServerLevel _level) {
				// Adding 90° to the angle before cos and sin gives a horizontal unit direction.
				// For an angle of 0, cos(90°)=0 and sin(90°)=1, so the spawn point is d blocks
				// along +z, where d is ScalingHitbox(4,1,0). For 90°, cos(180°)=-1, so the point
				// is d blocks along -x.
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(
					entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
					entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 3, 1, 0),
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0)), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// This gives the spawned entity its own random rotation; the user's angle is
					// passed separately through DATA_yaw.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					// A 15-tick ENT_DESPAWN_EFFECT gives the impact a short lifetime; the flag-on
					// branch uses the same duration.
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					// The int casts truncate: an angle of 37.9 is stored as 37, and a scaled size
					// of 2.7 would be stored as 2. Pitch is fixed at 45 on both branches.
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (45));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation(AirForceAnimationProcedure.execute(entity));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// The entity is added to the world only after all its data, animation and
					// texture are set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// Horizontally this centre matches the spawn point, but the height uses
			// ScalingHitbox(2,1,0) instead of (3,1,0), so hits are centred below the visual.
			final Vec3 _center = new Vec3(
				entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
				entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0),
				entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0));
			// A zero-size box inflated by half of ScalingHitbox(6,2,0) in every direction is a
			// cube with that full side; a value of 6 gives ±3 blocks. The list is sorted nearest
			// first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 6, 2, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// This chain skips the user itself, non-living entities, tamable animals for which
				// m_21830_ with the user is true, and entity types in the quirks_ent_tag tag.
				if (!(entityiterator == entity)) {
					if ((entityiterator instanceof LivingEntity)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _ownEnt0 && _tamIsTame0.m_21830_(_ownEnt0))) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// The damage type is DamageTypes.f_268464_ with the user as the
								// source entity, and the amount comes from
								// DamageReturnMediumProcedure.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity), (float) DamageReturnMediumProcedure.execute(world, entity));
								// Every component of the m_20154_ vector is multiplied by the same
								// ScalingSize(1.3,0.5,0) factor, so the push keeps that vector's
								// direction and only its length scales.
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.3, 0.5, 0),
										entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 1.3, 0.5, 0),
										entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.3, 0.5, 0));
							}
						}
					}
				}
			}
			// Destruction uses the same centre as the hit box, so blocks and entities are affected
			// at the same spot.
			DestructionProcedure.execute(world,
					entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0),
					entity.m_20186_() + ScalingHitboxProcedure.execute(entity, 2, 1, 0),
					entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * ScalingHitboxProcedure.execute(entity, 4, 1, 0), entity, false, false,
					ScalingSizeProcedure.execute(entity, 10, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 6, 2, 0), ScalingSizeProcedure.execute(entity, 6, 2, 0),
					ScalingSizeProcedure.execute(entity, 3, 1.5, 0));
			// The shake is keyed to the call's (x, y, z), not to the offset centre; the flag-on
			// branch passes 50, 10, 18, 3 instead of 50, 7, 8, 2.
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 8, 2);
		} else {
			// For an angle of 0 this centre is (ex, ey + 7, ez + 6): 6 blocks ahead and 7 up, with
			// no scaling.
			PlayerX1 = (entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6);
			PlayerY1 = (entity.m_20186_() + 7);
			PlayerZ1 = (entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 6);
			if (world instanceof ServerLevel _level) {
				// The impact spawns 8 blocks ahead and 12 up, above the hit centre, with scale
				// ScalingSize(5,1,0) instead of (2,1,0).
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_() + Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8,
					entity.m_20186_() + 12, entity.m_20189_() + Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)) * 8), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (entity.m_146908_()));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (45));
					if (entityToSpawn instanceof ImpactEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 5, 1, 0)));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setAnimation(AirForceAnimationProcedure.execute(entity));
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityToSpawn);
				}
			}
			final Vec3 _center = new Vec3(PlayerX1, PlayerY1, PlayerZ1);
			// ScalingHitbox(14,2,0) sets the cube's full side, for example 14 blocks, giving ±7
			// around the centre.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 14, 2, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == entity)) {
					if ((entityiterator instanceof LivingEntity)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _ownEnt0 && _tamIsTame0.m_21830_(_ownEnt0))) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
								// This branch uses heavy damage and a push factor of 2.3 instead
								// of 1.3.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_()
												.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_),
										entity), (float) DamageReturnHeavyProcedure.execute(world, entity));
								ServerMovementProcedure.execute(entityiterator, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0),
										entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0),
										entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2.3, 0.5, 0));
							}
						}
					}
				}
			}
			// The destruction sizes (15, 14, 14, 4) are also larger than the flag-off values (10,
			// 6, 6, 3).
			DestructionProcedure.execute(world, PlayerX1, PlayerY1, PlayerZ1, entity, false, false, ScalingSizeProcedure.execute(entity, 15, 2, 0), 0, 0, 0,
					ScalingSizeProcedure.execute(entity, 14, 2, 0), ScalingSizeProcedure.execute(entity, 14, 2, 0), ScalingSizeProcedure.execute(entity, 4, 2, 0));
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 10, 18, 3);
		}
	}
}
