/*
 * Sets the caster's flame colour to "cremation" by passing that name and a quirk name to
 * FlameColourSetProcedure; a null entity does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameColourCremationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the stored quirk is "Copy", CopyActiveQuirk is passed instead of Quirk; an entity
		// without the capability reads a fresh default variables object.
		FlameColourSetProcedure.execute(entity, "cremation",
				(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk));
	}
}
