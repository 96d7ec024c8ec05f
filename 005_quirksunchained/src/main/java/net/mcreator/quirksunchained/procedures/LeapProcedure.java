/*
 * Runs the Leap ability, but only when the player's FullCowl is at least 20 or m_20096_ is true.
 * It puts a 30-tick cooldown on the first slot that holds "Leap", starts the "leaprelease"
 * animation on the client and sends it to connected clients, swings the main hand, and plays two
 * sounds. It then launches the entity along its look vector scaled by ChargeAmount, with the
 * vertical part halved, so a look of (0.6, 0.5, 0.6) at charge 4 gives (2.4, 1.0, 2.4). On a
 * ServerLevel it then spawns a short-lived PoofEntity whose yaw, pitch and scale come from the
 * player. A task queued with a count of 1 applies NO_FALL with duration -1.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LeapProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // The negated comparison passes at 20 and above. FullCowl 15 passes only while m_20096_
         // is true, and 25 passes either way. When the gate fails, the method does nothing at all,
         // with no cooldown and no effects.
         if (!(((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl < 20.0) || entity.m_20096_()) {
            // The slots are checked in order with else-if, so only the first slot holding "Leap"
            // gets a cooldown. A missing capability falls back to a fresh PlayerVariables.
            if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Leap")) {
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  // The cooldown here is 30 ticks, against 6 for Landmine, with the ambient and
                  // visible flags off.
                  _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 30, 0, false, false));
               }
            } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Leap")) {
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 30, 0, false, false));
               }
            } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Leap")) {
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 30, 0, false, false));
               }
            } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Leap") && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 30, 0, false, false));
            }

            // The animation is set only if this client player's "player_animation" layer exists.
            if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
               ModifierLayer<IAnimation> animation = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("quirksunchained", "player_animation"));
               if (animation != null) {
                  animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "leaprelease"))));
               }
            }

            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
               ServerLevel serverLevelAccess = (ServerLevel)world;
               List<Connection> connections = serverLevelAccess.m_7654_().m_129919_().m_184193_();
               // Tell every connected client to play the animation on this entity
               synchronized(connections) {
                  Iterator<Connection> iterator = connections.iterator();

                  while(iterator.hasNext()) {
                     Connection connection = iterator.next();
                     // The filter matches the one in the Landmine broadcast. The message names
                     // "leaprelease" and carries the entity's m_19879_ id.
                     if (!connection.m_129537_() && connection.m_129536_()) {
                        QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("leaprelease"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
                     }
                  }
               }
            }

            if (entity instanceof LivingEntity _livEnt) {
               _livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
            }

            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  // This sound is quieter, at volume 0.3. Its pitch is drawn between 0.9 and 1.1
                  // from a RandomSource created for this one call, so each call rolls its own
                  // pitch.
                  _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
               } else {
                  _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofaimpact")), SoundSource.PLAYERS, 0.3F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
               }
            }

            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  // The second sound is louder, at volume 0.7. It uses the same pitch range with a
                  // fresh draw.
                  _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
               } else {
                  _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7F, (float)Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
               }
            }

            // Launch along the look direction, scaled by the charge (half strength vertically)
            entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * ((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount, entity.m_20154_().f_82480_ * (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount / 2.0), entity.m_20154_().f_82481_ * ((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount));
            if (world instanceof ServerLevel _level) {
               // m_262451_ gets null for both extra arguments and places the entity at the block
               // containing the player's coordinates. A null result skips all of the setup and
               // spawning below.
               Entity entityToSpawn = ((EntityType)QuirksunchainedModEntities.POOF.get()).m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
               if (entityToSpawn != null) {
                  // nextFloat times 360 gives a random yaw in [0, 360), so each poof faces a
                  // different way.
                  entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);

                  if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                     // The despawn effect lasts 25 ticks at amplifier 0.
                     _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 25, 0, false, false));
                  }

                  if (entityToSpawn instanceof PoofEntity _pe) {
                     // The int cast truncates toward zero, so a yaw of 123.7 is stored as 123 and
                     // -45.9 as -45.
                     _pe.m_20088_().m_135381_(PoofEntity.DATA_yaw, (int)entity.m_146908_());
                  }

                  if (entityToSpawn instanceof PoofEntity _pe) {
                     // On the ground the pitch is stored as 0. In the air it is m_146909_ plus 90,
                     // so looking level (0) gives 90, looking at 90 gives 180, and looking at -90
                     // gives 0.
                     _pe.m_20088_().m_135381_(PoofEntity.DATA_pitch, (int)(entity.m_20096_() ? 0.0F : entity.m_146909_() + 90.0F));
                  }

                  if (entityToSpawn instanceof PoofEntity _pe) {
                     // ChargeAmount is truncated as well, so a charge of 3.8 gives scale 3, and
                     // any charge below 1 gives 0.
                     _pe.m_20088_().m_135381_(PoofEntity.DATA_scale, (int)((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount);
                  }

                  if (entityToSpawn instanceof PoofEntity _datEntSetAni) {
                     // The animation and texture names are set before the entity is added.
                     _datEntSetAni.setAnimation("poofgroundsmall");
                  }

                  if (entityToSpawn instanceof PoofEntity _datEntSetST) {
                     _datEntSetST.setTexture("poof");
                  }

                  // The poof enters the level only after its data, effect, animation and texture
                  // are all in place.
                  _level.m_7967_(entityToSpawn);
               }
            }

            // NO_FALL is applied with duration -1. The lambda checks again that the entity is a
            // LivingEntity whose level has m_5776_ false before adding it.
            QuirksunchainedMod.queueServerWork(1, () -> {
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
               }

            });
         }
      }
   }
}
