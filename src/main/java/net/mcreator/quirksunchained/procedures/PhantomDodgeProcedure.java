/*
 * Runs a dodge move for entities whose quirk check passes for "Permeation". It starts a cooldown,
 * plays a start animation and applies three short effects; otherwise it only sends a refusal
 * message to players.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PhantomDodgeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// QuirkCheckProcedure resolves the quirk from student data, the per-type lookup or player
		// variables, so entities other than players can use the move too.
		if (QuirkCheckProcedure.execute(entity, "Permeation")) {
			CooldownProcedure.execute(world, entity, 200, "Phant Dodge");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Counter-"), true);
			AnimationsProcedure.execute(entity, true, false, 0, 0, "phantdodgestart");
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74-Needs Permeation Active-"), true);
		}
	}
}
