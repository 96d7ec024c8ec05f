/*
 * Decides on each Forge LivingAttackEvent whether a hit goes through, based on permeation effects
 * on the target and the attacker. When the target has PHANTOM_DODGE_EFFECT at level 1, the hit is
 * cancelled and the attacker's m_20149_ string is stored in PhantDiveEnt and synced. The dodge is
 * then swapped for a short level-0 instance, and PERMEATING is granted if it is missing.
 * Afterwards, any hit where exactly one side has PERMEATING is cancelled, which also covers a
 * dodged hit from an attacker without PERMEATING.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PermeationHitCheckProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from m_7639_ on the damage source; if that is null, execute
			// returns at its first check and the hit is left alone.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Without an event nothing can be cancelled, but the dodge's stored value and effect changes
	 * still apply.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only level 1 triggers. The replacement added below is level 0, so a second hit within
		// its 10 ticks does not trigger the dodge again.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get()))
				? _livEnt.m_21124_((MobEffect) QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get()).m_19564_()
				: 0) == 1) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			{
				String _setval = sourceentity.m_20149_();
				// Setting the field and syncing both happen inside ifPresent, so an entity without
				// the capability stores nothing and sends no sync.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhantDiveEnt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Removing the effect first means the 10-tick level-0 instance added next is the one
			// left in place.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.PHANTOM_DODGE_EFFECT.get(), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
			// PERMEATING is added with a duration of -1 only if absent, so an instance that
			// already exists at level 1 or 2 keeps its level.
			if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get())))
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get(), -1, 0, false, false));
		}
		// Cancel the hit when only one of the two sides is permeating
		if (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()))
				|| (sourceentity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get())))
				&& !((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get()))
						&& (sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_((MobEffect) QuirksunchainedModMobEffects.PERMEATING.get())))) {
			// The hit is cancelled when exactly one side has PERMEATING; for example, a permeating
			// target struck by a non-permeating attacker is spared, while hits where both or
			// neither have it are not cancelled here.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
