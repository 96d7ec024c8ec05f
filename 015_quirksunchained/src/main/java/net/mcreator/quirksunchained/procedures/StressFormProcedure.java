/*
 * Moves the entity's stored StressForm through the steps "none", "Light", "Medium" and "Full",
 * choosing the next step from the current one, from whether m_6144_() is true and from the stored
 * Level. Each change writes the new step into the player-variables capability and syncs it. It
 * then shows an action-bar message to players, gives m_22100_ a matching pair of values for the
 * f_22281_ and f_22284_ attributes, and on most steps runs a "scale" command as the entity. The
 * state is read from the capability on every check, so all branches see the same stored values.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class StressFormProcedure {

	/**
	 * One call moves at most one step, and several paths leave everything unchanged. Example: with
	 * StressForm "Medium", Level 25 and m_6144_() false, the Level >= 40 test fails and nothing is
	 * changed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Only "none" and the empty string count as having no form; any other string enters this
		// branch. A value other than "Light", "Medium" or "Full" then matches none of the inner
		// tests and is left as it is.
		if (!entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StressForm.equals("none")
				&& !entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StressForm.equals("")) {
			// Reads go through orElse with a fresh PlayerVariables, while writes go through
			// ifPresent, so an entity without the capability is never written to.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StressForm.equals("Light")) {
				// From "Light", m_6144_() true steps down to "none" and gives the attributes 1 and
				// 0; no scale command runs on this path.
				if (entity.m_6144_()) {
					{
						String _setval = "none";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message is sent only to Player entities, and only when m_5776_() is
					// false for their level.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: None"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level >= 20) {
					{
						// Moving from "Light" up to "Medium" needs Level of at least 20 and
						// m_6144_() false; the attribute values become 4 and 10.
						String _setval = "Medium";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Medium"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(10);
					// Each command runs only when m_5776_() is false and m_20194_() is not null.
					// The source is built at the entity's position, with the entity attached and
					// level 4, so the command acts on this entity. "scale set 1.5" runs before
					// "scale delay set 0", in two separate executions.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1.5");
					}
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale delay set 0");
					}
				}
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StressForm.equals("Medium")) {
				// From "Medium", m_6144_() true steps back to "Light" with values 2 and 5, and the
				// scale is set to 1.
				if (entity.m_6144_()) {
					{
						String _setval = "Light";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Light"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(5);
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1");
					}
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level >= 40) {
					{
						// Reaching "Full" from "Medium" needs Level of at least 40; the values
						// become 8 and 20, and the scale becomes 2.5.
						String _setval = "Full";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Full"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(8);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(20);
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 2.5");
					}
				}
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).StressForm.equals("Full")) {
				// From "Full", m_6144_() true steps down to "Medium" with a scale of 1.5.
				// Otherwise the form drops straight to "none", whatever the Level.
				if (entity.m_6144_()) {
					{
						String _setval = "Medium";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Medium"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(10);
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1.5");
					}
				} else {
					{
						// The reset to "none" gives the values 1 and 0, like the drop from
						// "Light", but it also sets the scale back to 1.
						String _setval = "none";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A75Stress Level: None"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1");
					}
				}
			}
		} else if (entity.m_6144_()) {
			// With no form set, m_6144_() true jumps straight to "Full", but only at Level 40 or
			// above. At Level 39 this branch changes nothing, and the Level >= 5 branch below is
			// not tried.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level >= 40) {
				{
					String _setval = "Full";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StressForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Full"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(8);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(20);
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 2.5");
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale delay set 0");
				}
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Level >= 5) {
			{
				// With no form set and m_6144_() false, Level 5 or more starts at "Light" with
				// values 2 and 5; no scale command runs on this path.
				String _setval = "Light";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StressForm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A75Stress Level: Light"), true);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2);
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(5);
		}
	}
}
