/*
 * Runs one step of the Arctic Crash frost line, with the role chosen by the entity's type. For a
 * caster, it finds ground level at a point FrostDistance blocks away along the stored PhantMenaceX
 * heading and spawns a FrostVfxEntity there carrying the caster's UUID, heading and size. It then
 * grows FrostDistance and FrostSize so the next call places a larger frost further out. For a
 * FrostVfxEntity, it resolves that stored owner and, on the server, damages and freezes nearby
 * living entities in a box scaled from the owner's FrostSize.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;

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

public class ArcticCrashTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity onwer = null;
		double frostHeight = 0;
		if (!(entity instanceof FrostVfxEntity)) {
			frostHeight = entity.m_20186_();
			// Moves frostHeight one block per step, at most 10 times, looking for a spot whose
			// block is Blocks.f_50016_ while the block below is not. Example: with the caster at y
			// 64 and the target column matching at 63 and 62 but not at 61, it steps to 63, then
			// 62, then stops at 62. If no such spot turns up in 10 steps, frostHeight stays where
			// the last step left it.
			for (int index0 = 0; index0 < (int) (10); index0++) {
				// Target x and z are the caster's position plus FrostDistance times the cos and
				// sin of PhantMenaceX+90 degrees. With PhantMenaceX 0 and FrostDistance 2, the
				// offset is 0 in x and +2 in z. Each read falls back to a fresh PlayerVariables
				// when the capability is absent.
				if (world.m_8055_(BlockPos
								.m_274561_(
										(entity.m_20185_() + Math.cos(Math.toRadians(
														(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
												+ Math.toRadians(90))
												* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance)),
										(frostHeight - 1),
										(entity.m_20189_() + Math.sin(Math.toRadians(
														(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
												+ Math.toRadians(90))
												* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance))))
						.m_60734_() == Blocks.f_50016_) {
					frostHeight = (frostHeight - 1);
				} else {
					// This branch is reached only when the block below differs. If the block at
					// frostHeight differs too, the probe is inside a non-matching block and climbs
					// one.
					if (world.m_8055_(BlockPos
									.m_274561_(
											(entity.m_20185_() + Math.cos(Math.toRadians(
															(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
													+ Math.toRadians(90))
													* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance)),
											frostHeight,
											(entity.m_20189_() + Math.sin(Math.toRadians(
															(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
													+ Math.toRadians(90)) * ((entity
													.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance))))
							.m_60734_() == Blocks.f_50016_) {
						break;
					}
					frostHeight = (frostHeight + 1);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The height comes from the probe, and x and z come from the same stored
				// PhantMenaceX heading.
				Entity entityinstance = ((QuirksunchainedModEntities.FROST_VFX.get()).m_262451_(_level, null, null,
						BlockPos
								.m_274561_(
										(entity.m_20185_() + Math.cos(Math.toRadians(
														(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
												+ Math.toRadians(90))
												* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance)),
										frostHeight,
										(entity.m_20189_() + Math.sin(Math.toRadians(
														(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX)
												+ Math.toRadians(90))
												* ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance))),
						MobSpawnType.MOB_SUMMONED, false, false));
				// When m_262451_ gives null, nothing is spawned, but the distance and size still
				// grow below.
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
					// The frost gets ENT_DESPAWN_EFFECT and ARCTIC_CRASH_EFFECT for 45 ticks each,
					// both at amplifier 0 with both flags false.
					if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 45, 0, false, false));
					if (entityinstance instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ARCTIC_CRASH_EFFECT.get(), 45, 0, false, false));
					}
					// The int cast truncates toward zero: a PhantMenaceX of 37.8 stores 37 and
					// -12.6 stores -12. DATA_scale truncates FrostSize the same way, so 2.9 stores
					// 2.
					if (entityinstance instanceof FrostVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(FrostVfxEntity.DATA_yaw,
								(int) ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhantMenaceX));
					if (entityinstance instanceof FrostVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(FrostVfxEntity.DATA_pitch, (int) (0));
					if (entityinstance instanceof FrostVfxEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(FrostVfxEntity.DATA_scale,
								(int) (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostSize);
					// The FrostVfxEntity branch later parses this m_20149_ string with
					// UUID.fromString to find its owner.
					if (entityinstance instanceof FrostVfxEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(FrostVfxEntity.DATA_owner, entity.m_20149_());
					if (entityinstance instanceof FrostVfxEntity) {
						((FrostVfxEntity) entityinstance).setAnimation("arcticcrash");
					}
					// The data values and animation are all set before m_7967_, so they are
					// already in place when the frost is added.
					_level.m_7967_(entityinstance);
				}
			}
			{
				// These updates run whether or not world is a ServerLevel. Each call moves the
				// next spawn point out by the ScalingHitboxProcedure result; for example, a
				// distance of 2 with a result of 1.5 puts the next frost 3.5 blocks away.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostDistance + ScalingHitboxProcedure.execute(entity, 2, 1, 0);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FrostDistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostSize + ScalingSizeProcedure.execute(entity, 2, 1, 0);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FrostSize = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The owner lookup runs twice, once to test and once to assign. It gives null unless
			// world is a ServerLevel, and a malformed DATA_owner makes UUID.fromString throw,
			// which is caught and also gives null, so a frost with no resolvable owner does
			// nothing.
			if (new Object() {
				public Entity getEntityByUUID(LevelAccessor world, String uuid) {
					if (world instanceof ServerLevel _serverLevel) {
						try {
							return _serverLevel.m_8791_(java.util.UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.getEntityByUUID(world,
					(entity instanceof FrostVfxEntity _datEntS ? _datEntS.m_20088_().m_135370_(FrostVfxEntity.DATA_owner) : "")) != null) {
				onwer = new Object() {
					public Entity getEntityByUUID(LevelAccessor world, String uuid) {
						if (world instanceof ServerLevel _serverLevel) {
							try {
								return _serverLevel.m_8791_(java.util.UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.getEntityByUUID(world,
						(entity instanceof FrostVfxEntity _datEntS ? _datEntS.m_20088_().m_135370_(FrostVfxEntity.DATA_owner) : ""));
				// This is the same sound split as the caster's, but at volume 0.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
								SoundSource.PLAYERS, 0.1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")),
								SoundSource.PLAYERS, 0.1f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
					}
				}
				// The search box is a point at (x, y, z) inflated by half of
				// ScalingHitboxProcedure.execute(onwer, 4, 2, FrostSize / 2). The list is sorted
				// ascending by m_20238_ to that point, though the loop treats every entry the same
				// way.
				final Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world
						.m_6443_(Entity.class,
								new AABB(_center, _center)
										.m_82400_((ScalingHitboxProcedure.execute(onwer, 4, 2,
																((onwer.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new QuirksunchainedModVariables.PlayerVariables())).FrostSize / 2))
																/ 2)),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// Skips the owner, non-living entities, TamableAnimals whose m_21830_ is true
					// for the owner, the frost itself, and entities whose type carries
					// quirksunchained:quirks_ent_tag.
					if (((entityiterator != onwer) && (entityiterator instanceof LivingEntity) && !(entityiterator instanceof TamableAnimal _tamIsTamed
							&& onwer instanceof LivingEntity _ownerEnt && _tamIsTamed.m_21830_(_ownerEnt))) && (!((entityiterator == entity)
							|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("quirksunchained:quirks_ent_tag")))))) {
						// Damage uses DamageTypes.f_268464_ credited to the owner, with the amount
						// from ConstantReturnMediumProcedure. FROZEN then lasts 30 ticks at
						// amplifier 1; the LivingEntity test below already holds from the filter.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268464_), onwer),
								(float) ConstantReturnMediumProcedure.execute(world, onwer));
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FROZEN.get(), 30, 1, false, false));
						}
					}
				}
			}
		}
	}
}
