/*
 * Tells whether an entity has a quirk: students by their synced DATA_Quirk, anything else by its
 * player-variables capability, where a "Copy" holder also matches its active copied quirk.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class QuirkCheckProcedure {
	public static boolean execute(Entity entity, String quirk) {
		if (entity == null || quirk == null)
			return false;
		if (entity instanceof StudentEntity) {
			// Students answer only from DATA_Quirk, so the Copy rule below never applies to them.
			return (entity instanceof StudentEntity _datEntL ? _datEntL.getEntityData().get(StudentEntity.DATA_Quirk) : "").equals(quirk);
		}
		// && binds before ||: with Quirk "Copy" and CopyActiveQuirk "Frost", asking for "Frost" or
		// for "Copy" both give true.
		return entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals(quirk)
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")
						&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk
								.equals(quirk);
	}
}
