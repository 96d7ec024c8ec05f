package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Procedure for the Frog Slam active move.
 * Launches the user upward, applies the Move Used effect and,
 * 5 ticks later, the Frog Slam effect.
 */
public class FrogSlamProcedure {

    /**
     * Executes the Frog Slam move.
     *
     * @param world  The level accessor
     * @param entity The entity using the move
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns before the cooldown is set.
        if (entity == null)
            return;
        // Set the cooldown for Frog Slam
        CooldownProcedure.execute(entity, 140, "Frog Slam");
        // Trigger the launch animation
        AnimationsProcedure.execute(entity, false, false, 0, 0, ("lunafallstart"));
        // Swing the main hand
        if (entity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);
        // Launch the entity upward
        entity.m_20256_(new Vec3(0, 1.5, 0));
        // Apply the MOVE_USED marker effect with infinite duration
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_5776_() : true) == false
                && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));

        // After 5 ticks, apply the Frog Slam effect
        QuirksunchainedMod.queueServerWork(5, () -> {
            // The check runs again inside the queued task, 5 ticks later. Only a living entity on
            // the server side gets Frog Slam; nothing happens on the client side.
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_5776_() : true) == false
                    && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FROG_SLAM_EFFECT.get(), -1, 0, false, false));
        });
    }
}
