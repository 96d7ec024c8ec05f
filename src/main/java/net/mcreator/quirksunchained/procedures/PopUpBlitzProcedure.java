/*
 * Starts Pop Up Blitz from one of two states. When the block at the given position passes a
 * block-state test, it applies the Pop Up Blitz effect at amplifier 1. Otherwise, if the entity is
 * off the ground, it applies amplifier 0, and if neither holds, a player gets a hint. Both start
 * cases also add the move-used effect, all with duration -1 and only on the server side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PopUpBlitzProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			// Amplifier 1 marks the ground start; the air branch below gives the same effect
			// amplifier 0.
			if (entity instanceof LivingEntity _livingEntity5 && !_livingEntity5.m_9236_().m_5776_())
				_livingEntity5.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get(), -1, 1, false, false));
			if (entity instanceof LivingEntity _livingEntity17 && !_livingEntity17.m_9236_().m_5776_())
				_livingEntity17.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		} else if (!entity.m_20096_()) {
			// This branch is reached only when the block test failed and the entity is not on the
			// ground.
			if (entity instanceof LivingEntity _livingEntity27 && !_livingEntity27.m_9236_().m_5776_())
				_livingEntity27.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.POP_UP_BLITZ_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _livingEntity39 && !_livingEntity39.m_9236_().m_5776_())
				_livingEntity39.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b-Must be in the ground or air-"), (true));
	}
}
