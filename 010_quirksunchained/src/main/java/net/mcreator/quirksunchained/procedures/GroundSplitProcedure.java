/*
 * Starts the Ground Split move only when the caster passes the m_20096_ check: cooldowns are set,
 * the main hand swings, the groundsplit animation plays and three short effects are applied. When
 * the check fails, a player only gets the -Must be on ground- message, and other entities get
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GroundSplitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double lookdist = 0;
		if (entity.m_20096_()) {
			// Both names receive the same 160 value from one use, so Ground Split and Steel Split
			// share this cooldown.
			CooldownProcedure.execute(world, entity, 160, "Ground Split");
			CooldownProcedure.execute(world, entity, 160, "Steel Split");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			AnimationsProcedure.execute(entity, false, false, 0, 0, "groundsplit");
			// Effects are added only on the server side, and each lasts 10 ticks, so
			// GROUND_SPLIT_EFFECT, MOVE_USED and the vanilla effect at amplifier 4 all end
			// together.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GROUND_SPLIT_EFFECT.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("-Must be on ground-"), true);
			}
		}
	}
}
