/*
 * Toggles Muscle Form. Capability values are read with a fresh default PlayerVariables when the
 * capability is missing. In form it plays the release animation, a quiet crit sound at volume 0.5
 * and particles, and removes the form effect. Otherwise it starts a charge whose ceiling comes
 * from MuscleMaxChargeProcedure, so a higher Level allows a longer charge.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Toggles Muscle Form. In form (MuscleStage above 0) it drops the muscles by removing
 * MUSCLE_FORM_EFFECT, whose end procedure takes every bonus back. Otherwise it starts the charge
 * that MuscleReleaseProcedure turns into a muscle stage.
 */
public class MuscleFormProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any MuscleStage above 0 counts as being in form and takes the release branch.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage > 0) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "muscleformrelease");
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Removing the effect here is what ends the form; nothing else in this branch resets
			// the stage or modifiers.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MUSCLE_FORM_EFFECT.get());
			// Particles are spawned only on a ServerLevel, at one block above the given position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123759_, x, (y + 1), z, 10, 0.3, 0.5, 0.3, 0.1);
		} else {
			// The ceiling is 1, 2, 3 or 4 from Level thresholds of 25, 50 and 80; for example,
			// Level 30 gives 2. The remaining arguments go to ChargeStartProcedure as they stand.
			ChargeStartProcedure.execute(entity, false, MuscleMaxChargeProcedure.execute(entity), 4, 0.2, 5, "##.#", "muscleform", "\u00A74Muscles: ", "");
		}
	}
}
