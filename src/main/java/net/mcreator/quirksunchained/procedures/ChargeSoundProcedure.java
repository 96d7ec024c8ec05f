/*
 * Plays the ofacharge sound at the given point at volume 0.3, with a pitch that depends on how
 * full the entity's charge is.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The charge hum, once per charge step: its pitch climbs from 0.5 to 1.5 as ChargeAmount nears
 * ChargeMax.
 */
public class ChargeSoundProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Pitch is 0.5 plus ChargeAmount divided by ChargeMax, so 5 of 10 gives 1.0. Without the
		// capability, both reads come from fresh default PlayerVariables. A ChargeMax of 0 makes
		// the double division yield infinity or NaN instead of throwing.
		double pitch = 0.5 + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount
				/ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeMax;
		if (world instanceof Level _level) {
			// On the server the sound is broadcast to nearby players, with no player excluded. On
			// the client it is only played locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3, (float) pitch);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3, (float) pitch, false);
			}
		}
	}
}
