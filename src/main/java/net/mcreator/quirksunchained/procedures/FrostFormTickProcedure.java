package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Tick procedure for the Frost Form effect.
 * Removes the effect when the entity no longer has the Frost quirk
 * (directly or as the active copied quirk), spawns particles, and
 * freezes water with air above it in a 1-block sphere around the entity.
 */
public class FrostFormTickProcedure {

    /**
     * Executes the Frost Form tick.
     *
     * @param world  The level accessor
     * @param x      The X coordinate of the entity's position
     * @param y      The Y coordinate of the entity's position
     * @param z      The Z coordinate of the entity's position
     * @param entity The entity with the effect
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // When the effect is removed below, the rest of this tick still runs, so particles and
        // freezing happen one more time.
        if (entity == null)
            return;
        // Without the Frost quirk (own or active copy), remove the Frost Form effect
        if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Frost")
                && !(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
                        && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Frost")))
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(QuirksunchainedModMobEffects.FROST_FORM.get());

        // Spawn frost particles around the entity
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_175821_, x, y + (entity.m_20206_() / 2), z, 1, 0.2, 1, 0.2, 0.05);

        // Freeze water blocks with air above them in a 1-block sphere around the entity
        {
            // Offsets run from -1 to 1 on each axis, giving 27 positions. The distance check keeps
            // x² + y² + z² ≤ 1, which is the centre plus its 6 face neighbours: 7 blocks.
            int _radiusX = 1;
            int _radiusY = 1;
            int y_iterationsSphere = _radiusY;
            while (y_iterationsSphere >= -_radiusY) {
                int x_iterationsSphrere = _radiusX;
                while (x_iterationsSphrere >= -_radiusX) {
                    // The z range reuses _radiusX, so the z extent always follows the x radius.
                    int z_iterationsSphrere = _radiusX;
                    while (z_iterationsSphrere >= -_radiusX) {
                        // Ellipsoid distance check
                        if ((((x_iterationsSphrere) * (x_iterationsSphrere)) / ((double) _radiusX * _radiusX))
                                + (((y_iterationsSphere) * (y_iterationsSphere)) / ((double) _radiusY * _radiusY))
                                + (((z_iterationsSphrere) * (z_iterationsSphrere)) / ((double) _radiusX * _radiusX)) <= 1
                                && (world.m_8055_(BlockPos.m_274561_((x + x_iterationsSphrere), (y + y_iterationsSphere), (z + z_iterationsSphrere))))
                                        .m_60734_() == Blocks.f_49990_
                                && (world.m_8055_(BlockPos.m_274561_((x + x_iterationsSphrere), ((y + y_iterationsSphere) + 1), (z + z_iterationsSphrere))))
                                        .m_60734_() == (Blocks.f_50016_)) {
                            // Turn the water block into ice
                            {
                                BlockPos _pos = BlockPos.m_274561_((x + x_iterationsSphrere), (y + y_iterationsSphere), (z + z_iterationsSphrere));
                                // Flag 3 notifies neighbours and sends the change to clients.
                                world.m_7731_(_pos, Blocks.f_50449_.m_49966_(), 3);
                            }
                            // Schedule a block tick for the new block in 5 ticks
                            {
                                BlockPos _pos = BlockPos.m_274561_((x + x_iterationsSphrere), (y + y_iterationsSphere), (z + z_iterationsSphrere));
                                // The tick is scheduled for the block read back at _pos, which is
                                // the block just placed.
                                world.m_186460_(_pos, (world.m_8055_(_pos)).m_60734_(), 5);
                            }
                        }
                        // Each axis counts down from +radius to -radius.
                        z_iterationsSphrere--;
                    }
                    x_iterationsSphrere--;
                }
                y_iterationsSphere--;
            }
        }
    }
}
