/*
 * Ends or extends the Catastrophe move. If the Catastrophe key is held and amplifier is 0,
 * CATASTROPHE_E and MOVE_USED are reapplied with no end (-1 duration) at amplifier 1. Otherwise a
 * 90 Catastrophe cooldown starts.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CatastropheEndProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null) {
			return;
		}
		// The comparison is exact, so an amplifier of 1, for example, goes to the cooldown even
		// while the key is held.
		if (KeyHeldProcedure.execute(entity, "Catastrophe") && amplifier == 0) {
			if (entity instanceof LivingEntity _livEnt3 && !_livEnt3.m_9236_().m_5776_())
				_livEnt3.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CATASTROPHE_E.get(), -1, 1, false, false));
			if (entity instanceof LivingEntity _livEnt4 && !_livEnt4.m_9236_().m_5776_())
				_livEnt4.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
		} else {
			CooldownProcedure.execute(entity, 90, "Catastrophe");
		}
		// This sits outside the if/else, so NO_FALL is given on both paths, endless and at
		// amplifier 0.
		if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.m_9236_().m_5776_())
			_livEnt9.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
