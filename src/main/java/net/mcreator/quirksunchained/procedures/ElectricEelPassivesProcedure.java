/*
 * Applies Electric Eel passives once per player tick. Forge delivers onPlayerTick, and only the
 * END phase forwards to the private execute. The public execute runs the same logic with no event.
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
public class ElectricEelPassivesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		// Requires AfoPassiveCheckProcedure for "Electric Eel" and a true m_20071_. The effects
		// below use 5-tick durations and are refreshed every tick, so they end soon after either
		// condition fails.
		if (AfoPassiveCheckProcedure.execute(entity, "Electric Eel") && entity.m_20071_() == true) {
			// The 1200-tick f_19608_ effect is added only while m_5842_ is false.
			if (entity.m_5842_() == false) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 1200, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 5, 0, false, false));
		}
	}
}
