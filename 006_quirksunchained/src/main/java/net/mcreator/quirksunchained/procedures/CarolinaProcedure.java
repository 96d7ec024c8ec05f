/*
 * Starts the Carolina move. It puts the move on a cooldown of 110 under the key "Carolina", then
 * on a server spawns one IMPACT ground-impact visual at the caster's feet. It then adds short
 * CAROLINA, GO_BEYOND and MOVE_USED effects to the caster, swings the main hand, and plays a
 * charge sound and a critical-hit sound at the given coordinates. The cooldown is recorded first,
 * so it is set even when the world is not a ServerLevel and no visual spawns. A null entity makes
 * the call do nothing.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CarolinaProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         CooldownProcedure.execute(entity, 110.0, "Carolina");
         if (world instanceof ServerLevel _level) {
            // The spawn point is the caster's position rounded down to a block; the x, y, z
            // arguments are used only for the sounds.
            Entity entityinstance = ((EntityType)QuirksunchainedModEntities.IMPACT.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
            if (entityinstance != null) {
               // The body yaw is random in [0, 360); the caster's own yaw goes into DATA_yaw
               // below.
               entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
               // ENT_DESPAWN_EFFECT lasts 15 ticks at amplifier 0, shorter than the 40-tick one in
               // CaliforniaEndProcedure.
               if (entityinstance instanceof LivingEntity && !entityinstance.m_9236_().m_5776_()) {
                  ((LivingEntity)entityinstance).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI = (ImpactEntity)entityinstance;
                  _datEntSetI.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int)entity.m_146908_());
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI1 = (ImpactEntity)entityinstance;
                  // Caster pitch plus 90, truncated to an int: looking level (0) gives 90,
                  // straight down (90) gives 180, and straight up (-90) gives 0.
                  _datEntSetI1.m_20088_().m_135381_(ImpactEntity.DATA_pitch, (int)(entity.m_146909_() + 90.0F));
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetI2 = (ImpactEntity)entityinstance;
                  // The base size is 1.0, against 2.0 in CaliforniaEndProcedure. It passes through
                  // ScalingSizeProcedure and is truncated, so a result of 1.9 is stored as 1.
                  _datEntSetI2.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int)ScalingSizeProcedure.execute(entity, 1.0, 1.0, 0.0));
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetS = (ImpactEntity)entityinstance;
                  _datEntSetS.setAnimation("groundimpact");
               }

               if (entityinstance instanceof ImpactEntity) {
                  ImpactEntity _datEntSetStr = (ImpactEntity)entityinstance;
                  _datEntSetStr.setTexture(ImpactQuirkReturnProcedure.execute(entity));
               }

               // Added only after yaw, pitch, scale, animation and texture have been set.
               _level.m_7967_(entityinstance);
            }
         }

         // Each caster effect is added only on the server. GO_BEYOND_EFFECT runs 11 ticks, one
         // longer than CAROLINA_EFFECT and MOVE_USED, so it is still active on the tick after
         // those two end.
         if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            ((LivingEntity)entity).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.CAROLINA_EFFECT.get(), 10, 0, false, false));
         }

         if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            ((LivingEntity)entity).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), 11, 0, false, false));
         }

         // MOVE_USED uses amplifier 1, while the other caster effects use 0.
         if (entity instanceof LivingEntity && !entity.m_9236_().m_5776_()) {
            ((LivingEntity)entity).m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 1, false, false));
         }

         if (entity instanceof LivingEntity) {
            LivingEntity _entity = (LivingEntity)entity;
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
         }

         // Charge sound at 0.3 volume. The server plays it positioned for nearby players and the
         // client plays it only locally, both with a random pitch in 0.9–1.1.
         if (world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
         }

         // Vanilla critical-hit sound at 0.5 volume, with the same server and client split.
         if (world instanceof Level) {
            Level _level = (Level)world;
            if (!_level.m_5776_()) {
               _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
            }
         }

      }
   }
}
