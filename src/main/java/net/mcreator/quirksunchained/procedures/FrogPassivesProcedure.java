/*
 * Applies Frog passive effects on every player tick. The handler forwards the END phase of each
 * PlayerTickEvent to the private execute, which does nothing unless AfoPassiveCheckProcedure
 * confirms the "Frog" passive. On each qualifying tick it resets f_19789_ to 0 and reapplies short
 * mob effects, adding a third one while m_6144_ is true. The public execute(Entity) runs the same
 * logic with a null event.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FrogPassivesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the passive once per tick instead of once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (AfoPassiveCheckProcedure.execute(entity, "Frog")) {
			entity.f_19789_ = 0;
			// Effects are added only where the level's m_5776_ is false. Each lasts 5 ticks and is
			// reapplied every tick while the check passes, so it stays continuously active and
			// lapses within 5 ticks once the check fails.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 0, false, false));
			if (entity.m_6144_()) {
				// This effect uses amplifier 1, one level above the two unconditional effects.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 1, false, false));
			}
		}
	}
}
