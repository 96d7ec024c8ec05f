/*
 * Steps a stored gear value from 0 to 4 one position at a time and changes the entity's attributes
 * to match each gear. execute reads Gear and Level from the entity's player-variables capability
 * and picks the next gear from the current gear and from whether m_6144_ is true. It writes the
 * new gear back through syncPlayerVariables and shows a gear label to players when
 * m_9236_().m_5776_() is false. The f_22279_ base value moves by 0.1 for each step, or by 0.4 for
 * the wrap between 0 and 4. Swim speed, step height and f_22281_ are set to fixed values for each
 * gear, but only when FULL_COWL_EFFECT is absent. Rising to gears 2, 3 and 4 needs a Level of at
 * least 10, 20 and 30; falling needs no Level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class GearShiftProcedure {

	// Cycles the gear up, or down while sneaking, and adjusts the entity's attributes to match.
	public static void execute(Entity entity) {
		// A null entity returns before any capability read or attribute change.
		if (entity == null)
			return;
		// Each gear test reads the capability again. When the capability is absent, orElse
		// supplies a fresh PlayerVariables, so that class's default Gear decides the branch, and
		// the later ifPresent writes are skipped.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 0) {
			// At gear 0 with m_6144_ false, the gear climbs to First with no Level check. With
			// m_6144_ true, it wraps straight to Fourth, which needs a Level of 30 or more.
			if (!entity.m_6144_()) {
				{
					// The new value goes into a local first because the lambda can only capture
					// effectively final variables. syncPlayerVariables runs after the assignment,
					// so the synced state already holds the new gear.
					double _setval = 1;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Gear = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The label goes only to Player instances whose m_9236_().m_5776_() is false. A
				// non-player entity still gets the attribute changes, just with no message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("§b Gear: First"), true);
				}
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
				// With FULL_COWL_EFFECT present, only the f_22279_ change applies, and swim speed,
				// step height and f_22281_ stay as they were.
				if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
					((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
				}
			} else {
				// Below Level 30 this wrap does nothing at all: the gear stays the same, no
				// message is shown and no attribute changes.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					{
						// The 0.4 added after this equals the four 0.1 steps of climbing from 0 to
						// 4 one gear at a time, so a base of 0.1 becomes 0.5 by either route.
						double _setval = 4;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Gear = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("§b Gear: Fourth"), true);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.4);
					if (!((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
						((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
						((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
					}
				}
			}
		} else {
			// At gear 1 with m_6144_ false, the gear climbs to Second, but only with a Level of 10
			// or more; otherwise nothing changes. With m_6144_ true, it drops to None.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 1) {
				if (!entity.m_6144_()) {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
						{
							double _setval = 2;
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Gear = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("§b Gear: Second"), true);
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
						// Without FULL_COWL_EFFECT, swim speed is set to 3, and f_22281_ is only
						// raised to 5, never lowered.
						if (!((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
							((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
							if (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() < 5) {
								((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
							}
						}
					}
				} else {
					{
						// Dropping to None lowers f_22279_ by 0.1, but Math.max keeps it at 0.1 or
						// above. For example, 0.15 becomes 0.1 rather than 0.05.
						double _setval = 0;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Gear = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("§b Gear: None"), true);
					}
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
					// Back at None the fixed values reset to f_22281_ 1, swim speed 1 and step
					// height 0, the same targets as the wrap from 4 to 0.
					if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
						((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
						((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
					}
				}
			} else {
				// At gear 2 the gear climbs to Third with a Level of 20 or more, or drops to
				// First. Step height is not touched in either direction, so it keeps whatever
				// value it had.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 2) {
					if (!entity.m_6144_()) {
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
							{
								double _setval = 3;
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Gear = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_("§b Gear: Third"), true);
							}
							((LivingEntity) entity).m_21051_(Attributes.f_22279_)
									.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
							if (!((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
								((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
								((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
							}
						}
					} else {
						{
							double _setval = 1;
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.Gear = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("§b Gear: First"), true);
						}
						((LivingEntity) entity).m_21051_(Attributes.f_22279_)
								.m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
						// Dropping to First sets the same f_22281_ of 4 and swim speed of 2 as
						// climbing from gear 0 does.
						if (!((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
							((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
							((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(2);
						}
					}
				} else {
					// At gear 3 the gear climbs to Fourth with a Level of 30 or more, adding only
					// 0.1 because the earlier steps already added 0.3. Otherwise it drops to
					// Second.
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 3) {
						if (!entity.m_6144_()) {
							if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
								{
									double _setval = 4;
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.Gear = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_("§b Gear: Fourth"), true);
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22279_)
										.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.1);
								if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
									((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(5);
									((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(7);
								}
							}
						} else {
							{
								double _setval = 2;
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.Gear = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_("§b Gear: Second"), true);
							}
							((LivingEntity) entity).m_21051_(Attributes.f_22279_)
									.m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
							if (!((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
								((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(3);
								((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
							}
						}
					} else {
						// At gear 4 the gear wraps to None when m_6144_ is false and steps down to
						// Third when it is true; neither direction checks Level. A Gear outside 0
						// to 4 matches no branch and leaves everything unchanged.
						if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Gear == 4) {
							if (!entity.m_6144_()) {
								{
									// The wrap removes 0.4 to undo the four climbing steps, still
									// floored at 0.1: 0.5 becomes 0.1, and 0.3 becomes 0.1 instead
									// of -0.1.
									double _setval = 0;
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.Gear = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_("§b Gear: None"), true);
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22279_)
										.m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.4, 0.1));
								if (!((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
									((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
									((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(1);
									((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
								}
							} else {
								{
									double _setval = 3;
									entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.Gear = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
									_player.m_5661_(Component.m_237113_("§b Gear: Third"), true);
								}
								((LivingEntity) entity).m_21051_(Attributes.f_22279_)
										.m_22100_(Math.max(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - 0.1, 0.1));
								// Third's swim speed of 4 and f_22281_ of 6 match the values set
								// when climbing from Second.
								if (!((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get())))) {
									((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_(4);
									((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
								}
							}
						}
					}
				}
			}
		}
	}
}
