/*
 * Starts the Overthrow ability for an entity. It puts the cooldown effect of whichever slot holds
 * "Overthrow" on the entity. It then applies the Overthrow effect for 100 ticks and shows the
 * literal "-Counter-" message to players. Each effect and the message is applied only when the
 * level's m_5776_() returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class OverthrowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4 and the chain stops at the first match. If "Overthrow"
		// sits in slots 2 and 4, only COOLDOWN_EFFECT_SLOT_2 is applied. When the capability is
		// absent, the check runs against a freshly built PlayerVariables.
		if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot1.equals("Overthrow")) {
			// The cooldown lasts 220 ticks at amplifier 0, with the ambient and visibility flags
			// both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 220, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot2.equals("Overthrow")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 220, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot3.equals("Overthrow")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 220, 0, false, false));
		} else if (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
				.Slot4.equals("Overthrow")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 220, 0, false, false));
		}
		// This runs even when no slot matched, so in that case the Overthrow effect is applied
		// with no cooldown at all.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.OVERTHROW_EFFECT.get(), 100, 0, false, false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-Counter-"), true);
	}
}
