/*
 * Starts the Manchester move for a caster. It adds a one-tick GO_BEYOND_EFFECT, puts the move on a
 * 110 cooldown under the key "Manchester", plays the "manchesterstart" animation and launches the
 * caster. Ten queued server ticks later it adds MANCHESTER_EFFECT, MOVE_USED and NO_FALL, each
 * with duration -1.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ManchesterProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slot1 and Slot2 stay 0; they only fill the animation call's slot arguments.
		double Slot1 = 0;
		double Slot2 = 0;
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.GO_BEYOND_EFFECT.get(), (int) 1, (int) 0, false, false));
		}
		CooldownProcedure.execute(world, entity, 110, "Manchester");
		AnimationsProcedure.execute(entity, false, false, Slot1, Slot2, "manchesterstart");
		// Keeps the current horizontal motion and replaces only the vertical part with what
		// ScalingSizeProcedure returns for 1.8, 0.5, 0.
		ServerMovementProcedure.execute(entity, (entity.m_20184_().m_7096_()), ScalingSizeProcedure.execute(entity, 1.8, 0.5, 0), (entity.m_20184_().m_7094_()));
		// Deferred by 10 ticks so these three effects begin after the launch. Each one is guarded
		// by the same level side check as the first effect.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MANCHESTER_EFFECT.get(), (int) -1, (int) 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), (int) -1, (int) 0, false, false));
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), (int) -1, (int) 0, false, false));
			}
		});
	}
}
