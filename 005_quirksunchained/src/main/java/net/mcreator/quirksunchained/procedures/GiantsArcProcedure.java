/*
 * Performs a two-phase leap-and-slash move for an entity. It first puts the first slot holding
 * this move's name on a 210-tick cooldown, then branches on whether the entity stands on the
 * ground. On the ground, it starts the move's animation locally on the client and broadcasts a
 * packet from the server so other clients play it too. It then launches the entity straight up
 * and, five ticks later, runs the slash, holds the entity in place and protects it from fall
 * damage. In the air, it slashes at once and gives a smaller upward push; GiantsArcSlashProcedure
 * does the slash itself in both cases.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GiantsArcProcedure {
    /**
     * Meant to run on either logical side: every effect is added only where the entity's level is
     * not client-side, the local animation only on the client and the broadcast only on the
     * server, while velocity changes happen on whichever side calls it.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        // Manage slot cooldowns
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Giants Arc")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 210, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Giants Arc")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 210, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Giants Arc")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 210, 0, false, false));
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Giants Arc")) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 210, 0, false, false));
        }

        // Jumps into the air when on the ground
        if (entity.m_20096_()) {
            // Play animation on the client
            if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
                // The player's animation layer is looked up by id and may be absent, hence the
                // null check before its current animation is replaced.
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));

                if (animation != null) {
                    animation.setAnimation(new KeyframeAnimationPlayer(
                            PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "giantsarc"))));
                }
            }

            // Sends packet to all players on the server that plays animation on their client
            if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl_)) {
                // Holding the list's monitor while iterating keeps the server's network code from
                // changing it mid-loop. In-memory and closed connections are skipped, and every
                // other client, the caster's own included, gets a message with the animation name
                // and this entity's id.
                List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();

                synchronized (connections) {
                    for (Connection connection : connections) {

                        if (!connection.m_129537_() && connection.m_129536_())
                            QuirksunchainedMod.PACKET_HANDLER.sendTo(
                                    new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("giantsarc"),
                                            entity.m_19879_(), true),
                                    connection, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }

            // Replaces the whole motion vector, so any horizontal speed is dropped and the entity
            // rises straight up.
            entity.m_20256_(new Vec3(0, 1, 0));

            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 5, 0, false, false));

            // Delay in ticks (20 ticks = 1 second)
            QuirksunchainedMod.queueServerWork(5, () -> {
                GiantsArcSlashProcedure.execute(world, entity);
                entity.m_20256_(new Vec3(0, 0, 0));
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
            });

        } else {
            // Airborne use skips the animation, the broadcast and MOVE_USED, slashes immediately
            // and sets an upward motion of 0.5, half the grounded launch.
            GiantsArcSlashProcedure.execute(world, entity);
            entity.m_20256_(new Vec3(0, 0.5, 0));
        }
    }

}
