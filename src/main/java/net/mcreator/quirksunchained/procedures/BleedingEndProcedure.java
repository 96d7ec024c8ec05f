package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Restores the base values saved by BleedingApplyProcedure under "BaseStrength" and "BaseSpeed".
 */
public class BleedingEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each attribute is restored on its own if the entity has it. A key that was never saved
		// reads as 0.0 and sets the base to that, except speed, which is restored only if its key was saved.
		if (entity instanceof LivingEntity _entSetAttr2 && _entSetAttr2.m_21051_(Attributes.f_22281_) != null)
			_entSetAttr2.m_21051_(Attributes.f_22281_).m_22100_((entity.getPersistentData().m_128459_("BaseStrength")));
		if (entity instanceof LivingEntity _entSetAttr6 && _entSetAttr6.m_21051_(Attributes.f_22279_) != null && entity.getPersistentData().m_128441_("BaseSpeed"))
			_entSetAttr6.m_21051_(Attributes.f_22279_).m_22100_((entity.getPersistentData().m_128459_("BaseSpeed")));
		// After bleeding ends, BLOODCURDLED is applied for 100 ticks (5 s).
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BLOODCURDLED.get(), 100, 0, false, false));
	}
}
