package net.mcreator.quirksunchained.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Procedure for the Frog Kick active move.
 * Launches the user forward and up, then sweeps a ring of particles around
 * the user that damages nearby living entities and knocks them away.
 */
public class FrogKickProcedure {

    /**
     * Executes the Frog Kick move.
     *
     * @param world  The level accessor
     * @param x      The X coordinate of the entity's position
     * @param y      The Y coordinate of the entity's position
     * @param z      The Z coordinate of the entity's position
     * @param entity The entity using the move
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before the cooldown, animation or sound.
        if (entity == null)
            return;
        double XRadius = 0;
        double ZRadius = 0;
        double Ychange = 0;
        double omega = 0;
        double x_pos = 0;
        double y_pos = 0;
        double z_pos = 0;
        double loop = 0;
        double ParticleStep = 0;
        double push = 0;
        double px = 0;
        double py = 0;
        double pz = 0;
        double alpha = 0;
        double theta = 0;
        double RandNum = 0;

        // Set cooldown and trigger animation
        CooldownProcedure.execute(entity, 100, "Frog Kick");
        // The animation starts before the launch and the ring damage, all within this one call.
        AnimationsProcedure.execute(entity, false, false, 0, 0, ("downbelowup"));

        // Swing the main hand
        if (entity instanceof LivingEntity _entity)
            _entity.m_21011_(InteractionHand.MAIN_HAND, true);

        // Play kick sound
        if (world instanceof Level _level) {
            // The server and client branches play the same slime-block break sound at volume 1 and
            // pitch 1, using the call for that side.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
                        SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.m_7785_(x, y, z,
                        (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.slime_block.break")),
                        SoundSource.NEUTRAL, 1, 1, false);
            }
        }

        // Give the entity a small forward launch
        entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 0.7)), 0.5,
                (entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 0.7))));
        // The ring origin is read once. Setting the velocity above does not move the entity during
        // this call, so the ring centres 1.2 blocks above where the user stands.
        px = entity.m_20185_();
        py = (entity.m_20186_()) + 1.2;
        pz = entity.m_20189_();
        // With yaw 0, alpha is 90, so cos(alpha) = 0 and the ring lies in the y-z plane. With
        // pitch 0, theta starts at -90, and the first step uses -80.88.
        alpha = entity.m_146908_() + 90;
        theta = entity.m_146909_() - 90;

        // Main effect loop: 39 steps, the pitch angle turns by 9.12 degrees each step
        // Each step: push out from 1 to 3 blocks, spawning particles and damaging nearby mobs, then reset to 1 block
        loop = 1;
        // 39 steps of 9.12 degrees cover 355.68 degrees, 4.32 short of a full circle.
        for (int index2 = 0; index2 < (int) (39 - 0); index2++) {
            // Increment the angle each step so particles trace a circle
            theta += 9.12;
            // Push out from 1 to 3 blocks in small increments (creates the expanding effect)
            while (loop <= 3) {
                // The increment comes before the spawn, so the first sample is 1.2 blocks out.
                // About ten samples follow per step. Rounding of the repeated 0.2 additions
                // decides the last one near 3.
                loop += 0.2;

                // Spawn a particle at the current push position
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_123759_,
                            px + loop * Math.cos(Math.toRadians(alpha)) * Math.cos(Math.toRadians(theta)),
                            py + loop * Math.sin(Math.toRadians(theta * -1)),
                            pz + loop * Math.cos(Math.toRadians(theta)) * Math.sin(Math.toRadians(alpha)),
                            1, 0, 0, 0, 0);

                // Find all entities within 1 block of the particle position
                // and deal damage + push them along the user's look direction and up
                {
                    // This position must match the particle formula above, so damage lands where
                    // the particles show.
                    Vec3 _center = new Vec3(
                            px + loop * Math.cos(Math.toRadians(alpha)) * Math.cos(Math.toRadians(theta)),
                            py + loop * Math.sin(Math.toRadians(theta * -1)),
                            pz + loop * Math.cos(Math.toRadians(theta)) * Math.sin(Math.toRadians(alpha)));
                    // Samples are 0.2 blocks apart and each searches 1 block around itself. One
                    // entity is therefore found many times in a single call, and its velocity is
                    // set each time.
                    List<Entity> _entfound = world
                            .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2 / 2d), e -> true).stream()
                            .sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        // Living entities other than the user and its own tamed animals
                        if (entityiterator != entity && entityiterator instanceof LivingEntity
                                && !(entityiterator instanceof TamableAnimal _tamIsTame
                                        && entity instanceof LivingEntity _tamGetOwner
                                        && _tamIsTame.m_21830_(_tamGetOwner))) {
                            entityiterator.m_6469_(
                                    new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                                            .m_246971_(DamageTypes.f_268464_), entity),
                                    (float) (DamageReturnMediumProcedure.execute(world, entity)));
                            // Every target is pushed the same way: twice the user's horizontal
                            // look, with a fixed upward 1. Where the target stands relative to the
                            // user does not change this.
                            entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 2),
                                    1,
                                    (entity.m_20154_().f_82481_ * 2)));
                        }
                    }
                }
            }
            // Reset to 1 block for the next step
            while (loop >= 3) {
                // Once the inner loop ends, loop is above 3, so this resets it to 1 in a single
                // pass.
                loop = 1;
            }
        }
    }
}
