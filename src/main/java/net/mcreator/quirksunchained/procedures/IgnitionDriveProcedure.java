/*
 * Starts the Igni Drive. It plays the "dash" animation and a randomly pitched flame sound at the
 * given position, then gives the entity IGNITION_DRIVE_E for 16 ticks and MOVE_USED for 18.
 * Nothing in this method moves or hurts anything; it only starts the animation, the sound and the
 * two timed effects.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Igni Drive: a burning dash. For 16 ticks IgnitionDriveTickProcedure drives the entity along its
 * look direction and leaves flame pillars behind; IgnitionDriveEndProcedure ends it with the slam
 * and starts the cooldown.
 */
public class IgnitionDriveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (world instanceof Level _level) {
			// On the server the sound is broadcast with no player excluded, so the caster hears it
			// too. On the client it is only played locally. Either way the pitch is drawn anew
			// from 0.9 to 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.7F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:mediumflame")), SoundSource.PLAYERS, 0.7F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Both effects are added only on the server side. MOVE_USED outlasts IGNITION_DRIVE_E by 2
		// ticks (18 against 16).
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.IGNITION_DRIVE_E.get(), 16, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 18, 0, false, false));
	}
}
