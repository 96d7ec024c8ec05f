/*
 * Starts the "Ex Bounce" ability. BOUNCING_BETTY_EFFECT is applied for 60 ticks with no item
 * check. Then the first of Slot1 to Slot4 that holds "Ex Bounce" gets a 180-tick cooldown effect
 * for that slot. Later slots are skipped once one matches. If none matches, the effect still
 * applies but no cooldown is set.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BouncingBettyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This effect is added before the slot lookup, so the ability runs whatever the slots
		// contain. Adding happens only when the level's m_5776_ is false.
		if (entity instanceof LivingEntity _livEnt)
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.BOUNCING_BETTY_EFFECT.get(), 60, 0, false, false));
		// If the capability is missing, a default PlayerVariables is used for the comparison, and
		// it is fetched anew in each branch. 180 ticks is 9 seconds at 20 ticks per second.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Ex Bounce")) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Bounce")) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Bounce")) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Bounce")) {
			if (entity instanceof LivingEntity _livEnt)
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
	}
}
