/*
 * Runs one tick of the Hyper Hook effect in one of two modes, chosen by the player-variables flag
 * FistBumpToTheEarth. With the flag false, the user is pushed along its look direction, and any
 * qualifying living entity within 3 blocks ends the effect and starts a hit animation. With the
 * flag true and an amplifier of exactly 1, qualifying entities around the stored look point are
 * hurt and dragged toward a point 14 blocks from the user. Both modes read the effect's remaining
 * duration each tick to time pushes and sounds.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HyperHookTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// Without the capability, fields are read from a fresh default PlayerVariables instance.
		// With the flag true and an amplifier other than 1, the tick does nothing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpToTheEarth == false) {
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			// Fall distance is cleared on every tick of this mode, so the dash does not build up
			// fall damage.
			entity.fallDistance = 0;
			// Remaining duration reads as 0 once the effect is absent. The screenshake fires only
			// on the tick when exactly 25 ticks remain.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get())
					? _livEnt2.getEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get()).getDuration()
					: 0) == 25) {
				ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50, 25, 0, 0);
			}
			if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get())
					? _livEnt10.getEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get()).getDuration()
					: 0) <= 25) {
				// From 25 ticks left downward, the user is pushed along its look vector, with each
				// component scaled by the same ScalingSizeProcedure result. Longer durations take
				// only the weak 0.1 drift in the else branch.
				ServerMovementProcedure.execute(entity, entity.getLookAngle().x * ScalingSizeProcedure.execute(entity, 2.3, 0.3, 0),
						entity.getLookAngle().y * ScalingSizeProcedure.execute(entity, 2.3, 0.3, 0),
						entity.getLookAngle().z * ScalingSizeProcedure.execute(entity, 2.3, 0.3, 0));
				{
					Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box by 3 gives a 6-block cube centred on (x, y, z),
					// and the found entities are sorted nearest first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A target must be another living entity, must be outside the
						// quirks_ent_tag entity tag, and must not be a tamed animal owned by the
						// user.
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag"))) == false) {
									if (!(entityiterator instanceof TamableAnimal _tamIsTamAb && entity instanceof LivingEntity _ownAb
											&& _tamIsTamAb.isOwnedBy((LivingEntity) _ownAb) == true)) {
										// The loop does not stop after a hit, so when several
										// targets are in range these steps repeat for each one in
										// the same tick. MOVE_USED is added only on the server,
										// for 10 ticks at amplifier 1, not ambient and with
										// particles hidden.
										if (entity instanceof LivingEntity _entity)
											_entity.removeEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get());
										if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
											_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, (false), (false)));
										}
										AnimationsProcedure.execute(entity, true, false, 0, 0, "" + "hyperhookhit");
									}
								}
							}
						}
					}
				}
			} else {
				ServerMovementProcedure.execute(entity, entity.getLookAngle().x * 0.1, entity.getLookAngle().y * 0.1, entity.getLookAngle().z * 0.1);
			}
			// The effect may have just been removed above, so the duration can read 0 here, and 0
			// % 8 == 0 plays the flame sound on the hit tick too.
			if ((entity instanceof LivingEntity _livEnt67 && _livEnt67.hasEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get())
					? _livEnt67.getEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get()).getDuration()
					: 0) % 8 == 0) {
				if (world instanceof Level _level) {
					// The server call with a null player sends the sound to nearby clients, while
					// the client branch plays it locally. Pitch is drawn from 0.9 to 1.1 with a
					// fresh RandomSource on each call.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.5f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
			}
		} else if (amplifier == 1) {
			// This mode neither resets fall distance nor moves the user; it acts only on entities
			// around the stored look point.
			if (entity instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
			{
				// The centre is the StoreLookX/Y/Z triple from the capability, so it stays put
				// however the user moves. The box half-width is half of ScalingHitboxProcedure's
				// result.
				Vec3 _center = new Vec3((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX,
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY,
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(ScalingHitboxProcedure.execute(entity, 30, 2, 0) / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						if (entityiterator instanceof LivingEntity) {
							// This is the same target filter as the other mode, checked in a
							// different order. Each passing target is hurt on every tick as a mob
							// attack credited to the user, for the amount
							// ConstantReturnMediumProcedure returns.
							if (!(entityiterator instanceof TamableAnimal _tamEnt6 && entity instanceof LivingEntity _ownEnt6
									&& _tamEnt6.isOwnedBy((LivingEntity) _ownEnt6) == true)) {
								if (!entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
									entityiterator.hurt(new DamageSource(
											world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), entity),
											(float) ConstantReturnMediumProcedure.execute(world, entity));
									// pull targets toward a point 14 blocks to the side of the user's facing
									if ((entity instanceof LivingEntity _livEnt113 && _livEnt113.hasEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get())
											? _livEnt113.getEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get()).getDuration()
											: 0) <= 5) {
										// Worked case at yaw 0: cos(90°) is 0 and sin(90°) is 1,
										// so the point is (user x, user z + 14). A target standing
										// at the user's position then gets an x term of 0 and a z
										// term of 14 times the scaling result. In the last 5 ticks
										// the arguments are -0.6 and -0.2, with an upward push of
										// 0.3.
										ServerMovementProcedure.execute(entityiterator,
												(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14 - entityiterator.getX())
														* ScalingSizeProcedure.execute(entity, -0.6, -0.2, 0),
												0.3, (entity.getZ() + (Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14) - entityiterator.getZ())
														* ScalingSizeProcedure.execute(entity, -0.6, -0.2, 0));
									} else {
										// Before the last 5 ticks, the same target point is used
										// with the smaller -0.1 and -0.05 arguments and an upward
										// push of 0.1.
										ServerMovementProcedure.execute(entityiterator,
												(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14 - entityiterator.getX())
														* ScalingSizeProcedure.execute(entity, -0.1, -0.05, 0),
												0.1, (entity.getZ() + (Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians(90)) * 14) - entityiterator.getZ())
														* ScalingSizeProcedure.execute(entity, -0.1, -0.05, 0));
									}
								}
							}
						}
					}
				}
			}
			// Whenever the remaining duration is a multiple of 8, three sounds play together at
			// volume 0.3: a medium flame and an explosion at the stored point, and a small flame
			// at (x, y, z).
			if ((entity instanceof LivingEntity _livEnt144 && _livEnt144.hasEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get())
					? _livEnt144.getEffect(QuirksunchainedModMobEffects.HYPER_HOOK.get()).getDuration()
					: 0) % 8 == 0) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null,
								BlockPos.containing((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// "entity.generic.explode" has no namespace, so the ResourceLocation
						// resolves it in the minecraft namespace.
						_level.playSound(null,
								BlockPos.containing((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY,
										(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookX,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookY,
								(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StoreLookZ,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:smallflame")), SoundSource.PLAYERS, 0.3f,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
			}
		}
	}
}
