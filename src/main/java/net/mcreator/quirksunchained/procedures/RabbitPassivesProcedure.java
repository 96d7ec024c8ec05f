/*
 * Applies Rabbit passives once per player tick, at the END phase. The quirk counts as active when
 * the Quirk field is "Rabbit", or when Quirk is "Copy" and CopyActiveQuirk is "Rabbit". While it
 * is active, the code gives the entity short, hidden mob effects whenever m_20142_ or m_6144_ is
 * true, and resets f_19789_ to 0.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RabbitPassivesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END means the body runs once per tick, not once for each phase.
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
		// The Copy case needs both conditions; a CopyActiveQuirk of "Rabbit" under any other Quirk
		// has no effect.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rabbit")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
			if (entity.m_20142_()) {
				// The effect is added only when m_5776_ on the entity's level is false. Its
				// duration is 5 ticks and it is applied again each tick, so it lasts only while
				// m_20142_ stays true, plus up to 5 ticks after. The two false arguments make it
				// non-ambient and without particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, 1, false, false));
			}
			if (entity.m_6144_()) {
				// This works the same way, with amplifier 2, which is level 3 of the effect.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 5, 2, false, false));
			}
			// The reset happens every tick while the quirk is active, whatever the two checks
			// above found.
			entity.f_19789_ = 0;
		}
	}
}
