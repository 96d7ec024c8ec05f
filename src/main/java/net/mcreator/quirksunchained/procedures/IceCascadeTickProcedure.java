/*
 * Drives the Ice Cascade move in two roles, chosen by the entity it is called with. For the
 * caster, it finds ground level at a point FrostDistance ahead along the caster's facing and
 * spawns a FrostVfxEntity there with timed effects, synced yaw, scale, owner UUID and the
 * "cascade" animation. It then pushes FrostDistance further out, so each call places the next
 * frost piece beyond the last. For a FrostVfxEntity, it resolves the owner from the stored UUID,
 * plays a quiet glass-break sound, and damages and freezes nearby living entities on the owner's
 * behalf.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.mcreator.quirksunchained.entity.FrostVfxEntity;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IceCascadeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity onwer = null;
		double frostHeight = 0;
		// Any entity that is not a frost piece is treated as the caster.
		if (!(entity instanceof FrostVfxEntity)) {
			frostHeight = entity.getY();
			// move the spawn height up or down until it sits on top of the ground
			for (int index0 = 0; index0 < 10; index0++) {
				// The offset cos(yaw+90°), sin(yaw+90°) is the horizontal facing vector. At yaw 0
				// it is (0, 1), so the point lies FrostDistance blocks along +Z.
				if (world
						.getBlockState(BlockPos.containing(
								entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance,
								frostHeight - 1,
								entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance))
						.getBlock() == Blocks.AIR) {
					frostHeight = frostHeight - 1;
				} else {
					if (world
							.getBlockState(BlockPos.containing(
									entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance,
									frostHeight,
									entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance))
							.getBlock() == Blocks.AIR) {
						break;
					}
					frostHeight = frostHeight + 1;
				}
			}
			// Frost pieces are spawned only on the server.
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.FROST_VFX.get()
						.spawn(_level, null, null,
								BlockPos.containing(
										entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance,
										frostHeight,
										entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance),
								MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					// The random body rotation varies each piece visually, while the caster's real
					// yaw is stored separately in DATA_yaw.
					entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
					// Effect durations are in ticks. The despawn effect runs 35 ticks, outlasting
					// the 30-tick cascade effect by 5.
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 35, 0, false, false));
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ICE_CASCADE_EFFECT.get(), 30, 0, false, false));
					if (entityinstance instanceof FrostVfxEntity) {
						FrostVfxEntity _datEntSetI = (FrostVfxEntity) entityinstance;
						_datEntSetI.getEntityData().set(FrostVfxEntity.DATA_yaw, (int) entity.getYRot());
					}
					if (entityinstance instanceof FrostVfxEntity) {
						FrostVfxEntity _datEntSetI = (FrostVfxEntity) entityinstance;
						_datEntSetI.getEntityData().set(FrostVfxEntity.DATA_pitch, (int) (0));
					}
					if (entityinstance instanceof FrostVfxEntity) {
						FrostVfxEntity _datEntSetI = (FrostVfxEntity) entityinstance;
						// The scaled size is truncated to an int, so 2.7 becomes 2.
						_datEntSetI.getEntityData().set(FrostVfxEntity.DATA_scale, (int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
					}
					if (entityinstance instanceof FrostVfxEntity) {
						FrostVfxEntity _datEntSetS = (FrostVfxEntity) entityinstance;
						// The caster's UUID string is stored so the frost-piece branch can find
						// the owner later.
						_datEntSetS.getEntityData().set(FrostVfxEntity.DATA_owner, (entity.getStringUUID()));
					}
					if (entityinstance instanceof FrostVfxEntity animatable)
						animatable.setAnimation("cascade");
					_level.addFreshEntity(entityinstance);
				}
			}
			{
				// The next piece moves one scaled step further out. For example, with
				// FrostDistance 3 and a hitbox result of 2, the next piece spawns 5 blocks ahead.
				// The write is skipped if the capability is absent.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance
						+ ScalingHitboxProcedure.execute(entity, 2, 1, 0);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FrostDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The owner is looked up by UUID only on a ServerLevel. An unparseable UUID is
			// swallowed and yields null, so a piece without a resolvable owner does nothing.
			if (new BiFunction<LevelAccessor, String, Entity>() {
				public Entity apply(LevelAccessor levelAccc, String stringUUID) {
					Entity entity = null;
					if (levelAccc instanceof ServerLevel serverLevel) {
						try {
							entity = serverLevel.getEntity(UUID.fromString(stringUUID));
						} catch (Exception e) {
						}
					}
					return entity;
				}
			}.apply(world, entity instanceof FrostVfxEntity ? (String) ((FrostVfxEntity) entity).getEntityData().get(FrostVfxEntity.DATA_owner) : "") != null) {
				onwer = new BiFunction<LevelAccessor, String, Entity>() {
					public Entity apply(LevelAccessor levelAccc, String stringUUID) {
						Entity entity = null;
						if (levelAccc instanceof ServerLevel serverLevel) {
							try {
								entity = serverLevel.getEntity(UUID.fromString(stringUUID));
							} catch (Exception e) {
							}
						}
						return entity;
					}
				}.apply(world, entity instanceof FrostVfxEntity ? (String) ((FrostVfxEntity) entity).getEntityData().get(FrostVfxEntity.DATA_owner) : "");
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Volume is 0.1 and pitch is random between 0.9 and 1.1, played at the
						// frost piece's position.
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
								SoundSource.PLAYERS, 0.1F, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
								SoundSource.PLAYERS, 0.1F, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate adds its amount on every side, so halving the scaled size gives a
					// cube whose full width equals that size. A size of 4 gives a 4×4×4 box.
					// Results are sorted nearest first.
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class,
									new AABB(_center, _center).inflate(ScalingHitboxProcedure.execute(onwer, 4, 2, 0) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Targets must be living. The owner, the frost piece itself, animals tamed
						// by the owner and entity types in the quirks_ent_tag tag are skipped.
						if (entityiterator != onwer && ((entityiterator instanceof LivingEntity)
								&& (!((entityiterator instanceof TamableAnimal _tamIsTamedBy) && onwer instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))
								&& (entityiterator != entity)) && !entityiterator.getType()
										.is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							// Damage is of the mob-attack type and attributed to the owner. Its
							// amount comes from ConstantReturnLightProcedure for the owner.
							entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), onwer),
									(float) (ConstantReturnLightProcedure.execute(world, onwer)));
							// FROZEN lasts 30 ticks at amplifier 1, which is level II. Every call
							// hits and freezes again any target still in range.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FROZEN.get(), 30, 1, false, false));
						}
					}
				}
			}
		}
	}
}
