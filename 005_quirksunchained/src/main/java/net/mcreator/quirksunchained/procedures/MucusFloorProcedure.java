/*
 * Performs the Mucus Floor ability. It puts the first slot, checked from 1 to 4, that holds "Mucus
 * Floor" on a 180-tick cooldown, then gives the entity MUCUS_FLOOR_EFFECT and MOVE_USED for 40
 * ticks each.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MucusFloorProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If no slot matches, or the capability is missing and a fresh PlayerVariables is
		// compared, no cooldown is set but both effects below are still applied.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Mucus Floor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Mucus Floor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Mucus Floor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 180, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Mucus Floor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 180, 0, false, false));
		}
		// Every effect here is added only on the server, so a call made on the client changes
		// nothing.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MUCUS_FLOOR_EFFECT.get(), 40, 0, false, false));
		// MOVE_USED lasts as long as the floor effect. While it is active, NagantTickProcedure
		// does not advance its attack counter for that entity.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 40, 0, false, false));
	}
}
