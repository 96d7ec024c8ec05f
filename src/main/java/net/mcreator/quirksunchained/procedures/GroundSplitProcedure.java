/*
 * Performs a move that only works on the ground. When the entity is on the ground, it starts a
 * 160-tick cooldown on the first slot holding "Ground Split" and on the first slot holding "Steel
 * Split", then swings the main hand. It plays the groundsplit animation locally on the client and
 * broadcasts it to other clients from the server, then applies three 10-tick effects. Off the
 * ground it only shows a player a message, so a failed attempt starts no cooldown.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class GroundSplitProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double lookdist = 0;
        // Every action below needs the entity on the ground at the moment of the call; a use in
        // mid-air reaches only the else branch.
        if (entity.m_20096_()) {
            // Manage slot cooldowns
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ground Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ground Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ground Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ground Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
            }

            // A second, independent chain gives the same cooldown when a slot holds "Steel Split",
            // so one call can cool down two slots if both names are equipped in different slots.
            if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Steel Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Steel Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Steel Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
            } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Steel Split")) {
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
            }

            // The swing happens on whichever side calls this, unlike the effects below, which are
            // added only on the server side.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);

            // Play animation on the client
            if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
                // The animation layer may be missing for this player, so it is replaced only when
                // the lookup finds one.
                ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));

                if (animation != null) {
                    animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "groundsplit"))));
                }
            }

            // Sends packet to all players on the server that plays animation on their client
            if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel srvLvl_)) {
                // The connection list is locked while it is walked so the server cannot change it
                // mid-loop. In-memory and closed connections are skipped, and every remaining
                // client gets the groundsplit name with this entity's id.
                List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();

                synchronized (connections) {
                    for (Connection connection : connections) {

                        if (!connection.m_129537_() && connection.m_129536_())
                            QuirksunchainedMod.PACKET_HANDLER.sendTo(
                                    new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("groundsplit"),
                                            entity.m_19879_(), true),
                                    connection, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }

            // Three 10-tick effects follow: the move's own effect, MOVE_USED, and a vanilla effect
            // at amplifier 4, which is level 5.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GROUND_SPLIT_EFFECT.get(), 10, 0, false, false));

            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));

            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));

        } else {
            // The true flag shows the text in the action bar rather than in chat. Only players get
            // it, and only on the server, so a client-side call stays silent.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
        }
    }
}
