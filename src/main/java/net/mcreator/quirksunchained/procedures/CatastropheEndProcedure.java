/*
 * Finishes the Catastrophe move. If the Catastrophe key is still held and the amplifier is zero,
 * it applies two effects with a -1 duration at amplifier 1. Otherwise it starts a 90 cooldown.
 * NO_FALL is then applied in both cases.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CatastropheEndProcedure {

	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;

		// Both conditions must hold: a nonzero amplifier starts the cooldown even while the key is
		// held.
		if (KeyHeldProcedure.execute(entity, "Catastrophe") && amplifier == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.CATASTROPHE_E.get(), -1, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 1, false, false));
		} else {
			CooldownProcedure.execute(world, entity, 90.0, "Catastrophe");
		}
		// Runs on either branch, and runs after the cooldown on the else path.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), -1, 0, false, false));
	}
}
