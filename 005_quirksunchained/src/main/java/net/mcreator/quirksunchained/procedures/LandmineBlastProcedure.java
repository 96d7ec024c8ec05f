/*
 * Runs the Landmine ability. It puts a 6-tick cooldown on the first of four ability slots that
 * holds "Landmine". It starts the "landmine" player animation on the client and sends it to
 * connected clients, swings the main hand, sends the entity straight up, and plays an explosion
 * sound and particle bursts at (x, y, z). Every step after the slot check runs even when no slot
 * holds "Landmine". A task queued through queueServerWork then applies LANDMINE_BLAST_EFFECT and
 * MOVE_USED with duration -1.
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
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.init.QuirksunchainedModParticleTypes;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class LandmineBlastProcedure {
   /**
    * A null entity makes the whole call a no-op, but world is dereferenced without a check, so
    * callers must pass a non-null world.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // These start at 0 but are overwritten with x, y and z before any particle call reads
         // them, so every burst lands on the event position.
         double exposZ = 0.0;
         double exposY = 0.0;
         double exposX = 0.0;
         // The slots are tested in order 1 to 4 with else-if, so only the first match gets a
         // cooldown: "Landmine" in both Slot2 and Slot4 gives only COOLDOWN_EFFECT_SLOT_2. A
         // missing capability falls back to a fresh PlayerVariables, fetched anew for each test.
         if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Landmine")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               // The cooldown is 6 ticks at amplifier 0, with the ambient and visible flags off.
               // It is added only when the entity's level reports m_5776_ as false, the same guard
               // used by every effect call here.
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 6, 0, false, false));
            }
         } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Landmine")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 6, 0, false, false));
            }
         } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Landmine")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 6, 0, false, false));
            }
         } else if (((QuirksunchainedModVariables.PlayerVariables)entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Landmine") && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 6, 0, false, false));
         }
         // This branch acts only for an AbstractClientPlayer whose "player_animation" layer
         // exists. A null layer is skipped without error.
         if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
            ModifierLayer<IAnimation> animation = (ModifierLayer)PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("quirksunchained", "player_animation"));
            if (animation != null) {
               animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "landmine"))));
            }
         }

         // This branch is the counterpart to the client branch. It runs only for a Player in a
         // ServerLevel, and it reaches other clients with a message instead of touching the
         // animation layer.
         if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
            ServerLevel serverLevelAccess = (ServerLevel)world;
            List<Connection> connections = serverLevelAccess.m_7654_().m_129919_().m_184193_();
            // Tell every connected client to play the animation on this entity
            synchronized(connections) {
               Iterator<Connection> iterator = connections.iterator();

               while(iterator.hasNext()) {
                  Connection connection = iterator.next();
                  // Only connections with m_129537_ false and m_129536_ true get the message. The
                  // message carries the animation name "landmine" and the entity's m_19879_ id,
                  // which lets the receiver find the player.
                  if (!connection.m_129537_() && connection.m_129536_()) {
                     QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("landmine"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
                  }
               }
            }
         }

         if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            // This first MOVE_USED lasts 5 ticks. The queued task below applies it again with
            // duration -1.
            _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));
         }

         if (entity instanceof LivingEntity _livEnt) {
            _livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
         }

         // The vector (0, 2, 0) has no horizontal part and ignores where the entity looks, so the
         // push is straight up each time.
         entity.m_20256_(new Vec3(0.0, 2.0, 0.0));
         if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
               // Passing a null player leaves no listener out of the broadcast. The client branch
               // plays the same sound locally with the delay flag false, both at volume and pitch
               // 1.0.
               _level.m_5594_((Player)null, BlockPos.m_274561_(x, y, z), (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else {
               _level.m_7785_(x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
            }
         }

         exposX = x;
         exposY = y;
         exposZ = z;
         // There are five separate bursts, each with zero spread. The mod's FLAME burst is the
         // only one with more motion, at count 10 and speed 0.1. The first vanilla type has count
         // 5 and the rest have count 1. Particles are sent only when the world is a ServerLevel.
         if (world instanceof ServerLevel _level) {
            _level.m_8767_(ParticleTypes.f_123813_, exposX, exposY, exposZ, 5, 0.0, 0.0, 0.0, 0.0);
         }

         if (world instanceof ServerLevel _level) {
            _level.m_8767_((SimpleParticleType)QuirksunchainedModParticleTypes.FLAME.get(), exposX, exposY, exposZ, 10, 0.0, 0.0, 0.0, 0.1);
         }

         if (world instanceof ServerLevel _level) {
            _level.m_8767_((SimpleParticleType)QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get(), exposX, exposY, exposZ, 1, 0.0, 0.0, 0.0, 0.0);
         }

         if (world instanceof ServerLevel _level) {
            _level.m_8767_((SimpleParticleType)QuirksunchainedModParticleTypes.SMOKE.get(), exposX, exposY, exposZ, 1, 0.0, 0.0, 0.0, 0.0);
         }

         if (world instanceof ServerLevel _level) {
            _level.m_8767_(ParticleTypes.f_123747_, exposX, exposY, exposZ, 1, 0.0, 0.0, 0.0, 0.0);
         }

         // The lambda captures entity and checks again that it is a LivingEntity whose level has
         // m_5776_ false before it adds the two effects.
         QuirksunchainedMod.queueServerWork(5, () -> {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.LANDMINE_BLAST_EFFECT.get(), -1, 0, false, false));
            }

            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
               _entity.m_7292_(new MobEffectInstance((MobEffect)QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
            }

         });
      }
   }
}
