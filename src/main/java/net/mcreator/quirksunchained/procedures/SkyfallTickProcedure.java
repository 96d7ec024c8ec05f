/*
 * Runs each tick for an entity under the Skyfall effect and drives both the user's charged kick
 * and the vfx entity that the kick sends flying. For the user, the remaining effect duration and
 * whether the Skyfall key is held pick one of three phases: drift while charging, switch owned vfx
 * entities to their loop animation at exactly 100, or launch the kick. Launching re-aims nearby
 * owned vfx entities, cuts them loose from the user and gives them a fresh 100-tick effect. On
 * later ticks those vfx entities take the flight branch, which moves them forward and strips their
 * effects on contact or on a wall hit.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SkyfallTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Owner of the vfx entity. It is set only in the flight branch and used there to keep the
		// owner and the owner's tamed animals out of the hit check.
		Entity ent = null;
		// Swing and flame sound every 6 ticks of the effect
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt0.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) % 6 == 0) {
			// A duration of 0 also passes the modulo test, and the duration reads 0 when the
			// effect is absent, so this block runs then too.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// On the server, playSound with a null player sends the sound to nearby clients; on
			// the client, playLocalSound plays it only locally. Pitch is drawn between 0.9 and 1.1
			// from a new random source on each call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.5f, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.5f, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
		}
		// User branch; a vfx entity skips straight to the flight branch below.
		if (!(entity instanceof NewOrderVfxEntity)) {
			// Key released after charging, or effect about to expire: launch the kick
			if (!KeyHeldProcedure.execute(entity, "Skyfall") && (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt1.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) < 100
					|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt2.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) == 1) {
				// Because && binds tighter than ||, this runs when the key is released with under
				// 100 ticks left, or when one tick is left whether the key is held or not. For
				// example, releasing at 60 kicks at once, and holding to the end kicks at 1.
				AnimationsProcedure.execute(entity, true, false, 0, 0, "skyfallkick");
				// The push follows the look vector, with each axis scaled by its own
				// ScalingSizeProcedure call using the same arguments.
				ServerMovementProcedure.execute(entity, entity.getLookAngle().x * ScalingSizeProcedure.execute(entity, -1.7, -0.3, 0), entity.getLookAngle().y * ScalingSizeProcedure.execute(entity, -1.7, -0.3, 0), entity.getLookAngle().z * ScalingSizeProcedure.execute(entity, -1.7, -0.3, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.SKYFALL_E.get());
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.MOVE_USED.get());
				{
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size AABB inflated by 2 gives a 4x4x4 box around the position.
					// Matches are sorted nearest first, but every match is handled.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only vfx entities that are tamable, owned by this user and still in the
						// start or loop animation are launched, so other users' vfx and ones
						// already flying are left alone.
						if (entityiterator instanceof NewOrderVfxEntity && (entityiterator instanceof TamableAnimal _tamAnml && entity instanceof LivingEntity _owner ? _tamAnml.isOwnedBy(_owner) : false)
								&& (((NewOrderVfxEntity) entityiterator).animationprocedure.equals("skyfallloop") || ((NewOrderVfxEntity) entityiterator).animationprocedure.equals("skyfallstart"))) {
							// Freezes the launch direction into the vfx entity's synced data: yaw
							// and pitch are truncated to whole degrees, and the position, pitch
							// and yaw follow flags are set false.
							if (entityiterator instanceof NewOrderVfxEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NewOrderVfxEntity.DATA_yaw, (int) entity.getYRot());
							if (entityiterator instanceof NewOrderVfxEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NewOrderVfxEntity.DATA_pitch, (int) entity.getXRot());
							if (entityiterator instanceof NewOrderVfxEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NewOrderVfxEntity.DATA_followPos, false);
							if (entityiterator instanceof NewOrderVfxEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NewOrderVfxEntity.DATA_followPitch, false);
							if (entityiterator instanceof NewOrderVfxEntity _datEntSetI)
								_datEntSetI.getEntityData().set(NewOrderVfxEntity.DATA_followYaw, false);
							if (entityiterator instanceof NewOrderVfxEntity)
								((NewOrderVfxEntity) entityiterator).setAnimation("skyfallkick");
							// This fresh 100-tick effect, with no ambient flag or visible
							// particles, times the vfx entity's flight branch and its animation
							// change at 95. It is added only on the server.
							if (entityiterator instanceof LivingEntity _livEnt11 && !_livEnt11.level().isClientSide())
								_livEnt11.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.SKYFALL_E.get(), 100, 0, false, false));
						}
					}
				}
			} else if (KeyHeldProcedure.execute(entity, "Skyfall") && (entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt10.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) == 100) {
				{
					// At a duration of exactly 100 with the key held, owned vfx entities still in
					// their start animation move on to the loop animation.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NewOrderVfxEntity && (entityiterator instanceof TamableAnimal _tamAnml && entity instanceof LivingEntity _owner ? _tamAnml.isOwnedBy(_owner) : false)
								&& ((NewOrderVfxEntity) entityiterator).animationprocedure.equals("skyfallstart") && entityiterator instanceof NewOrderVfxEntity)
							((NewOrderVfxEntity) entityiterator).setAnimation("skyfallloop");
					}
				}
			} else if (KeyHeldProcedure.execute(entity, "Skyfall") && (entity instanceof LivingEntity _livEnt17 && _livEnt17.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt17.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) < 100) {
				// Below 100 ticks with the key held, each tick adds a small push along the look
				// vector, scaled per axis the same way.
				ServerMovementProcedure.execute(entity, entity.getLookAngle().x * ScalingSizeProcedure.execute(entity, -0.05, 0, 0), entity.getLookAngle().y * ScalingSizeProcedure.execute(entity, -0.05, 0, 0), entity.getLookAngle().z * ScalingSizeProcedure.execute(entity, -0.05, 0, 0));
			}
		} else if (new Object() {
			// Only a server level can look entities up, so on the client this returns null and the
			// flight branch never runs there. A malformed UUID string makes UUID.fromString throw;
			// that is caught and also gives null.
			public Entity getEntityByUUID(LevelAccessor world, String uuid) {
				if (world instanceof ServerLevel _server)
					try {
						return _server.getEntity(UUID.fromString(uuid));
					} catch (Exception e) {
						return null;
					}
				return null;
			}
		}.getEntityByUUID(world, entity instanceof NewOrderVfxEntity ? (String) ((NewOrderVfxEntity) entity).getEntityData().get(NewOrderVfxEntity.DATA_owner) : "") != null) {
			// The vfx entity flies forward and despawns on hitting a non-owned living entity or a wall
			ent = new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _server)
						try {
							return _server.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					return null;
				}
			}.getEntityByUUID(world, entity instanceof NewOrderVfxEntity ? (String) ((NewOrderVfxEntity) entity).getEntityData().get(NewOrderVfxEntity.DATA_owner) : "");
			// Flight speed is a fixed 2.5 times the look vector each tick, with no size scaling.
			ServerMovementProcedure.execute(entity, entity.getLookAngle().x * 2.5, entity.getLookAngle().y * 2.5, entity.getLookAngle().z * 2.5);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The hit search inflates by 3, giving a 6x6x6 box. It skips the owner, the vfx
				// entity itself, the owner's tamed animals, non-living entities and types in
				// quirks_ent_tag.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != ent && entityiterator instanceof LivingEntity && !(entityiterator instanceof TamableAnimal _tamAnml && ent instanceof LivingEntity _livingEntity ? _tamAnml.isOwnedBy(_livingEntity) : false)
							&& (entityiterator != entity && !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
						// One qualifying entity is enough. The effects are removed from the vfx
						// entity, not from the entity it hit.
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(QuirksunchainedModMobEffects.SKYFALL_E.get());
						if (entity instanceof LivingEntity _entity)
							_entity.removeEffect(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get());
					}
				}
			}
			// All six flags are passed as true. A true result clears the same two effects as a hit
			// does.
			if (WallDetectionProcedure.execute(world, entity, true, true, true, true, true, true)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.SKYFALL_E.get());
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get());
			}
			// Once the launch effect has counted down from 100 to 95, the flight animation starts.
			if ((entity instanceof LivingEntity _livEnt57 && _livEnt57.hasEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()) ? _livEnt57.getEffect(QuirksunchainedModMobEffects.SKYFALL_E.get()).getDuration() : 0) == 95 && entity instanceof NewOrderVfxEntity)
				((NewOrderVfxEntity) entity).setAnimation("skyfallfly");
		}
	}
}
