/*
 * Applies a command that sets the stored Level of each entity picked by the "player" argument to
 * the "level" argument. It then sets the base of Attributes.f_22276_ to a tier value derived from
 * that level, and calls m_21153_ on living targets. The new level is written and synced through
 * PLAYER_VARIABLES_CAPABILITY before the tier is read back, so the tier follows the requested
 * level. Argument errors are caught and reported to the command source.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LevelCommandOutputProcedure {
	/**
	 * Expects a parsed context holding a "player" entity argument and a double "level" argument;
	 * each target is handled on its own, in the order the selector returns them.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// If this lookup throws, it does so in the loop header before any body runs, so no
			// target is changed in that case.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				// The same value is read on every pass; being a double, a fractional level such as
				// 42.5 is stored as is and lands in the tier of the multiple of 5 below it (40,
				// giving 36).
				double level = DoubleArgumentType.getDouble(arguments, "level");
				// Level is written only when the entity has the capability, and
				// syncPlayerVariables runs in the same callback so the stored and synced values
				// move together.
				entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent((capability -> {
							capability.Level = level;
							capability.syncPlayerVariables(entityiterator);
						}));
				// Ladder checked from the top, so the first threshold the Level meets wins: 20
				// plus 2 for every full 5 levels, topped at 60 from Level 100 up, and 20 for
				// anything below 5, including negatives. Example: Level 37 fails 100 down to 40
				// and passes 35, so the base becomes 34 (20 + 2 × 7). An entity without the
				// capability is tiered from a fresh PlayerVariables, not the requested value. Each
				// branch casts to LivingEntity unchecked, so a non-living target throws
				// ClassCastException, which the catch below does not handle.
				if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(60);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 95) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(58);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 90) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(56);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 85) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(54);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(52);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 75) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(50);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(48);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 65) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(46);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(44);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 55) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(42);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(40);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 45) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(38);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(36);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 35) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(34);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(32);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 25) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(30);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(28);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 15) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(26);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(24);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 5) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(22);
				} else {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(20);
				}
				// Runs after the tier is applied and only for living targets; inside this branch
				// the -1 fallback of the ternary is never taken, since the entity is already known
				// to be a LivingEntity.
				if (entityiterator instanceof LivingEntity _entity) {
					_entity.m_21153_((float) (entityiterator instanceof LivingEntity _livEnt110 ? _livEnt110.m_21233_()
							: -1));
				}
			}
		} catch (CommandSyntaxException e) {
			// A syntax exception is printed and reported to the command source as a failure.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
