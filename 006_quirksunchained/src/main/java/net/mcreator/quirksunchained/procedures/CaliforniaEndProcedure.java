/*
 * Ends a California move for the caster. It swings the main hand, adds a 10-tick STOP_EFFECT and
 * an open-ended NO_FALL, and plays two sounds at the given coordinates. On a server it then spawns
 * one IMPACT visual above the caster. That visual gets its despawn and fly effects, synced yaw,
 * pitch and scale, trail size, animation, texture and an optional owner before it is added to the
 * world, so every setting is in place when it first appears. A null entity makes the call do
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CaliforniaEndProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         if (entity instanceof LivingEntity) {
            LivingEntity _entity = (LivingEntity)entity;
            // The arm swing has no side check, so it runs on client and server alike, unlike the
            // effects below, which are added only on the server.
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
         }

         if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            ((LivingEntity)entity).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.STOP_EFFECT.get(), 10, 0, false, false));
         }

         // A duration of -1 is the MobEffectInstance marker for an effect with no end, so NO_FALL
         // stays after STOP_EFFECT's 10 ticks have run out.
         if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            ((LivingEntity)entity).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
         }

         // On the server the sound is positioned and heard by nearby players; the null player
         // excludes nobody. On the client it plays only locally. Pitch is a fresh random value in
         // 0.9–1.1 on each call.
         if (world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
         }

         // Same side split, with the vanilla explosion sound at 0.7 volume layered over the first
         // sound.
         if (world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
         }

         if (world instanceof ServerLevel _level) {
            // The visual is created 1.5 blocks above the caster's own position, not at the x, y, z
            // passed in, and BlockPos rounds the doubles down to whole block coordinates.
            Entity entityinstance = ((EntityType)QuirksunchainedModEntities.IMPACT.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            if (entityinstance != null) {
               // The body yaw is random in [0, 360) from the world's random source; the caster's
               // yaw is written separately into DATA_yaw below.
               entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
               // Both effects last 40 ticks, so ENT_DESPAWN_EFFECT at amplifier 1 and
               // CALIFORNIA_FLY_EFFECT cover the same span.
               if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_()) {
                  ((LivingEntity)entityinstance).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
               }

               if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_()) {
                  ((LivingEntity)entityinstance).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.CALIFORNIA_FLY_EFFECT.get(), 40, 0, false, false));
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI = (ImpactEntity)entityinstance;
                  // DATA_yaw takes an int, so the caster's yaw is truncated toward zero, e.g. 37.9
                  // becomes 37.
                  _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int)entity.m_146908_());
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI1 = (ImpactEntity)entityinstance;
                  // Pitch is fixed at 90 here instead of being taken from the caster.
                  _datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 90);
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI2 = (ImpactEntity)entityinstance;
                  // The scale is truncated to an int, e.g. a result of 2.7 is stored as 2. The
                  // next line keeps the full double under VfxImpactTrailSize in persistent data.
                  _datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int)ScalingSizeProcedure.execute(entity, 2.0, 1.0, 0.0));
               }

               entityinstance.getPersistentData().m_128347_("VfxImpactTrailSize", ScalingSizeProcedure.execute(entity, 2.0, 1.0, 0.0));
               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetS = (ImpactEntity)entityinstance;
                  _datEntSetS.setAnimation("windtrailpoofloop");
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetStr = (ImpactEntity)entityinstance;
                  _datEntSetStr.setTexture(ImpactQuirkReturnProcedure.execute(entity));
               }

               // Only a Player caster becomes owner of a tamable impact entity; any other caster
               // leaves it unowned.
               if (entityinstance instanceof TamableAnimal _toTamable) {
                  if (entity instanceof Player) {
                     Player _owner = (Player)entity;
                     _toTamable.m_21828_(_owner);
                  }
               }

               // Added last, so the world receives an entity whose effects and data are already
               // set.
               _level.m_7967_(entityinstance);
            }
         }

      }
   }
}
