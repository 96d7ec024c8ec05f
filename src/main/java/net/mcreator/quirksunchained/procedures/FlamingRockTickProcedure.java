/*
 * When QuirkCheckProcedure finds no "Ignition" quirk, a living entity has the FLAMING_ROCK_FORM
 * mob effect passed to its m_21195_. On a ServerLevel, particles are also emitted around the given
 * position.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FlamingRockTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // The quirk check and the particle step are independent, so particles are still emitted on
        // the same call that handles the effect.
        if (!(QuirkCheckProcedure.execute(entity, "Ignition"))) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_((MobEffect) QuirksunchainedModMobEffects.FLAMING_ROCK_FORM.get());
        }
        if (world instanceof ServerLevel _level) {
            // Particles are placed half the entity's m_20206_ above y. If that returns 1.8, they
            // start at y + 0.9.
            _level.m_8767_(ParticleTypes.f_123762_, x, (y + (entity.m_20206_() / 2)), z, 1, 0.2, 1, 0.2, 0.05);
        }
    }
}
