/*
 * Drives the Flash Tempo ice dash, with two roles chosen by entity type. For a caster whose
 * remaining FLASH_TEMPO_EFFECT is at most 200, it spawns a frost trail entity on the ground two
 * blocks ahead, pushes the caster along its look direction, and turns a SPACE press into a jump
 * that ends the effect. For a FrostVfxEntity, it resolves the owner from the UUID that the caster
 * branch stored in it, freezes nearby living entities other than that owner, and turns water below
 * it into frosted ice.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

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
import net.minecraft.world.InteractionHand;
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

public class FlashTempoTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double frostHeight = 0;
		Entity onwer = null;
		if (entity instanceof FrostVfxEntity) {
			// The helper resolves the UUID only on a ServerLevel and returns null anywhere else,
			// so this branch does nothing on the client; a malformed UUID string is swallowed and
			// also gives null. The same lookup runs again below to assign onwer.
			if (new Object() {
				public Entity getEntity(LevelAccessor levelAccessor, String uuid) {
					Entity _ent = null;
					if (levelAccessor instanceof ServerLevel _servLevel) {
						try {
							_ent = _servLevel.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
						}
					}
					return _ent;
				}
			}.getEntity(world, entity instanceof FrostVfxEntity _datEntS ? _datEntS.getEntityData().get(FrostVfxEntity.DATA_owner) : "") != null) {
				onwer = new Object() {
					public Entity getEntity(LevelAccessor levelAccessor, String uuid) {
						Entity _ent = null;
						if (levelAccessor instanceof ServerLevel _servLevel) {
							try {
								_ent = _servLevel.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
							}
						}
						return _ent;
					}
				}.getEntity(world, entity instanceof FrostVfxEntity _datEntS ? _datEntS.getEntityData().get(FrostVfxEntity.DATA_owner) : "");
				{
					Vec3 _center = new Vec3(x, y, z);
					// The candidates come from a box inflated by 2 around x, y, z, sorted nearest
					// first.
					List<Entity> _entfound = world
							.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skipped entities are the owner, non-living entities, tamed animals owned
						// by a living owner, this frost entity itself, and types in
						// quirks_ent_tag; all the rest get FROZEN for 30 ticks at amplifier 2.
						if (!(entityiterator == onwer) && entityiterator instanceof LivingEntity && !((!(entityiterator instanceof TamableAnimal _tamIsTamEnt) ? false : onwer instanceof LivingEntity _livEnt && _tamIsTamEnt.isOwnedBy(_livEnt)) || entityiterator == entity)
								&& !entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FROZEN.get(), 30, 2, false, false));
						}
					}
				}
				{
					// An offset counts when xi²/9 + i²/4 + zi²/9 is at most 1, an ellipsoid of
					// horizontal radius 3 and vertical radius 2. For example, (3,0,0) scores
					// exactly 1 and is in, while (2,1,2) scores about 1.14 and is out.
					int r = (int) (3);
					int yIter = (int) (2);
					final int RADIUS_X_SQ = r * r;
					final int RADIUS_Y_SQ = yIter * yIter;
					final int RADIUS_Z_SQ = r * r;
					for (int i = -yIter; i <= yIter; i++) {
						for (int xi = -r; xi <= r; xi++) {
							for (int zi = -r; zi <= r; zi++) {
								double distExpression = ((double) (xi * xi) / (double) RADIUS_X_SQ) + ((double) (i * i) / (double) RADIUS_Y_SQ) + ((double) (zi * zi) / (double) RADIUS_Z_SQ);
								if (distExpression <= 1) {
									// Only water with plain air directly above can freeze, and
									// only at heights below the frost entity's own Y.
									if (world.getBlockState(BlockPos.containing(x + xi, y + i, z + zi)).getBlock() == Blocks.WATER && world.getBlockState(BlockPos.containing(x + xi, y + i + 1, z + zi)).getBlock() == Blocks.AIR) {
										if (!(y + i < entity.getY()))
											continue;
										// Flag 3 notifies neighbours and clients; the block tick 5
										// ticks later is scheduled on the block just placed, which
										// is re-read from the world.
										world.setBlock(BlockPos.containing(x + xi, y + i, z + zi), Blocks.FROSTED_ICE.defaultBlockState(), 3);
										world.scheduleTick(BlockPos.containing(x + xi, y + i, z + zi), world.getBlockState(BlockPos.containing(x + xi, y + i, z + zi)).getBlock(), 5);
									}
								}
							}
						}
					}
				}
			}
		} else {
			// A remaining duration above 200 returns at once; an entity without the effect reads
			// as 0 and passes.
			if ((entity instanceof LivingEntity _livEnt37 && _livEnt37.hasEffect(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get()) ? _livEnt37.getEffect(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get()).getDuration() : 0) <= 200) {
				AnimationsProcedure.execute(entity, false, false, 0, 0, "icecascadeend");
				if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.swing(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.2f,
								(float) (Mth.nextDouble(RandomSource.create(), 0.9, 1.1)));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 0.2f,
								(float) (Mth.nextDouble(RandomSource.create(), 0.9, 1.1)), false);
					}
				}
				// Same ground snap as in the fire wall: the point lies 2 blocks along the look
				// direction, and up to 10 steps drop through air or climb until air sits on a
				// non-air block.
				frostHeight = entity.getY();
				{
					for (int index00 = 0; index00 < (int) (10); index00++) {
						if (world.getBlockState(BlockPos.containing(
								entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2,
								frostHeight - 1,
								entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2)).getBlock() == Blocks.AIR) {
							frostHeight = frostHeight - 1;
						} else {
							if (world.getBlockState(BlockPos.containing(
									entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2,
									frostHeight,
									entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2)).getBlock() == Blocks.AIR) {
								break;
							} else {
								frostHeight = frostHeight + 1;
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					// The trail entity has a 25-tick despawn effect, and its DATA_owner holds the
					// caster's UUID, which the FrostVfxEntity branch reads back so that it can
					// skip the caster.
					Entity entityinstance = QuirksunchainedModEntities.FROST_VFX.get().create(
							_level, null, null, BlockPos.containing(
									entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2,
									frostHeight,
									entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 2),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get(), 25, 0, false, false));
						if (entityinstance instanceof FrostVfxEntity _datEntSetS)
							_datEntSetS.getEntityData().set(FrostVfxEntity.DATA_yaw, (int) (entity.getYRot()));
						if (entityinstance instanceof FrostVfxEntity _datEntSetS)
							_datEntSetS.getEntityData().set(FrostVfxEntity.DATA_pitch, (int) (0));
						if (entityinstance instanceof FrostVfxEntity _datEntSetS)
							_datEntSetS.getEntityData().set(FrostVfxEntity.DATA_scale, (int) (2));
						if (entityinstance instanceof FrostVfxEntity _datEntSetS)
							_datEntSetS.getEntityData().set(FrostVfxEntity.DATA_owner, entity.getStringUUID());
						if (entityinstance instanceof FrostVfxEntity animatable)
							animatable.setAnimation("tempo");
						_level.addFreshEntity((entityinstance));
					}
				}
				// Clearing fall distance each call keeps the dash from building up fall damage.
				entity.fallDistance = (float) (0);
				// The horizontal push is the look vector times 1.3 when sprinting and 0.9
				// otherwise, and the vertical velocity is kept. For example, sprinting while
				// looking level along +X requests an X velocity of 1.3.
				if (entity.isSprinting()) {
					ServerMovementProcedure.execute(entity, (entity.getLookAngle().x * 1.3), entity.getDeltaMovement().y, (entity.getLookAngle().z * 1.3));
				} else {
					ServerMovementProcedure.execute(entity, (entity.getLookAngle().x * 0.9), entity.getDeltaMovement().y, (entity.getLookAngle().z * 0.9));
				}
				// A SPACE press recorded in the capability ends the dash. FLASH_TEMPO_EFFECT and
				// MOVE_USED are removed, and NO_FALL is added with the infinite duration -1. The
				// caster is then launched with 0.8 extra upward velocity plus the look vector
				// times ScalingSizeProcedure's result for 1.8, 0.4, 0.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).KeyPressed).equals("SPACE")) {
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(QuirksunchainedModMobEffects.FLASH_TEMPO_EFFECT.get());
					if (entity instanceof LivingEntity _entity)
						_entity.removeEffect(QuirksunchainedModMobEffects.MOVE_USED.get());
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
					ServerMovementProcedure.execute(entity, (entity.getDeltaMovement().x + entity.getLookAngle().x * (ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0))), (entity.getDeltaMovement().y + 0.8),
							(entity.getDeltaMovement().z + entity.getLookAngle().z * (ScalingSizeProcedure.execute(entity, 1.8, 0.4, 0))));
					AnimationsProcedure.execute(entity, true, false, 0, 0, "flashtempojump");
				}
			} else {
				return;
			}
		}
	}
}
