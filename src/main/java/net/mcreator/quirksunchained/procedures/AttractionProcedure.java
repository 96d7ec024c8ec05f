/*
 * Switches the Attraction rule on or off, using the Attraction effect as the flag that tells which
 * state the entity is in.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttractionProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.ATTRACTION_E.get()) : false) {
			// Turning it off removes both the rule and the effect, so the next call takes the
			// enabling branch.
			RuleRemoveProcedure.execute(entity, "Attraction");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.ATTRACTION_E.get());
		} else {
			RuleSetProcedure.execute(entity, "Attraction");
			// The effect is added only if the rule check confirms the rule after setting it; -1
			// makes it last indefinitely, and it is added on the server side only.
			if (RuleCheckProcedure.execute(entity, "Attraction")) {
				if (entity instanceof LivingEntity _livEnt)
					if (!_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ATTRACTION_E.get(), -1, 0, false, false));
			}
		}
	}
}
