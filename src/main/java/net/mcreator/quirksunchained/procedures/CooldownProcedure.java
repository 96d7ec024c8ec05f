/*
 * Starts the cooldown for a move. When the MHA_COOLDOWNS game rule is on, it looks for movename
 * among the entity's eight move slots, Slot1 to Slot4 and then AltSlot1 to AltSlot4. It applies
 * the matching slot's cooldown effect with a duration of cooldown times a multiplier. The
 * multiplier is 1 unless MHA_COOLDOWN_SCALING is also on, in which case it rises with the player's
 * ExtraDamage. The GUI check procedures read the same slot effects back to build their display
 * text.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CooldownProcedure {
	public static void execute(LevelAccessor world, Entity entity, double cooldown, String movename) {
		if (entity == null || movename == null)
			return;
		// Stays at 1 when scaling is off, so the duration is just cooldown.
		double cooldownmulti = 1;
		// With the MHA_COOLDOWNS rule off, the method does nothing and no effect is applied.
		if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COOLDOWNS)) {
			if (world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.MHA_COOLDOWN_SCALING)) {
				// Example: ExtraDamage 20 gives 20 / 10 + 1 = 3, so a cooldown of 100 becomes a
				// duration of 300. ExtraDamage 0 leaves the multiplier at 1.
				cooldownmulti = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) / 10 + 1;
			}
			// Slots are compared in this fixed order and only the first match gets an effect, so a
			// move stored in two slots cools down only the earlier one. A movename found in no
			// slot applies nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(movename)) {
				// The effect is added only for a LivingEntity whose level's m_5776_ is false. The
				// duration is cast to int, which drops any fraction; for example, 10 * 1.25 = 12.5
				// becomes 12. The effect uses amplifier 0, with ambient and visible both false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_1.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_3.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot4.equals(movename)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_4.get(), (int) (cooldown * cooldownmulti), 0, false, false));
			}
		}
	}
}
