/*
 * Starts the Updraft dash. It sets a 140-tick cooldown under the key "Updraft", plays the
 * "updraft" animation, gives 8-tick UPDRAFT_E and MOVE_USED effects, swings, and plays a
 * blaze-shoot sound with a particle burst half a block above the given point. Last, it passes a
 * motion for the caster to ServerMovementProcedure, built from where the caster is looking at the
 * moment of the call.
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
 * Updraft move: dashes forward on the jets. When UPDRAFT_E (level 0) ends, UpdraftEndProcedure
 * kicks everything around up into the air and follows with the downward slam.
 */
public class UpdraftProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 140, "Updraft");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "updraft");
		// UPDRAFT_E lasts 8 ticks, so its end comes 8 ticks after this call unless something
		// removes it earlier.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.UPDRAFT_E.get(), 8, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 8, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.PLAYERS, (float) 0.7,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The 10 particles spread 0.2 on each axis around a point half a block above y.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, (y + 0.5), z, 10, 0.2, 0.2, 0.2, 0.05);
		// Horizontal motion is the look vector's x and z times ScalingSizeProcedure's value, with
		// a fixed 0.2 upward: facing due east with a value of 2 gives (2, 0.2, 0), while looking
		// straight down gives almost no horizontal motion.
		ServerMovementProcedure.execute(entity, entity.m_20154_().f_82479_ * ScalingSizeProcedure.execute(entity, 2, 0.2, 0), 0.2,
				entity.m_20154_().f_82481_ * ScalingSizeProcedure.execute(entity, 2, 0.2, 0));
	}
}
