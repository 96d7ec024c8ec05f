/*
 * Assigns one of nine quirk names, picked at random, to a single entity and syncs it through the
 * player-variables capability, using the same name table as the command-driven procedure. A null
 * entity returns at once, and an entity without the capability is left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomQuirkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double RandNum = 0;
		// RandNum is a double but only receives a whole number from the int call, so the == checks
		// against 1 to 9 compare exactly; for example, a roll of 6 stores "Fierce Wings".
		RandNum = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 9);
		if (RandNum == 1) {
			String _setval = "Explosion";
			// Quirk is assigned before syncPlayerVariables is called, so the sync runs after the
			// capability already holds the new name.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 2) {
			String _setval = "Stress";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 3) {
			String _setval = "Gearshift";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 4) {
			String _setval = "Frog";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 5) {
			String _setval = "Rifle";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 6) {
			String _setval = "Fierce Wings";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 7) {
			String _setval = "Hellflame";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 8) {
			String _setval = "Rabbit";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (RandNum == 9) {
			String _setval = "Double";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
