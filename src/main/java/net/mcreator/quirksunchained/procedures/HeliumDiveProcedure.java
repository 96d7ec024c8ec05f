/*
 * Starts Helium Dive. It plays the dash animation and sound, launches the caster along the full
 * look vector including its vertical part, and applies the effects that time the move, with
 * HELIUM_DIVE_E and MOVE_USED both lasting 10 ticks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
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
 * Helium Dive: floats forward at speed along the look direction. This starts phase 0 of
 * HELIUM_DIVE_E for 10 ticks; HeliumDiveTickProcedure cuts it short on the first target reached,
 * and HeliumDiveEndProcedure carries the move through its kick, rise and dive phases.
 */
public class HeliumDiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, true, false, 0, 0, "dash");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// The server broadcasts the air sound to nearby players; a client only plays it locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:airsfx")), SoundSource.PLAYERS, 0.5F,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The speed comes from ScalingSizeProcedure(1.4, 0.2, 0), computed once per axis. If it
		// returns 1.4 and the caster looks level along +z, the values passed are (0, 0, 1.4).
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0), entity.m_20154_().f_82480_ * ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0),
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 1.4, 0.2, 0));
		// Phase 0 lasts 10 ticks, the length HeliumDiveTickProcedure measures from.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HELIUM_DIVE_E.get(), 10, 0, false, false));
		// MOVE_USED matches the 10-tick phase, so it covers the whole dash.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// A duration of -1 never runs out, so fall damage stays off after the dive until NO_FALL
		// is removed.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
