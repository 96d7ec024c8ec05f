/*
 * Runs one step of the Raiser Wheel spin. It drives the user forward along its look direction,
 * swings and plays a sweep sound, then strikes each eligible living entity near the position. Each
 * struck target takes damage from ConstantReturnMediumProcedure and is pushed together with the
 * user. A slash visual appears over targets that are not in hurt cooldown. Wind-trail impact
 * visuals are paced by the remaining RAISER_WHEEL_E duration that RaiserWheelProcedure applies.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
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

public class RaiserWheelTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The forward push scales each look component by a ScalingSizeProcedure value. Horizontal
		// components use the arguments (1.5, 0.5, 0) and the vertical one uses (0.1, 0.1, 0).
		ServerMovementProcedure.execute(entity, (entity.getLookAngle().x) * (ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0)), (entity.getLookAngle().y) * (ScalingSizeProcedure.execute(entity, 0.1, 0.1, 0)),
				(entity.getLookAngle().z) * (ScalingSizeProcedure.execute(entity, 1.5, 0.5, 0)));
		if (entity instanceof LivingEntity _entity)
			_entity.swing(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The sweep plays at volume 0.3 on every call, split the same way as the other
				// sounds. The server broadcasts it, while a client plays it only locally.
				_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
			} else {
				_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
			}
		}
		// A zero-size box at (x, y, z) inflated by 3 is a 6x6x6 cube, so its corners reach about
		// 5.2 blocks away. Results are sorted nearest first by squared distance.
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// A target must be living, must not be the user, must not be a tamable animal owned by
			// the user, and must not be tagged quirksunchained:quirks_ent_tag.
			if ((entityiterator != entity) && (entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livOwn ? _tamIsTame.isOwnedBy(_livOwn) : false))
					&& !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
				// The slash spawns only while the target's invulnerableTime is 0, so a target
				// still in its post-hit window gets no new slash. The hurt call below still runs
				// for that target.
				if ((entityiterator.invulnerableTime) == 0) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = QuirksunchainedModEntities.SLASH.get().spawn(_level,
								BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 1.5, entityiterator.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityToSpawn instanceof LivingEntity _livEnt38 && !_livEnt38.level().isClientSide())
								_livEnt38.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							if (entityToSpawn instanceof SlashEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SlashEntity.DATA_yaw, (int) entity.getYRot());
							if (entityToSpawn instanceof SlashEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SlashEntity.DATA_pitch, 90);
							if (entityToSpawn instanceof SlashEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SlashEntity.DATA_Scale, 1);
							if (entityToSpawn instanceof SlashEntity _datEntSetConA)
								_datEntSetConA.setAnimation("slicedown");
							if (entityToSpawn instanceof SlashEntity animatable)
								animatable.setTexture(SlashColourSetProcedure.execute(entity));
							_level.addFreshEntity(entityToSpawn);
						}
					}
				}
				// The damage is of generic type and is credited to the user. Its amount comes from
				// ConstantReturnMediumProcedure.
				entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), (float) ConstantReturnMediumProcedure.execute(world, entity));
				// Target and user get the same push along the user's look vector, each axis using
				// ScalingSizeProcedure(0.3, 0.2, 0), so the user follows what it hits. The user's
				// push is issued once for every target struck.
				ServerMovementProcedure.execute(entityiterator, (entity.getLookAngle().x) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)), (entity.getLookAngle().y) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)),
						(entity.getLookAngle().z) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)));
				ServerMovementProcedure.execute(entity, (entity.getLookAngle().x) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)), (entity.getLookAngle().y) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)),
						(entity.getLookAngle().z) * (ScalingSizeProcedure.execute(entity, 0.3, 0.2, 0)));
			}
		}
		// The duration is read only when RAISER_WHEEL_E is present, and counts as 0 otherwise, so
		// without the effect a trail spawns on every call. With the effect, a trail spawns when
		// the remaining ticks are a multiple of 4, such as 20, 16, 12, 8 or 4. That is one call in
		// four if this runs every tick.
		if ((((entity instanceof LivingEntity _livEnt78 && _livEnt78.hasEffect(QuirksunchainedModMobEffects.RAISER_WHEEL_E.get()))
				? (entity instanceof LivingEntity _livEnt79 && _livEnt79.hasEffect(QuirksunchainedModMobEffects.RAISER_WHEEL_E.get())) ? _livEnt79.getEffect(QuirksunchainedModMobEffects.RAISER_WHEEL_E.get()).getDuration() : 0
				: 0) % 4) == 0) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = QuirksunchainedModEntities.IMPACT.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityToSpawn instanceof LivingEntity _livEnt95 && !_livEnt95.level().isClientSide())
						_livEnt95.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_yaw, (int) entity.getYRot());
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_pitch, (int) entity.getXRot());
					// The trail uses scale 4 and follows both the user's yaw and pitch. The ground
					// impact in RaiserWheelProcedure uses scale 1 and pitch 0.
					if (entityToSpawn instanceof ImpactEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_Scale, 4);
					if (entityToSpawn instanceof ImpactEntity _datEntSetConA)
						_datEntSetConA.setAnimation("windtrail");
					if (entityToSpawn instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
