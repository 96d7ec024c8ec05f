/*
 * Starts the Luna Hops ability. It puts a 200-tick cooldown on the first of slots 1 to 4 whose
 * stored ability is "Luna Hops", then applies LUNA_HOPS_EFFECT for 40 ticks. The effect is applied
 * even when no slot matches. Each effect is added only when m_5776_ of the entity's level is
 * false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LunaHopsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order, so if "Luna Hops" sits in more than one slot, only the
		// lowest-numbered one is put on cooldown. Without the capability, a fresh PlayerVariables
		// is read instead, so its slot values decide the branch.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Luna Hops")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 200, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Luna Hops")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 200, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Hops")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 200, 0, false, false));
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Luna Hops")) {
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 200, 0, false, false));
		}
		// Applied outside the slot chain at amplifier 0, with the ambient and visible flags off.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNA_HOPS_EFFECT.get(), 40, 0, false, false));
	}
}
