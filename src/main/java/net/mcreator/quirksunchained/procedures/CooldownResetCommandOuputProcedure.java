/*
 * Calls m_21195_ with each of the four cooldown-slot effects, slot 1 through slot 4 in order, on a
 * living entity. A null entity returns at once, and an entity that is not a LivingEntity passes
 * every check as false and is left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownResetCommandOuputProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each slot gets its own instanceof test and pattern variable, so every one of the four
		// calls is guarded the same way.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get());
	}
}
