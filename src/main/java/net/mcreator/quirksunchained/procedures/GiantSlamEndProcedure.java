/*
 * Finishes a Giants Slam landing, choosing between two forms by the caster's FistBumpToTheEarth
 * player variable. In the normal form, GiantSlamBounces alternates across calls. A call with the
 * counter not at 1 sets it to 1 and adds an endless fly effect. A call at 1 sets the 180 cooldown,
 * clears the caster's "barrierfall" visual, resets the counter to 0 and removes the "Air Control"
 * rule. Each normal landing also relaunches the caster, spawns a flat impact, damages and pushes
 * nearby living entities, breaks terrain and shakes the screen. The FistBumpToTheEarth form
 * instead strikes a point ahead of the caster and throws hit entities along the caster's look
 * direction.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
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

public class GiantSlamEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These three hold the strike point ahead of the caster and are only used in the
		// FistBumpToTheEarth branch.
		double SkyX = 0;
		double SkyZ = 0;
		double SkyY = 0;
		// If the capability is missing, a new default PlayerVariables is read in its place, so the
		// fields below come from its defaults.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth) {
			// Only an exact 1 ends the chain; any other value, such as 0 or 2, goes to the else
			// branch, which sets it to 1.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GiantSlamBounces == 1) {
				CooldownProcedure.execute(world, entity, 180, "Giants Slam");
				{
					// MOVE_USED is removed here only, on the final bounce.
					MobEffect _mobEffect = QuirksunchainedModMobEffects.MOVE_USED.get();
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(_mobEffect);
				}
				//No Fall
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate(2) makes a 4×4×4 cube around (x, y, z). Only NewOrderVfxEntity
					// instances owned by this caster and playing "barrierfall" are discarded, so
					// other players' visuals nearby stay.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((2)), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NewOrderVfxEntity && entityiterator instanceof TamableAnimal _toTame && entity instanceof LivingEntity _ownerLivEnt && _toTame.isOwnedBy(_ownerLivEnt) && ((NewOrderVfxEntity) entityiterator).animationprocedure.equals("barrierfall")) {
							if (!entityiterator.level().isClientSide())
								entityiterator.discard();
						}
					}
				}
				{
					// Resetting the counter to 0 makes the next landing take the else branch
					// again. syncPlayerVariables is called after each write.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GiantSlamBounces = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				//Reset Air Control
				RuleRemoveProcedure.execute(entity, "Air Control");
			} else {
				// A duration of -1 makes the fly effect endless, so it lasts until something
				// removes it.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.GIANTS_SLAM_FLY.get(), -1, 0, false, false));
				{
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GiantSlamBounces = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Horizontal speed keeps two-thirds of the current motion and adds the look direction
			// times a scaled factor. The vertical speed is replaced by a fixed scaled value, not
			// added. For example, with zero motion, a look x of 0.5 and a factor of 1.2, the new x
			// speed is 0.6.
			ServerMovementProcedure.execute(entity, entity.getDeltaMovement().x() / 1.5 + entity.getLookAngle().x * ScalingSizeProcedure.execute(entity, 1.2, 0.2, 0), ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0), entity.getDeltaMovement().z() / 1.5 + entity.getLookAngle().z * ScalingSizeProcedure.execute(entity, 1.2, 0.2, 0));
			//Animation
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Both branches play the same explosion sound at half volume, with a pitch drawn in
			// 0.9–1.1.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The impact sits at the caster's block, flat on the ground, with pitch 0.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_yaw, (int) (entity.getYRot()));
					}
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_pitch, (int) (0));
					}
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						// The scaled size is truncated to int, so a result of 4.9 is stored as 4.
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 4, 1, 0)));
					}
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("groundimpactflat");
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					// The spawned entity is passed to addFreshEntity after its data and texture
					// are set.
					_level.addFreshEntity(entityinstance);
				}
			}
			//Ground Damage
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box spreads by half the scaled hitbox size on each side, so a size of 14
				// gives a 14-block cube around (x, y, z). Results are sorted nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((ScalingHitboxProcedure.execute(entity, 14, 2, 0)) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && (entityiterator instanceof LivingEntity)) {
						// Targets are skipped if they are the caster, not living, tamed by the
						// caster, or of an entity type in quirksunchained:quirks_ent_tag.
						if (!(entityiterator instanceof TamableAnimal _tamIsTam && entity instanceof LivingEntity _tamOwn && _tamIsTam.isOwnedBy(_tamOwn)) && !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// Damage uses the mob_attack type with the caster as source, for the
							// amount DamageReturnLightProcedure gives.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity), (float) (DamageReturnLightProcedure.execute(world, entity)));
							// (center − target) times a negative factor points away from the
							// center. A target 4 blocks east of x with a factor of -0.3 gets +1.2
							// eastward, so nearer targets are pushed more weakly.
							ServerMovementProcedure.execute(entityiterator, (x - entityiterator.getX()) * ScalingHitboxProcedure.execute(entity, -0.3, -0.2, 0), (y - entityiterator.getY()) * ScalingHitboxProcedure.execute(entity, -0.3, -0.2, 0), (z - entityiterator.getZ()) * ScalingHitboxProcedure.execute(entity, -0.3, -0.2, 0));
						}
					}
				}
			}
			//Shockwave
			DestructionProcedure.execute(world, x, y - 1, z, entity, true, false, ScalingSizeProcedure.execute(entity, 5, 1, 0), 0, 0, 0, ScalingSizeProcedure.execute(entity, 8, 2, 0), ScalingSizeProcedure.execute(entity, 8, 2, 0), ScalingSizeProcedure.execute(entity, 3, 1.5, 0));
			//Shake
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 7, 10, 1);
		} else {
			// This branch sets a longer 250 cooldown and does not read or change GiantSlamBounces.
			CooldownProcedure.execute(world, entity, 250, "Giants Slam");
			SkyY = entity.getY();
			// Yaw plus 90° turns cos/sin into the caster's horizontal facing. At yaw 0 this gives
			// cos 90° = 0 and sin 90° = 1, so the impact lands 14 blocks toward +Z at the caster's
			// height.
			SkyX = entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14;
			SkyZ = entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14;
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get().spawn(_level, BlockPos.containing(SkyX, SkyY, SkyZ), MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					if (entityinstance instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_yaw, (int) (entity.getYRot()));
					}
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						// Unlike the flat landing impact, this one is tilted to pitch 115 and uses
						// the "impact" animation.
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_pitch, (int) (115));
					}
					if (entityinstance instanceof ImpactEntity) {
						ImpactEntity _datEntSetI = (ImpactEntity) entityinstance;
						_datEntSetI.getEntityData().set(ImpactEntity.DATA_Scale, (int) (ScalingSizeProcedure.execute(entity, 5, 1, 0)));
					}
					if (entityinstance instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("impact");
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.addFreshEntity(entityinstance);
				}
			}
			// The strike point is moved to 10 blocks ahead. The sounds at the strike point and the
			// damage use this nearer point, not the 14-block impact position.
			SkyX = entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 10;
			SkyZ = entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 10;
			//Animation
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// The caster's horizontal speed is replaced by 0.7 times the look direction, and its
			// current vertical speed is kept.
			ServerMovementProcedure.execute(entity, entity.getLookAngle().x * (0.7), entity.getDeltaMovement().y(), entity.getLookAngle().z * (0.7));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Each sound plays twice: once at the caster and once at the 10-block strike
					// point.
					_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(SkyX, SkyY, SkyZ), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(SkyX, SkyY, SkyZ, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:heavyhit")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(SkyX, SkyY, SkyZ), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(SkyX, SkyY, SkyZ, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
			//Ground Damage
			{
				Vec3 _center = new Vec3(SkyX, SkyY, SkyZ);
				// The damage cube is centered on the strike point, and its side is the scaled
				// hitbox size (15 before scaling).
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((ScalingHitboxProcedure.execute(entity, 15, 2, 0)) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && (entityiterator instanceof LivingEntity)) {
						if (!(entityiterator instanceof TamableAnimal _tamIsTam && entity instanceof LivingEntity _tamOwn && _tamIsTam.isOwnedBy(_tamOwn)) && !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
							// The invulnerable flag is cleared on every hit target before hurt is
							// called.
							entityiterator.setInvulnerable(false);
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity), (float) (DamageReturnLightProcedure.execute(world, entity)));
							// Every target is thrown the same way whatever its position: 2.4 times
							// the caster's horizontal look direction, plus a fixed 0.8 upward.
							ServerMovementProcedure.execute(entityiterator, entity.getLookAngle().x * (2.4), (0.8), entity.getLookAngle().z * (2.4));
						}
					}
				}
			}
			//Shake
			ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 10, 15, 3);
		}
	}
}
