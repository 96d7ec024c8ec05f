/*
 * Toggles Air Bubble for an entity: if it already has BUBBLE_HEAD, the effect and the rule are
 * removed; otherwise the rule is set and the effect is added.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AirBubbleRuleProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Whether the effect is present, not the rule, decides which branch runs.
        if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_((MobEffect) QuirksunchainedModMobEffects.BUBBLE_HEAD.get())) {
            if ((entity instanceof LivingEntity _entity))
                _entity.m_21195_((MobEffect) QuirksunchainedModMobEffects.BUBBLE_HEAD.get());
            RuleRemoveProcedure.execute(entity, "Air Bubble");
        } else {
            RuleSetProcedure.execute(entity, "Air Bubble");
            // The effect is added only if RuleCheckProcedure reports the rule right after it is
            // set, with a duration of -1 and no particles.
            if (RuleCheckProcedure.execute(entity, "Air Bubble")) {
                if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
                    _entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.BUBBLE_HEAD.get(), -1, 0, (false), (false)));
            }
        }
    }
}
