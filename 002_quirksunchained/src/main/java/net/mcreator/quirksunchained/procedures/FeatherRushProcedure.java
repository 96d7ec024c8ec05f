/*
 * Starts the ability by passing the entity, 130 and the label "Feath Rush" to CooldownProcedure.
 * Then, on the server only, it gives a living entity two effects that each last 10 ticks at
 * amplifier 0 with their particles hidden.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FeatherRushProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 130, "Feath Rush");
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.FEATHER_RUSH_EFFECT.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
	}
}
