/*
 * Toggles the float effect: removes it if present and otherwise adds it, then shows a matching On
 * or Off message to players from the server side.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FloatToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The current state is read from whether the effect is present, so calling this twice
		// returns the entity to where it started.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FLOAT_EFFECT.get()) : false) {
			// Removal is not limited to the server, unlike adding the effect below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLOAT_EFFECT.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Float Off-"), (true));
		} else {
			// The effect is added only on the server, with a duration of -1, which the game treats
			// as endless, and with both booleans false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FLOAT_EFFECT.get(), -1, 0, false, false));
			// The true flag puts the message in the action bar rather than in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Float On-"), (true));
		}
	}
}
