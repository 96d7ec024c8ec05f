/*
 * Steps an entity's Gear player variable through the values 0 to 4 and applies that gear's stats.
 * Each call picks the next gear from whether m_6144_() is true (one step down) or false (one step
 * up) and checks any Level gate for the target gear. It then writes and syncs Gear through the
 * capability, shows a status message to a Player when m_5776_() is false, and sets base values of
 * f_22279_, SWIM_SPEED, f_22281_ and sometimes STEP_HEIGHT_ADDITION. Stepping up from 4 wraps to
 * 0, and stepping down from 0 wraps to 4 only at Level 30 or more.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class GearShiftProcedure {
	/**
	 * A Gear value other than exactly 0, 1, 2, 3 or 4 matches no branch, so the call changes
	 * nothing. If the capability is absent, reads fall back to a fresh PlayerVariables and the
	 * ifPresent writes are skipped, but any branch those default values select still sets the
	 * attributes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Gear 0 steps up to 1 when m_6144_() is false. When it is true, Gear wraps to 4, but only
		// when Level is at least 30; otherwise nothing happens.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 0) {
			if (!entity.m_6144_()) {
				{
					// Each gear n sets f_22279_ to 0.1 + 0.1n, SWIM_SPEED to n + 1 and f_22281_ to
					// n + 3, except gear 0, which sets f_22281_ to 1. For example, gear 1 gives
					// 0.2, 2 and 4.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						// Every Gear write in this method is followed by syncPlayerVariables
						// inside the same ifPresent, so nothing is written or synced when the
						// capability is absent.
						capability.syncPlayerVariables(entity);
					});
				}
				// Only a Player gets the message, and only when m_5776_() is false; the attribute
				// changes below run either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: First"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
				{
					// The wrap from 0 to 4 applies the full gear 4 values at once, including
					// STEP_HEIGHT_ADDITION 1, and skips gears 1 to 3.
					double _setval = 4;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Fourth"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.5);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 1) {
			if (!entity.m_6144_()) {
				// Gear 1 needs Level 10 or more to step up to 2. Below that, an up-shift is
				// ignored and no message is shown.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
					{
						// Shifts among gears 1 to 4 leave STEP_HEIGHT_ADDITION alone, so the value
						// of 1 set when leaving gear 0 stays until gear 0 is entered again.
						double _setval = 2;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Second"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.3);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
				}
			} else {
				{
					// Only two paths reset STEP_HEIGHT_ADDITION to 0: this down-shift into gear 0
					// and the wrap from 4 up to 0.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: None"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 2) {
			if (!entity.m_6144_()) {
				// Gear 2 needs Level 20 or more to step up to 3. With m_6144_() true it always
				// goes back to 1.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
					{
						double _setval = 3;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Third"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.4);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
				}
			} else {
				{
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: First"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 3) {
			if (!entity.m_6144_()) {
				// Gear 3 needs Level 30 to step up to 4, the same gate as the wrap from 0. Down
				// goes to 2 with no Level check.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					{
						double _setval = 4;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Fourth"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.5);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
				}
			} else {
				{
					double _setval = 2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Second"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.3);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 4) {
			// Gear 4 wraps up to 0 and resets all four stats to the gear 0 values, and steps down
			// to 3. Neither direction checks Level.
			if (!entity.m_6144_()) {
				{
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: None"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
			} else {
				{
					double _setval = 3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b" + " Gear: Third"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.4);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
			}
		}
	}
}
