/*
 * Decides whether an entity has a given quirk. It checks a student entity's synced quirk data
 * first, then the per-type quirk from CopyEntQuirkSetProcedure, and uses the player variables only
 * for types mapped to "Quirkless".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class QuirkCheckProcedure {
	public static boolean execute(Entity entity, String quirk) {
		if (entity == null || quirk == null)
			return false;
		if (entity instanceof StudentEntity) {
			return ((entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "")).equals(quirk);
		} else if (!CopyEntQuirkSetProcedure.execute(entity, ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString()).equals("Quirkless")) {
			return (CopyEntQuirkSetProcedure.execute(entity, ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())).equals(quirk);
		} else {
			// Since && binds tighter than ||, there are three alternatives: the own Quirk equals
			// the query, Quirk is "Copy" with a matching CopyActiveQuirk, or Quirk is "All for
			// One" and AfoQuirkCheckProcedure agrees.
			return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals(quirk)
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals(quirk)
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
							&& AfoQuirkCheckProcedure.execute(entity, quirk);
		}
	}
}
