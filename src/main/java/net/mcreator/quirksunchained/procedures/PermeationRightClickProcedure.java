/*
 * Lets a sneaking player of Level 70 or more right-click an entity that passes
 * AfoPassiveCheckProcedure for Permeation, giving it 200 ticks of Permeating, which
 * PermeationProcedure then drives each tick. The Phantom's Shield added with it lasts one tick
 * longer; it blocks a repeat grant while active and lets the tick handler restore collision after
 * Permeating ends.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PermeationRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Goes on only for the hand given by the player's used-item hand, so a click is not
		// handled once per hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// entity is the clicked target and sourceentity the clicking player; Level comes from the
		// player's capability, or a default PlayerVariables if it has none.
		if (AfoPassiveCheckProcedure.execute(entity, "Permeation") && (sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70
				&& !(entity instanceof LivingEntity _livEnt05 && _livEnt05.m_21023_(QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get())) && sourceentity.m_6144_()) {
			// Both effects are added only on the server side: 201 ticks of Phantom's Shield and
			// 200 of Permeating.
			if (entity instanceof LivingEntity _entity06 && !_entity06.m_9236_().m_5776_())
				_entity06.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get(), 201, 0, false, false));
			if (entity instanceof LivingEntity _entity06 && !_entity06.m_9236_().m_5776_())
				_entity06.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PERMEATING.get(), 200, 0, false, false));
		}
	}
}
