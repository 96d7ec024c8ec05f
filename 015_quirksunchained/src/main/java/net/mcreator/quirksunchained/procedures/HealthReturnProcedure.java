/*
 * Maps an entity's stored Level value to a health figure. The figure is 20 below level 5 and rises
 * by 2 for every further 5 levels, reaching 60 at level 100 and staying there above it. Level is
 * read from the player-variables capability. When the entity lacks that capability, a newly
 * constructed PlayerVariables supplies the Level instead. A null entity yields 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HealthReturnProcedure {
	/**
	 * Returns the figure as a double equal to 20 + 2 × floor(Level / 5) for Level from 0 up to
	 * 100; for example, Level 47 gives 20 + 2 × 9 = 38.
	 */
	public static double execute(Entity entity) {
		// Checked first because every later branch dereferences the entity; the 0 returned here is
		// below the minimum of 20 that a non-null entity can produce.
		if (entity == null)
			return 0;
		// Thresholds are tested from highest to lowest and the first match wins, so the order must
		// stay descending; moving a lower threshold up would shadow every band above it. The
		// capability is looked up again in each condition, so a Level of 100 costs one lookup
		// while a Level under 5 costs twenty.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 100) {
			// Cap: any Level of 100 or more, such as 250, returns 60.
			return 60;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 95) {
			return 58;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 90) {
			return 56;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 85) {
			return 54;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 80) {
			return 52;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 75) {
			return 50;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 70) {
			return 48;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 65) {
			return 46;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 60) {
			return 44;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 55) {
			return 42;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 50) {
			return 40;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 45) {
			return 38;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 40) {
			return 36;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 35) {
			return 34;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 30) {
			return 32;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 25) {
			return 30;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 20) {
			return 28;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 15) {
			return 26;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 10) {
			return 24;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 5) {
			return 22;
		} else {
			return 20;
		}
	}
}
