/*
 * Drives the flame cross ability from two sides. Called with a caster, it spawns three
 * CremationVFXEntity pillars in a 90-degree fan at FrostDistance, tags each with the caster's
 * UUID, a 40-tick FLAME_CROSS_E at amplifier 1 and the caster's IgnitionColour texture, then
 * pushes FrostDistance outward. Called with one of those pillars, it resolves the caster from the
 * stored UUID and then burns, damages and pulls nearby living entities toward the pillar,
 * crediting the hits to the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.quirksunchained.entity.CremationVFXEntity;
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

public class FlameCrossTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// onwer stays null unless the stored UUID resolves to a loaded entity on the server.
		Entity onwer = null;
		// frostHeight, HeightX and HeightZ hold the spawn point of the pillar being placed, and
		// Angle steps through -45, 0 and 45 across the three pillars.
		double frostHeight = 0;
		double HeightX = 0;
		double HeightZ = 0;
		double Angle = 0;
		if (entity instanceof CremationVFXEntity) {
			// The lookup returns null on the client, for an empty or malformed UUID string (the
			// parse exception is swallowed) and for an entity that isn't loaded, so a pillar acts
			// only on the server while its caster is present.
			if ((new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					try {
						if (world instanceof ServerLevel serverLevel) {
							return serverLevel.getEntity(UUID.fromString(uuid));
						}
					} catch (Exception e) {}
					return null;
				}
			}.getEntityByUUID(world, (entity instanceof CremationVFXEntity _datEntS ? _datEntS.getEntityData().get(CremationVFXEntity.DATA_owner) : ""))) != null) {
				onwer = (new Object() {
					public Entity getEntityByUUID(LevelAccessor world, String uuid) {
						try {
							if (world instanceof ServerLevel serverLevel) {
								return serverLevel.getEntity(UUID.fromString(uuid));
							}
						} catch (Exception e) {}
						return null;
					}
				}.getEntityByUUID(world, (entity instanceof CremationVFXEntity _datEntS ? _datEntS.getEntityData().get(CremationVFXEntity.DATA_owner) : "")));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame"))), SoundSource.PLAYERS, (float) 0.1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame"))), SoundSource.PLAYERS, (float) 0.1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// inflate grows each face by half the scaled value, so the box is a cube whose
					// side equals ScalingHitboxProcedure's result for the owner; hits are sorted
					// nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((ScalingHitboxProcedure.execute(onwer, 4, 2, 0)) / 2), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double x, double y, double z) {
							return Comparator.comparingDouble(entcnd -> entcnd.distanceToSqr(x, y, z));
						}
					}.compareDistOf(x, y, z)).toList();
					for (Entity entityiterator : _entfound) {
						// Targets exclude the caster, non-living entities, tamed animals owned by
						// the caster, the pillar itself and any entity type in quirks_ent_tag.
						if (!(entityiterator == onwer)) {
							if ((entityiterator instanceof LivingEntity)
									&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && onwer instanceof LivingEntity _tamOwner0 && _tamIsTamed0.isOwnedBy(_tamOwner0))) {
								if (!(entityiterator == entity || (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
									// A missing FLAME_CROSS_E reads as amplifier 0. Pillars
									// spawned below carry amplifier 1 for 40 ticks, so they use
									// the medium amount while it lasts and the light amount once
									// it expires.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(QuirksunchainedModMobEffects.FLAME_CROSS_E.get()) ? _livEnt.getEffect(QuirksunchainedModMobEffects.FLAME_CROSS_E.get()).getAmplifier() : 0 : 0) == 1) {
										// The caster is the damage source's attacker, so the hit
										// is attributed to them rather than to the pillar.
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), onwer), (float) ConstantReturnMediumProcedure.execute(world, onwer));
									} else {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), onwer), (float) ConstantReturnLightProcedure.execute(world, onwer));
									}
									{
										Entity _entity = entityiterator;
										_entity.setSecondsOnFire(5);
									}
									// Passes 10% of the offset from the target to the pillar
									// centre as motion, which pulls inward; a target 5 blocks east
									// of the pillar gets -0.5 on X.
									ServerMovementProcedure.execute(entityiterator, (x - entityiterator.getX()) * 0.1, (y - entityiterator.getY()) * 0.1, (z - entityiterator.getZ()) * 0.1);
								}
							}
						}
					}
				}
			}
		} else {
			// Angles of -45, 0 and 45 degrees relative to PhantMenaceX give a fan of three pillars
			// 90 degrees wide.
			Angle = -45;
			for (int index0 = 0; index0 < (int) (3); index0++) {
				frostHeight = entity.getY();
				// The extra 90 degrees puts angle 0 on the +Z axis, since cos(90°)=0 and
				// sin(90°)=1. Angle -45 with PhantMenaceX 0 gives 45°, which places the pillar
				// about 0.707 × FrostDistance along both +X and +Z.
				HeightX = entity.getX()
						+ Math.cos(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX + Angle) + Math.toRadians(90))
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance;
				HeightZ = entity.getZ()
						+ Math.sin(Math.toRadians((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX + Angle) + Math.toRadians(90))
								* (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance;
				// Move the spawn height down through air or up out of solid blocks
				for (int index1 = 0; index1 < (int) (10); index1++) {
					// This takes at most 10 one-block steps, and any kind of air counts as
					// empty. If no resting spot is found, the pillar spawns wherever the last step
					// left it.
					if ((world.getBlockState(BlockPos.containing(HeightX, frostHeight - 1, HeightZ))).isAir()) {
						frostHeight += -1;
					} else {
						// The climb stops as soon as the spot is air above a non-air block;
						// otherwise the spot itself is solid and the height rises one block.
						if ((world.getBlockState(BlockPos.containing(HeightX, frostHeight, HeightZ))).isAir()) {
							break;
						}
						frostHeight += 1;
					}
				}
				if (world instanceof ServerLevel _level) {
					// Pillars spawn only on a server level, yet FrostDistance still grows below on
					// either side.
					Entity entityinstance = QuirksunchainedModEntities.CREMATION_VFX.get().create(_level, null, null, BlockPos.containing(HeightX, frostHeight, HeightZ), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
						// The despawn effect lasts 45 ticks, 5 longer than the 40-tick
						// FLAME_CROSS_E.
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FLAME_CROSS_E.get(), 40, 1, false, false));
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_yaw, (int) (entity.getYRot()));
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_pitch, (int) (0));
						if (entityinstance instanceof CremationVFXEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CremationVFXEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
						if (entityinstance instanceof CremationVFXEntity _datEntSetS)
							_datEntSetS.getEntityData().set(CremationVFXEntity.DATA_owner, (entity.getStringUUID()));
						if (entityinstance instanceof CremationVFXEntity _entity)
							_entity.setAnimation("flamepillar");
						if (entityinstance instanceof CremationVFXEntity animatable)
							animatable.setTexture(FlameColourReturnProcedure.execute((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).IgnitionColour));
						_level.addFreshEntity(entityinstance);
					}
				}
				Angle = Angle + 45;
			}
			{
				// Each call pushes FrostDistance outward by the scaled hitbox amount, so repeated
				// calls place each new fan farther from the caster.
				final double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance + (ScalingHitboxProcedure.execute(entity, 2, 1.5, 0));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FrostDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
