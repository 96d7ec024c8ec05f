/*
 * Backs a command that sets the Level of one or more target players and rebuilds their maximum
 * health to match. For each player resolved from the "player" argument, it writes the "level"
 * argument into the player-variables capability and syncs it. It then re-reads Level, picks a
 * max-health base from a ladder of 5-level tiers scaled by the HEALTH_MULTIPLIER game rule, and
 * raises current health to the new maximum. XP and MaxXP are left unchanged, so the bar is not
 * resized to fit the new Level.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless helper. The world passed in is used only to read the game rule.
 */
public class LevelCommandOutputProcedure {
	/**
	 * The context must carry a "player" entity argument and a "level" double argument. Otherwise
	 * the lookups throw CommandSyntaxException, which is handled at the end.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			// Resolves the argument to a collection of players. A failure here is thrown before
			// any target is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					// Read once per target. The value is taken as given: fractions, negatives and
					// values above 100 are stored without clamping.
					final double _setval = DoubleArgumentType.getDouble(arguments, "level");
					// Without the capability, nothing is stored, and the tier check below then
					// sees a fresh PlayerVariables instead of the requested level.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						// Syncs the new Level before the health change, so a client sees the level
						// even if a later step throws.
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The checks run from the highest tier down, so the first match is the highest
				// tier reached, and reordering them would grant a lower tier. Between 5 and 99 the
				// base is 20 + 2 * floor(Level / 5) * multiplier. At 100 and above it is capped at
				// 20 + 40 * multiplier. Example: Level 47 with multiplier 2 matches ">= 45" first,
				// giving 18 * 2 + 20 = 56. Level 250 gets the same as 100. Below 5, including
				// negatives and 4.9, the base is a flat 20 that ignores the multiplier. A
				// multiplier of 0 gives 20 on every tier.
				if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(40 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 95) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(38 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 90) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(36 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 85) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(34 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(32 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 75) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(30 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(28 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 65) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(26 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(24 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 55) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(22 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(20 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 45) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(18 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(16 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 35) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(14 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(12 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 25) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(10 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(8 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 15) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else if ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 5) {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_)
							.m_22100_(2 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER) + 20);
				} else {
					((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_).m_22100_(20);
				}
				// Sets current health to the new maximum, so a lowered cap leaves no excess health
				// and a raised cap heals fully. The maximum is read as the full attribute value,
				// which can differ from the base just set if modifiers apply.
				if (entityiterator instanceof LivingEntity) {
					((LivingEntity) entityiterator)
							.m_21153_((float) (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1));
				}
			}
		} catch (CommandSyntaxException e) {
			// An argument lookup failure is printed and reported to the sender. Targets handled before the failure keep
			// their changes, and the rest are skipped.
			e.printStackTrace();
			// The exception's message is wrapped as literal chat text and sent as a failure to
			// whoever ran the command.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
