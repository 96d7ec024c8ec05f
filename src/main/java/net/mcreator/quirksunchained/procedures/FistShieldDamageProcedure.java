/*
 * Handles each LivingHurtEvent: while the hurt entity has the fist-shield effect, its damage is
 * cut to a quarter and ChargeAmount goes up by one, capped at 5, and players see the count on
 * their action bar. The public execute has no event, so it stores charge and shows the message but
 * cannot change any damage.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FistShieldDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get()) : false)) {
			// Example: 8 damage becomes 2.
			if (event instanceof LivingHurtEvent _event)
				_event.setAmount((float) (amount / 4));
			{
				// A ChargeAmount of 4 becomes 5, and 5 stays 5; without the capability the default
				// object supplies the value, but ifPresent writes nothing.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount + 1, 5);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs on the server only; true sends the text to the action bar, and the ## pattern
			// prints a whole number, such as 3/5.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_(("-Damage Stored: " + new DecimalFormat("##")
						.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount) + "/5") + "-"), true);
			}
		}
	}
}
