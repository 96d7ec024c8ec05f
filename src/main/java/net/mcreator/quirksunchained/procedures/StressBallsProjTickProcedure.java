/*
 * Runs each tick for a Stress projectile, with entity as the shooter whose variables scale the
 * attack and immediatesourceentity as the projectile itself. The projectile lives 70 ticks and
 * fixes its direction on tick 1 in persistent data. On every even tick it plays a sound and spawns
 * a small trail Impact entity. Every tick it then searches a box around (x, y, z), damages
 * qualifying living entities, and spawns a hit Impact entity and removes itself for each one.
 * Damage, hit box and effect sizes all come from the shooter through the helper procedures.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.entity.ImpactEntity;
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

public class StressBallsProjTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Removal happens only on the server, and the rest of this call still runs on that tick.
		if (immediatesourceentity.f_19797_ >= 70) {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// Tick 1 comes before the first even tick, so yaw and pitch are stored before any trail
		// effect reads them; a missing key would read as 0.
		if (immediatesourceentity.f_19797_ == 1) {
			immediatesourceentity.m_20242_(true);
			immediatesourceentity.getPersistentData().m_128347_("ProjectileYaw", entity.m_146908_());
			immediatesourceentity.getPersistentData().m_128347_("ProjectilePitch", entity.m_146909_());
		}
		if (immediatesourceentity.f_19797_ % 2 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the sound for all nearby players, while the client only
					// plays it locally; volume is 0.3 and pitch is random from 0.4 to 0.6.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.3f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
			if (world instanceof ServerLevel _serverLevel) {
				// The trail spawns 1 block to the side of the stored yaw by turning it -90
				// degrees: yaw 0 gives cos(-90°)=0 and sin(-90°)=-1, so x stays the same and z
				// drops by 1, while yaw 90 gives x+1.
				Entity entityinstance = QuirksunchainedModEntities.IMPACT.get()
						.m_262451_(_serverLevel,
								null, null, BlockPos
										.m_274561_(
												(immediatesourceentity.m_20185_()
														+ 1.0
																* Math.cos(Math
																		.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"))
																		+ Math.toRadians(-90))),
												immediatesourceentity.m_20186_(),
												(immediatesourceentity.m_20189_()
														+ 1.0
																* Math.sin(Math
																		.toRadians(immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"))
																		+ Math.toRadians(-90)))),
								MobSpawnType.MOB_SUMMONED, false, false);
				if (entityinstance != null) {
					entityinstance.m_146922_(world.m_213780_().m_188501_() * 360f);
					if (entityinstance instanceof LivingEntity _entity) {
						// The despawn effect lasts 15 ticks at amplifier 0 and is neither ambient
						// nor visible.
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
					}
					// Yaw and pitch are truncated to int for the synced data, so 45.7 becomes 45.
					if (entityinstance instanceof ImpactEntity impactEntity)
						impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) (immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")));
					if (entityinstance instanceof ImpactEntity impactEntity)
						impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int) (immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch")));
					if (entityinstance instanceof ImpactEntity impactEntity)
						impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
								(int) (ScalingSizeProcedure.execute(entity, 1, 1, 0)));
					if (entityinstance instanceof ImpactEntity)
						((ImpactEntity) entityinstance).setAnimation("windtrailpoofsmall");
					if (entityinstance instanceof ImpactEntity animatable)
						animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_serverLevel.m_7967_(entityinstance);
				}
			}
		}
		{
			// The zero-size box grows by half the scaled hitbox on every side, so a hitbox value
			// of 4 gives a 4-block cube centred on (x, y, z); hits are sorted nearest first.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(ScalingHitboxProcedure.execute(entity, 4, 1.5, 0) / 2), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the shooter, non-living entities, animals tamed by the shooter and any
				// type in the quirks_ent_tag tag.
				if (!(entityiterator == entity) && entityiterator instanceof LivingEntity && (!(entityiterator instanceof TamableAnimal _tamIsTamedBy
						&& entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))
						&& !(entityiterator.m_6095_().m_204039_(
								TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag"))))) {
					// DamageReturnLightProcedure sets the amount, and the shooter is the damage
					// source's entity.
					entityiterator.m_6469_(
							new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(DamageTypes.f_268464_),
									entity),
							(float) DamageReturnLightProcedure.execute(world, entity));
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityinstance = QuirksunchainedModEntities.IMPACT.get()
								.m_262451_(_serverLevel, null,
										null,
										BlockPos.m_274561_(
												immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
												immediatesourceentity.m_20189_()),
										MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360f);
							if (entityinstance instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(
											QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
							}
							if (entityinstance instanceof ImpactEntity impactEntity)
								impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_yaw,
										(int) (immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")));
							// The hit effect adds 90 to the pitch, so a pitch of -30 is stored as
							// 60, and it uses size factor 2 where the trail uses 1.
							if (entityinstance instanceof ImpactEntity impactEntity)
								impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_pitch,
										(int) (immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch") + 90));
							if (entityinstance instanceof ImpactEntity impactEntity)
								impactEntity.m_20088_().m_135381_(ImpactEntity.DATA_Scale,
										(int) (ScalingSizeProcedure.execute(entity, 2, 1, 0)));
							if (entityinstance instanceof ImpactEntity)
								((ImpactEntity) entityinstance).setAnimation("impact");
							if (entityinstance instanceof ImpactEntity animatable)
								animatable.setTexture(ImpactQuirkReturnProcedure.execute(entity));
							_serverLevel.m_7967_(entityinstance);
						}
					}
					// The loop does not stop after removal, so every qualifying entity found in
					// this same tick is still damaged.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
			}
		}
	}
}
