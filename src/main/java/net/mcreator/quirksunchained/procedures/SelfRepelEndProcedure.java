/*
 * Ends Self Repel. It starts a cooldown of 70, gives the caster 20 ticks of the no-fall effect,
 * and on the server discards each repulsion visual that is riding the caster.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SelfRepelEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 70, "Self Repel");
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.NO_FALL.get(), 20, 0, false, false));
		// The passenger list is copied first because discarding a rider removes it from the
		// caster's live list while the loop is still running.
		for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
			if (entityiterator instanceof RepulsionVfxEntity) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		}
	}
}
