package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Procedure for toggling Frost Form.
 * Requires Level 20 or higher. Plays the animation and block break effects,
 * toggles the Frost Form effect and shows a status message.
 */
public class FrostBodyProcedure {

    /**
     * Executes the Frost Form toggle.
     *
     * @param world  The level accessor
     * @param x      The X coordinate of the entity's position
     * @param y      The Y coordinate of the entity's position
     * @param z      The Z coordinate of the entity's position
     * @param entity The entity toggling the form
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity, or a Level below 20, leaves the form as it is and sends no message.
        if (entity == null)
            return;
        // Frost Form requires Level 20+
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 20) {
            // If Frost Form is already active, toggle it off
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get()) : false)) {
                // The same frostform animation plays whether the form is switched off or on.
                AnimationsProcedure.execute(entity, false, false, 0, 0, ("frostform"));
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(QuirksunchainedModMobEffects.FROST_FORM.get());
                // Play block break effects at the entity's feet and head
                world.m_46796_(2001, BlockPos.m_274561_((x), (y), (z)), Block.m_49956_(Blocks.f_50568_.m_49966_()));
                // Level event 2001 with a block-state id plays that block's break effect. It runs
                // once at the feet block and once at the block above.
                world.m_46796_(2001, BlockPos.m_274561_((x), ((y) + 1), (z)), Block.m_49956_(Blocks.f_50568_.m_49966_()));
                // The message is sent only from the server side. The § code sets the text colour.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§b-Frost Form Deactive"), true);
            } else {
                // Activate Frost Form
                AnimationsProcedure.execute(entity, false, false, 0, 0, ("frostform"));
                // The effect is applied only to a living entity on the server side. Duration -1
                // keeps it on until it is removed.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_5776_() : true) == false
                        && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FROST_FORM.get(), -1, 0, false, false));
                // Play block break effects at the entity's feet and head
                world.m_46796_(2001, BlockPos.m_274561_((x), (y), (z)), Block.m_49956_(Blocks.f_50568_.m_49966_()));
                // The same two break effects as the deactivate branch, at the feet and one block
                // up.
                world.m_46796_(2001, BlockPos.m_274561_((x), ((y) + 1), (z)), Block.m_49956_(Blocks.f_50568_.m_49966_()));
                // This status text differs from the deactivate branch only in its last word.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§b-Frost Form Active"), true);
            }
        }
    }
}
