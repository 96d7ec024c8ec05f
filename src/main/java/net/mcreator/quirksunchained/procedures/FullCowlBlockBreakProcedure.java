/*
 * Speeds up block breaking for a living entity whose m_21023_ check passes for FULL_COWL_EFFECT,
 * adding the bonus from FullCowlHasteProcedure to the event's original speed. Forge's event bus
 * calls the handler for each break-speed computation.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FullCowlBlockBreakProcedure {
	@SubscribeEvent
	public static void onComputeBreakSpeed(PlayerEvent.BreakSpeed event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getOriginalSpeed());
		}
	}

	/**
	 * No event is passed here, so the pattern match on PlayerEvent.BreakSpeed fails and this
	 * overload changes nothing.
	 */
	public static void execute(Entity entity, double breakspeed) {
		execute(null, entity, breakspeed);
	}

	private static void execute(@Nullable Event event, Entity entity, double breakspeed) {
		if (entity == null)
			return;
		// Example: original speed 2.0 with a haste bonus of 6 sets the new speed to 8.0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get()) : false) && event instanceof PlayerEvent.BreakSpeed _breakspeedevent)
			_breakspeedevent.setNewSpeed((float) (breakspeed + FullCowlHasteProcedure.execute(entity)));
	}
}
