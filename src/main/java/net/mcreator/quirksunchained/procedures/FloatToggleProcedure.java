/*
 * Toggles float flight. If the Flight effect is present it is removed and the player is told float
 * is off. Otherwise the player is told float is on and FlightStartProcedure starts fast flight.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FloatToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLIGHT.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Float Off-"), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7b-Float On-"), true);
			// The owning quirk is "One for All" when held, otherwise "Float". FlightTickProcedure
			// later checks this quirk each tick to decide whether flight may continue.
			FlightStartProcedure.execute(entity, true, 0.4, 2, 0.05, 0.1, 1.5, 10, "floatflight", (QuirkCheckProcedure.execute(entity, "One for All")) ? "One for All" : "Float");
		}
	}
}
