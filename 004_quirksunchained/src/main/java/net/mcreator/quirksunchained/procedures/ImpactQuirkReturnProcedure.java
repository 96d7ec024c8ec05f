/*
 * Picks a string key for the entity's impact type from its quirk, its copied quirk, its entity
 * class and, for one quirk, its power levels. Each check reads the player-variables capability and
 * falls back to a new default PlayerVariables when the entity lacks it, so some mod entity classes
 * are matched by instanceof instead. A Copy user counts as having the quirk named in
 * CopyActiveQuirk. The if/else chain is ordered, and the first matching case decides the result. A
 * null entity yields an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ImpactQuirkReturnProcedure {
	/**
	 * The result is never null, because every path ends in a string literal.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy") && (entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))) {
			// Steel splits on burning: remaining fire ticks above zero give the fire variant.
			if (entity.getRemainingFireTicks() > 0) {
				return "steelfireimpact";
			} else {
				return "steelimpact";
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy") && (entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening"))) {
			return "hardenimpact";
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Air Cannon")) {
			// Here && binds tighter than ||, so the test reads Quirk is "Air Cannon", or Quirk is
			// "Copy" and CopyActiveQuirk is "Air Cannon". This is the same grouping that the Steel
			// and Hardening cases spell out with brackets, and the later cases use it too.
			return "airimpact";
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Rabbit")
				|| entity instanceof MirkoEntity) {
			// A MirkoEntity gets this key whatever its capability holds, unless an earlier case
			// already matched.
			return "lunaimpact";
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Wave Motion")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Wave Motion")
				|| entity instanceof NejireEntity) {
			return "waveimpact";
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Gearshift")
				|| entity instanceof KudoEntity) {
			return "gearimpact";
		} else if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("One for All"))
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl < 100
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond < 100)) {
			// Reached when the entity does not have One for All, directly or copied, or has it
			// with both FullCowl and GoBeyond below 100. With One for All, FullCowl 50 and
			// GoBeyond 30 the result is "impact". With FullCowl 100 and GoBeyond 0 this branch is
			// skipped and the final else returns "ofa100impact".
			if (entity instanceof AllMightEntity) {
				// An AllMightEntity gets "ofa100impact" here whatever its power values, so it ends
				// with the same key as the full-power path.
				return "ofa100impact";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
									.equals("Hellflame")) {
				// Hellflame is tested only inside this branch, so it applies to every entity that
				// reached here except an AllMightEntity.
				return "hellflameimpact";
			} else {
				// Default for any entity whose quirk matched none of the named cases, including a
				// One for All user below 100 in both powers.
				return "impact";
			}
		} else {
			// Only One for All users, direct or copied, with FullCowl or GoBeyond at 100 or more
			// reach this else.
			return "ofa100impact";
		}
	}
}
