/*
 * Swaps a player's four main ability slots with their four alt slots, then swaps the remaining
 * cooldowns between each slot's cooldown effect and its alt counterpart. The Ball Ride and
 * Howitzer impact effects are passed to m_21195_ first. The main slot strings are then copied into
 * persistent-data keys, AltSlot1-4 overwrite Slot1-4, and the saved copies fill AltSlot1-4.
 * Cooldowns follow the same pattern: all eight durations are captured, all eight effects are
 * passed to m_21195_, and new instances are added with the durations crossed over.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KeyPressAltProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both held-ability effects are passed to m_21195_ unconditionally, whatever the slots
		// contain, before any slot value changes.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
		// Swap the main slots with the alt slots, using persistent data as temporary storage
		entity.getPersistentData().m_128359_("TempSlotStore1", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1);
		// All four main slot strings are saved before any Slot field is overwritten. Without these
		// copies, the later AltSlot writes would read back the alt values, and both sides would
		// end up equal.
		entity.getPersistentData().m_128359_("TempSlotStore2", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2);
		entity.getPersistentData().m_128359_("TempSlotStore3", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3);
		entity.getPersistentData().m_128359_("TempSlotStore4", (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4);
		{
			// Each block reads the value into _setval first and writes it inside ifPresent. When
			// the capability is absent, the read comes from a default PlayerVariables and the
			// write is skipped, so the slots stay unchanged.
			String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot1;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot1 = _setval;
				// The sync runs after every single field change, so one call triggers eight syncs
				// in total.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot2;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot3;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AltSlot4;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The alt slots are refilled from the saved copies, not from Slot1-4, which already
			// hold the old alt values at this point. Example: Slot1 Howitzer and AltSlot1 Ball
			// Ride become Slot1 Ball Ride, then AltSlot1 Howitzer via TempSlotStore1.
			String _setval = entity.getPersistentData().m_128461_("TempSlotStore1");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AltSlot1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().m_128461_("TempSlotStore2");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AltSlot2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().m_128461_("TempSlotStore3");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AltSlot3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The TempSlotStore keys are left in persistent data after the swap and are
			// overwritten on the next call.
			String _setval = entity.getPersistentData().m_128461_("TempSlotStore4");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AltSlot4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Swap the remaining cooldowns between main and alt slots as well
		entity.getPersistentData().m_128347_("TempCooldown1",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0));
		// Each captured value is m_19557_ of the current cooldown instance. It is 0 when the
		// entity is not a LivingEntity or m_21023_ reports the effect missing. These values must
		// be taken before the effects are passed to m_21195_ below.
		entity.getPersistentData().m_128347_("TempCooldown2",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_() : 0));
		entity.getPersistentData().m_128347_("TempCooldown3",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()).m_19557_() : 0));
		entity.getPersistentData().m_128347_("TempCooldown4",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_() : 0));
		// Alt cooldowns are captured as well, since both sides of every pair are replaced
		// afterwards.
		entity.getPersistentData().m_128347_("TempCooldownAlt1",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_1.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_1.get()).m_19557_() : 0));
		entity.getPersistentData().m_128347_("TempCooldownAlt2",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get()).m_19557_() : 0));
		entity.getPersistentData().m_128347_("TempCooldownAlt3",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_3.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_3.get()).m_19557_() : 0));
		entity.getPersistentData().m_128347_("TempCooldownAlt4",
				(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_4.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_4.get()).m_19557_() : 0));
		// All eight cooldown effects go to m_21195_ with no side check, before any new instance is
		// added.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_1.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_3.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_4.get());
		// Main slot cooldowns are re-added with the captured alt durations cast to int, amplifier
		// 0 and both boolean flags false. This add and the ones after it only run when m_5776_()
		// on the entity's level returns false. Example: a Slot1 cooldown at 200 with no Alt1
		// cooldown gives COOLDOWN_EFFECT_SLOT_1 a duration of 0 here and COOLDOWN_EFFECT_ALT_1 a
		// duration of 200 further down.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), (int) (entity.getPersistentData().m_128459_("TempCooldownAlt1")), 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), (int) (entity.getPersistentData().m_128459_("TempCooldownAlt2")), 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), (int) (entity.getPersistentData().m_128459_("TempCooldownAlt3")), 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), (int) (entity.getPersistentData().m_128459_("TempCooldownAlt4")), 0, false, false));
		// Alt cooldowns take the durations saved from the main slots, completing the crossover.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_1.get(), (int) (entity.getPersistentData().m_128459_("TempCooldown1")), 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_2.get(), (int) (entity.getPersistentData().m_128459_("TempCooldown2")), 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_3.get(), (int) (entity.getPersistentData().m_128459_("TempCooldown3")), 0, false, false));
		// Like the slot copies, the TempCooldown keys stay in persistent data after the method
		// returns.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_ALT_4.get(), (int) (entity.getPersistentData().m_128459_("TempCooldown4")), 0, false, false));
	}
}
