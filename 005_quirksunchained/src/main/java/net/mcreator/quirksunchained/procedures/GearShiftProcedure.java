/*
 * Moves the Gear value (0 to 4) in the entity's player-variables capability by one step per call
 * and keeps several attributes in step with it. When m_6144_ returns false the gear goes up
 * 0→1→2→3→4, and 4 wraps to 0. When it returns true the gear goes down 4→3→2→1→0, and 0 jumps
 * straight to 4. Moving up into gears 2, 3 and 4 needs Level 10, 20 and 30; if that check fails,
 * nothing changes. Each change writes and syncs Gear, may show a gear message, then adjusts the
 * attributes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

/**
 * Stateless; all state lives in the capability and in the entity's attribute instances.
 */
public class GearShiftProcedure {
	/**
	 * The f_22279_ value moves by 0.1 per single gear step and by 0.4 on the jumps between 0 and
	 * 4. A round trip up and back down therefore returns it to its start, unless the 0.1 floor
	 * clipped a decrease. A Gear value outside 0 to 4 matches no branch, and the call does
	 * nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the first matching branch of this else-if chain runs. After Gear is rewritten
		// inside a branch, no branch for the new value is entered in the same call.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 0) {
			// Without m_6144_, gear 0 moves up to 1; unlike the other upward steps, this one has
			// no Level check.
			if (!entity.m_6144_()) {
				{
					// The new value is held in an effectively final local so the lambda can
					// capture it. syncPlayerVariables runs inside ifPresent, so nothing is written
					// or synced when the capability is absent.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes only to Player instances, and only where m_5776_ on m_9236_ is
				// false; the attribute changes below happen either way. Entering gear 1 adds 0.1
				// to f_22279_ and sets SWIM_SPEED to 2, f_22281_ to 4 and STEP_HEIGHT_ADDITION to
				// 1.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: First"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
			} else {
				// Wrapping down from 0 lands on gear 4, which needs Level 30. It adds 0.4 at once,
				// the same total as the four single steps from 0 to 4, so a value of 0.1 becomes
				// 0.5.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					{
						double _setval = 4;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b Gear: Fourth"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.4);
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
				}
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 1) {
			if (!entity.m_6144_()) {
				// Moving from 1 to 2 needs Level 10. With a lower Level, Gear, the attributes and
				// the message all stay as they were.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
					{
						double _setval = 2;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b Gear: Second"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
				}
			} else {
				{
					// Dropping to 0 resets SWIM_SPEED and f_22281_ to 1 and STEP_HEIGHT_ADDITION
					// to 0. Apart from 4→0, this is the only step that clears the step height.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After the message, f_22279_ is lowered by 0.1 but floored at 0.1, so 0.15
				// becomes 0.1, not 0.05.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: None"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 2) {
			if (!entity.m_6144_()) {
				// Moving from 2 to 3 needs Level 20. The step height set on entering gear 1 is
				// left as it is.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
					{
						double _setval = 3;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b Gear: Third"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
				}
			} else {
				{
					// Stepping down from 2 restores gear 1's SWIM_SPEED of 2 and f_22281_ of 4,
					// and leaves STEP_HEIGHT_ADDITION unchanged.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: First"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 3) {
			if (!entity.m_6144_()) {
				// Moving from 3 to 4 needs Level 30 and adds only 0.1 here, since 0.3 was already
				// added on the way up from 0.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					{
						double _setval = 4;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gear = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b Gear: Fourth"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
				}
			} else {
				{
					// Stepping down from 3 restores gear 2's SWIM_SPEED of 3 and f_22281_ of 5,
					// with the same 0.1 floored decrease.
					double _setval = 2;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: Second"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 4) {
			if (!entity.m_6144_()) {
				{
					// Without m_6144_, gear 4 wraps to 0. This subtracts the full 0.4, floored at
					// 0.1, and clears STEP_HEIGHT_ADDITION, so 0.5 returns to 0.1.
					double _setval = 0;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: None"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.4, 0.1));
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
			} else {
				{
					// With m_6144_, gear 4 steps down to 3, restoring the SWIM_SPEED of 4 and
					// f_22281_ of 6 set by the gear-3 branch.
					double _setval = 3;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gear = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7b Gear: Third"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
				((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
			}
		}
	}
}
