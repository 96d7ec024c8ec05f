/*
 * Starts the move by passing 140 to CooldownProcedure under "St Louis" and playing the stlouis
 * animation. On a server it gives the caster ST_LOUIS_EFFECT and MOVE_USED for 20 ticks and
 * NO_FALL with duration -1. It then plays a charge sound and a sweep sound, puts one particle at
 * the caster and launches the caster along the horizontal look direction with a fixed lift.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * St Louis Smash: jumps forward spinning. While ST_LOUIS_EFFECT lasts, StLouisTickProcedure kicks
 * the first target the spin reaches and ends the move.
 */
public class StLouisProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 140, "St Louis");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "stlouis");
		// ST_LOUIS_EFFECT lasts the same 20 ticks as MOVE_USED, which is the window in which the
		// spin can reach a target.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ST_LOUIS_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// A duration of -1 never counts down, and this method never removes NO_FALL, so it stays
		// after the leap lands.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The charge sound plays at volume 0.3, the sweep that follows at 1, each with a
				// random pitch between 0.9 and 1.1.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:ofacharge")), SoundSource.PLAYERS, (float) 0.3,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The single particle sits at the caster's position with no spread or speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
		// Only the look vector's x and z are scaled, so looking straight down gives almost no
		// forward push but still the 0.6 lift; ScalingSizeProcedure, called with 1.5 and 0.2,
		// gives the factor.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0), 0.6,
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.5, 0.2, 0));
	}
}
