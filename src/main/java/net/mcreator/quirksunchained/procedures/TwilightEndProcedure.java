/*
 * Undoes the Twilight form for a living entity. It clears the MasterBeast and MasterBeastFlicker
 * flags and lowers ExtraDamage by the amount tied to the given amplifier. It then plays a low
 * growl and a column of particles at the given point. Each capability write syncs on its own, so a
 * client gets three separate updates.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Ends the Twilight form: the beast look is dropped and the bonus damage added by
 * TwilightStartProcedure for the same amplifier is taken back.
 */
public class TwilightEndProcedure {
	public static void execute(Level world, double x, double y, double z, LivingEntity entity, int amplifier) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasterBeast = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasterBeastFlicker = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Floored at zero, like the Gigantification end.
			double _setval = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage)
					- (amplifier + 1) * 2, 0);
			// The amount taken off is (amplifier + 1) * 2: with ExtraDamage at 5 and amplifier 3
			// that is max(5 - 8, 0) = 0. An entity without the capability reads a default value
			// here, and nothing is written back.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The pitch is drawn from 0.7 to 0.8, lower than the 0.9 to 1.1 range used elsewhere; a
		// null player means the server plays it for everyone nearby.
		if (world != null) {
			if (!world.m_5776_()) {
				world.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.PLAYERS, (float) 0.4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.8));
			} else {
				world.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:growl")), SoundSource.PLAYERS, (float) 0.4,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.7, 0.8), false);
			}
		}
		// Particles are centred half the entity's height above y, with a spread of 1 up and down
		// and 0.2 to each side.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, (y + entity.m_20206_() / 2), z, 10, 0.2, 1, 0.2, 0.05);
	}
}
