/*
 * Sets a BuckshotEntEntity to the "beam" animation and gives any living entity ENT_DESPAWN_EFFECT
 * for 100 ticks, which is five seconds at 20 ticks per second.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BuckshotEntpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BuckshotEntEntity) {
			((BuckshotEntEntity) entity).setAnimation("beam");
		}
		// The effect is added only when m_5776_ of the entity's level is false. Any living entity
		// gets it, not only a BuckshotEntEntity.
		if (entity instanceof LivingEntity _livEnt)
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 100, 0, false, false));
	}
}
