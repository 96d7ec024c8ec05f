/*
 * Runs on each call for a Burden projectile (immediatesourceentity) fired by entity, with the
 * projectile's f_19797_ counter driving a timeline. At 1 the projectile loses gravity and stores
 * the shooter's yaw and pitch in its persistent data. At each multiple of 4 it spawns a small
 * wind-trail IMPACT beside its path and plays a shot sound, and at 70 the server discards it.
 * Every call also searches a box around x, y, z: each eligible living target in it is damaged as
 * coming from the shooter, the projectile is discarded, and an impact visual is spawned for that
 * target. Both entities must be non-null or nothing runs.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BurdenProjTickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, final Entity entity, Entity immediatesourceentity) {
      if (entity != null && immediatesourceentity != null) {
         // Lifetime cap: the server removes the projectile when f_19797_ equals 70. Because 70 % 4
         // is 2, no trail puff is spawned on that call.
         if (immediatesourceentity.f_19797_ == 70 && !immediatesourceentity.m_9236_().m_5776_()) {
            immediatesourceentity.m_146870_();
         }

         // Yaw and pitch are captured once, at 1, so later turns of the shooter do not bend the
         // trail; every later step reads them back from persistent data.
         if (immediatesourceentity.f_19797_ == 1) {
            immediatesourceentity.m_20242_(true);
            immediatesourceentity.getPersistentData().m_128347_("ProjectileYaw", (double)entity.m_146908_());
            immediatesourceentity.getPersistentData().m_128347_("ProjectilePitch", entity.m_146909_());
         }

         // Counter values 0, 4, 8, … 68 each trigger a puff and a sound, so up to 18 puffs fit
         // before removal at 70. At 0 the yaw and pitch keys are not yet written, so they read
         // back as 0.0.
         if (immediatesourceentity.f_19797_ % 4 == 0) {
            if (world instanceof ServerLevel _level) {
               // The puff is offset one block sideways from the projectile at an angle of yaw −
               // 90°. Yaw 0 gives cos(−90°)=0 and sin(−90°)=−1, one block toward −z; yaw 90 gives
               // one block toward +x. Y stays at the projectile's own height.
               Entity entityinstance = ((EntityType)QuirksunchainedModEntities.IMPACT.get()).m_262451_(_level, null, null, BlockPos.m_274561_(immediatesourceentity.m_20185_() + Math.cos(Math.toRadians((double)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90.0)) * 1.0, immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_() + Math.sin(Math.toRadians((double)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(-90.0)) * 1.0), MobSpawnType.MOB_SUMMONED, false, false);
               if (entityinstance != null) {
                  // The body yaw is random; the stored shooter yaw goes into DATA_yaw instead.
                  entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                  if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_()) {
                     ((LivingEntity)entityinstance).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
                  }

                  if (entityinstance instanceof ImpactEntity) {
                     ImpactEntity _datEntSetI = (ImpactEntity)entityinstance;
                     // The stored yaw and pitch are truncated to int for the synced fields, e.g.
                     // 45.8 becomes 45.
                     _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"));
                  }

                  if (entityinstance instanceof ImpactEntity) {
                     ImpactEntity _datEntSetI1 = (ImpactEntity)entityinstance;
                     _datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int)immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch"));
                  }

                  if (entityinstance instanceof ImpactEntity) {
                     ImpactEntity _datEntSetI2 = (ImpactEntity)entityinstance;
                     // The trail size uses a base of 4.0 scaled by the shooter and truncated to an
                     // int.
                     _datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int)ScalingSizeProcedure.execute(entity, 4.0, 1.0, 0.0));
                  }

                  if (entityinstance instanceof ImpactEntity) {
                     ImpactEntity _datEntSetS = (ImpactEntity)entityinstance;
                     _datEntSetS.setAnimation("windtrailpoof");
                  }

                  if (entityinstance instanceof ImpactEntity) {
                     ImpactEntity _datEntSetStr = (ImpactEntity)entityinstance;
                     _datEntSetStr.setTexture(ImpactQuirkReturnProcedure.execute(entity));
                  }

                  _level.m_7967_(entityinstance);
               }
            }

            // Shot sound at x, y, z with a low random pitch in 0.4–0.6. The server version is
            // heard by nearby players and the client version only locally.
            if (world instanceof Level) {
               Level _level = (Level)world;
               if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
               } else {
                  _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
               }
            }
         }

         // The hit check runs on every call, not only on trail ticks.
         Vec3 center = new Vec3(x, y, z);

         // The box is a point at center inflated on every side by half the ScalingHitboxProcedure
         // result, so a result of 6.0 gives a 6-block cube centred on x, y, z. Matches are sorted
         // nearest first by squared distance, so the closest target is handled first.
         for(Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(ScalingHitboxProcedure.execute(entity, 6.0, 2.0, 0.0) / 2.0), (e) -> true).stream().sorted(Comparator.comparingDouble((_entcnd) -> _entcnd.m_20238_(center))).toList()) {
            // A target qualifies when it is living, is not the shooter, is not a tamable animal
            // owned by the shooter (a non-living shooter owns nothing here), and its type is not
            // in the quirksunchained:quirks_ent_tag entity tag.
            if (entityiterator != entity && entityiterator instanceof LivingEntity && (!(entityiterator instanceof TamableAnimal _tamIsO) || !(entity instanceof LivingEntity) || !_tamIsO.m_21830_((LivingEntity)entity)) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))) {
               // The damage source names the shooter, not the projectile, as its cause; the amount
               // comes from DamageReturnMediumProcedure.
               entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), entity), (float)DamageReturnMediumProcedure.execute(world, entity));
               // Discarding does not end the loop: every other qualifying target already in the
               // sorted list is still damaged in this same call, each with its own impact visual.
               if (!immediatesourceentity.m_9236_().m_5776_()) {
                  immediatesourceentity.m_146870_();
               }

               if (world instanceof ServerLevel _level) {
                  // The impact is placed one block from the projectile at an angle of yaw + 180°.
                  // Yaw 0 gives cos(180°)=−1 and sin(180°)=0, one block toward −x. The position is
                  // the projectile's, read after it was discarded.
                  Entity entityinstance = ((EntityType)QuirksunchainedModEntities.IMPACT.get()).m_262451_(_level, null, null, BlockPos.m_274561_(immediatesourceentity.m_20185_() + Math.cos(Math.toRadians((double)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(180.0)) * 1.0, immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_() + Math.sin(Math.toRadians((double)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw")) + Math.toRadians(180.0)) * 1.0), MobSpawnType.MOB_SUMMONED, false, false);
                  if (entityinstance != null) {
                     entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                     if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_()) {
                        ((LivingEntity)entityinstance).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
                     }

                     if (entityinstance instanceof ImpactEntity) {
                        ImpactEntity _datEntSetI = (ImpactEntity)entityinstance;
                        _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int)immediatesourceentity.getPersistentData().m_128459_("ProjectileYaw"));
                     }

                     if (entityinstance instanceof ImpactEntity) {
                        ImpactEntity _datEntSetI1 = (ImpactEntity)entityinstance;
                        // The stored shooter pitch plus 90, so a level shot (0) gives 90.
                        _datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int)(immediatesourceentity.getPersistentData().m_128459_("ProjectilePitch") + 90.0));
                     }

                     if (entityinstance instanceof ImpactEntity) {
                        ImpactEntity _datEntSetI2 = (ImpactEntity)entityinstance;
                        // The base size is 5.0, larger than the 4.0 used for trail puffs.
                        _datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int)ScalingSizeProcedure.execute(entity, 5.0, 1.0, 0.0));
                     }

                     if (entityinstance instanceof ImpactEntity) {
                        ImpactEntity _datEntSetS = (ImpactEntity)entityinstance;
                        // The "impact" animation is used for hits, and "windtrailpoof" for trail
                        // puffs.
                        _datEntSetS.setAnimation("impact");
                     }

                     if (entityinstance instanceof ImpactEntity) {
                        ImpactEntity _datEntSetStr = (ImpactEntity)entityinstance;
                        _datEntSetStr.setTexture(ImpactQuirkReturnProcedure.execute(entity));
                     }

                     _level.m_7967_(entityinstance);
                  }
               }
            }
         }

      }
   }
}
