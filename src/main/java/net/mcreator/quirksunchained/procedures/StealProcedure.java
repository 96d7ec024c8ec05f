/*
 * Runs the Steal move for an entity. First it resets two persistent flags, plays a short wind-up
 * animation and sweep sound, and applies brief effects to the user. Five ticks later, via
 * queueServerWork, it casts a ray two units along the user's view, gathers living entities around
 * the block it reaches, and sorts them by m_20238_ to that point. The first candidate that passes
 * the filters becomes the single steal target. Both sides get longer effects, and a single
 * AfoVfxEntity is spawned on the user. The target's STEAL_E at amplifier 1 is what
 * StealTickProcedure later looks for when pulling it in.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.AfoVfxEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StealProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         boolean Stealhit = false;
         boolean Steal = false;
         // Both flags start false on every call, so the first-target check inside the delayed task
         // begins fresh for each use of the move.
         entity.getPersistentData().m_128379_("QuirksAfoSteal", false);
         entity.getPersistentData().m_128379_("QuirksAfoStealHit", false);
         AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "stealshort");
         if (entity instanceof LivingEntity _entity) {
            // The first argument passed to AnimationsProcedure selects the short wind-up
            // animation, "stealshort". The later "steal" animation replaces it only if a target is
            // found.
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
         }

         if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
               // The sweep sound plays at the x, y, z passed in, at volume 0.7 with pitch
               // randomised between 0.9 and 1.1. Which of the two sound calls is used depends on
               // m_5776_.
               _level.m_5594_(
                  null,
                  BlockPos.m_274561_(x, y, z),
                  (SoundEvent)ForgeRegistries.SOUND_EVENTS
                     .getValue(new ResourceLocation("entity.player.attack.sweep")),
                  SoundSource.PLAYERS,
                  0.7F,
                  (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)
               );
            } else {
               _level.m_7785_(
                  x,
                  y,
                  z,
                  (SoundEvent)ForgeRegistries.SOUND_EVENTS
                     .getValue(new ResourceLocation("entity.player.attack.sweep")),
                  SoundSource.PLAYERS,
                  0.7F,
                  (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
                  false
               );
            }
         }

         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            // MOVE_USED and the vanilla effect below last 15 ticks, covering the 5-tick delay
            // before the hit check. The vanilla effect is applied at amplifier 4.
            _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
         }

         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, false, false));
         }

         // The task reads the entity's position and view when it runs, not when it is queued. The
         // sounds and screenshake inside it, however, still use the x, y, z captured at the
         // original call.
         QuirksunchainedMod.queueServerWork(5, () -> {
            // The same ray is cast three times, once for each coordinate. It starts at
            // m_20299_(1.0F), ends two units further along m_20252_(1.0F), and is stopped by block
            // outlines but not fluids. The block position of the result becomes the search center.
            Vec3 _center = new Vec3(
               entity.m_9236_()
                  .m_45547_(
                     new ClipContext(
                        entity.m_20299_(1.0F),
                        entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(2.0)),
                        ClipContext.Block.OUTLINE,
                        ClipContext.Fluid.NONE,
                        entity
                     )
                  )
                  .m_82425_()
                  .m_123341_(),
               entity.m_9236_()
                  .m_45547_(
                     new ClipContext(
                        entity.m_20299_(1.0F),
                        entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(2.0)),
                        ClipContext.Block.OUTLINE,
                        ClipContext.Fluid.NONE,
                        entity
                     )
                  )
                  .m_82425_()
                  .m_123342_(),
               entity.m_9236_()
                  .m_45547_(
                     new ClipContext(
                        entity.m_20299_(1.0F),
                        entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(2.0)),
                        ClipContext.Block.OUTLINE,
                        ClipContext.Fluid.NONE,
                        entity
                     )
                  )
                  .m_82425_()
                  .m_123343_()
            );
            // The search box is the center grown by 2.0. Candidates are sorted ascending by
            // m_20238_(_center), which decides which of them is treated as the first target.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true)
               .stream()
               .sorted(Comparator.<Entity>comparingDouble(_e -> _e.m_20238_(_center)))
               .toList();

            for (Entity entityiterator : _entfound) {
               // A candidate must be living and not the user itself. It must not be a tamable
               // animal for which m_21830_ returns true with the user, must not have an entity
               // type in quirksunchained:quirks_ent_tag, and must not be reported as "Quirkless"
               // by QuirkReturnAltProcedure.
               if (entityiterator != entity
                  && entityiterator instanceof LivingEntity
                  && (
                     !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _ownerIsTamedBy)
                        || !_tamIsTamedBy.m_21830_(_ownerIsTamedBy)
                  )
                  && !entityiterator.m_6095_()
                     .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("quirksunchained:quirks_ent_tag")))
                  && !QuirkReturnAltProcedure.execute(entityiterator).equals("Quirkless")) {
                  // QuirksAfoSteal is set for every qualifying candidate, but only the first one
                  // also finds QuirksAfoStealHit still false.
                  entity.getPersistentData().m_128379_("QuirksAfoSteal", true);

                  // Setting QuirksAfoStealHit right away turns this block into a once-per-call
                  // section. Even when several candidates qualify, only the first in sorted order
                  // is affected and only one VFX entity is spawned.
                  if (entity.getPersistentData().m_128471_("QuirksAfoSteal") && !entity.getPersistentData().m_128471_("QuirksAfoStealHit")) {
                     entity.getPersistentData().m_128379_("QuirksAfoStealHit", true);
                     AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "steal");
                     if (entity instanceof LivingEntity _entity) {
                        _entity.m_21011_(InteractionHand.MAIN_HAND, true);
                     }

                     // The screenshake is centred on the original call position, with the numeric
                     // settings passed straight through to ScreenshakeActivateProcedure.
                     ScreenshakeActivateProcedure.execute(world, x, y, z, entity, false, true, 50.0, 60.0, 6.0, 1.0);
                     if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                           // This is the same two-branch sound pattern as the sweep, using the
                           // mod's electricstartup sound at the same volume and pitch range.
                           _level.m_5594_(
                              null,
                              BlockPos.m_274561_(x, y, z),
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS
                                 .getValue(new ResourceLocation("quirksunchained:electricstartup")),
                              SoundSource.PLAYERS,
                              0.7F,
                              (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1)
                           );
                        } else {
                           _level.m_7785_(
                              x,
                              y,
                              z,
                              (SoundEvent)ForgeRegistries.SOUND_EVENTS
                                 .getValue(new ResourceLocation("quirksunchained:electricstartup")),
                              SoundSource.PLAYERS,
                              0.7F,
                              (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
                              false
                           );
                        }
                     }

                     if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        // The user gets STEAL_E and MOVE_USED for 60 ticks at amplifier 0.
                        _entity.m_7292_(
                           new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.STEAL_E.get(), 60, 0, false, false)
                        );
                     }

                     if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        _entity.m_7292_(
                           new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), 60, 0, false, false)
                        );
                     }

                     if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        // The target gets STEAL_E for 61 ticks at amplifier 1. The amplifier is
                        // what StealTickProcedure compares against 1, so it tells the pulled
                        // target apart from the user, who has amplifier 0.
                        _entity.m_7292_(
                           new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.STEAL_E.get(), 61, 1, false, false)
                        );
                     }

                     if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                        // MOVE_USED on the target mirrors its STEAL_E timing, lasting 61 ticks at
                        // amplifier 1.
                        _entity.m_7292_(
                           new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), 61, 1, false, false)
                        );
                     }

                     if (world instanceof ServerLevel _level) {
                        // The VFX entity is created at the user's block position as it stands when
                        // the task runs, not at the original x, y, z.
                        Entity entityToSpawn = ((EntityType)QuirksunchainedModEntities.AFO_VFX.get())
                           .m_262451_(
                              _level,
                              null,
                              null,
                              BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                              MobSpawnType.MOB_SUMMONED,
                              false,
                              false
                           );
                        // Creation can return null, in which case setup and adding are skipped and
                        // the steal effects above still stand.
                        if (entityToSpawn != null) {
                           entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
                           if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                              // The VFX entity gets ENT_DESPAWN_EFFECT for 65 ticks, a few ticks
                              // longer than the 60- and 61-tick steal effects.
                              _entity.m_7292_(
                                 new MobEffectInstance(
                                    (MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 65, 0, false, false
                                 )
                              );
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              // The user's yaw is truncated to an int for the synced value, so
                              // 45.9 becomes 45. This overrides the random yaw set just above for
                              // AfoVfxEntity instances.
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_yaw, (int)entity.m_146908_());
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_pitch, 0);
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_scale, 1);
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              // The VFX follows the user's position and yaw but keeps pitch fixed
                              // at the 0 written above, and its scale is 1.
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_followPos, true);
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_followYaw, true);
                           }

                           if (entityToSpawn instanceof AfoVfxEntity _datEntL0) {
                              _datEntL0.m_20088_().m_135381_(AfoVfxEntity.DATA_followPitch, false);
                           }

                           if (entityToSpawn instanceof AfoVfxEntity) {
                              ((AfoVfxEntity)entityToSpawn).setAnimation("steal");
                           }

                           // Ownership is set only when the spawned entity is a TamableAnimal and
                           // the user is a Player.
                           if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner) {
                              _toTame.m_21828_(_owner);
                           }

                           // The entity is added to the level only after its data values,
                           // animation and effect are set, so it starts out with all of them in
                           // place.
                           _level.m_7967_(entityToSpawn);
                        }
                     }
                  }
               }
            }
         });
      }
   }
}
