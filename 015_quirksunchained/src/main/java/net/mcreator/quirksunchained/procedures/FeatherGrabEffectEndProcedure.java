/*
 * Puts a 100-tick cooldown on the ability slot that holds "Feath Grab". Slot1 to Slot4 of the
 * entity's player-variables capability are tested in that order, with a fresh PlayerVariables used
 * when the capability is absent. Only the first matching slot gets its COOLDOWN_EFFECT_SLOT_n
 * effect, and nothing happens if no slot matches.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FeatherGrabEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// String.equals is an exact, case-sensitive match. Because the chain is else-if, a name
		// present in two slots only cools the lower-numbered slot.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Grab")) {
			// The effect is added only when m_5776_ on the entity's level is false. The
			// MobEffectInstance holds 100 ticks (5 seconds at 20 ticks per second), amplifier 0,
			// not ambient, with particles hidden.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals("Feath Grab")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Feath Grab")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals("Feath Grab")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
		}
	}
}
