/*
 * Decides whether a named quirk's passive applies. An All for One holder needs the name in both
 * the AfoList and AfoPassives tags of the AllforOneQuirks item. Anyone else needs that quirk as
 * their own. Null inputs give false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AfoPassiveCheckProcedure {
	public static boolean execute(Entity entity, String Quirk) {
		if (entity == null || Quirk == null)
			return false;
		if (QuirkCheckProcedure.execute(entity, ("All for One"))) {
			// Entries match as the name plus ", ", so "Rabbit" is searched as "Rabbit, ". A
			// missing tag or key reads as "", which gives false.
			return (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.AllforOneQuirks.getOrCreateTag().getString("AfoList")).contains((Quirk + ", ")))
					&& (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.AllforOneQuirks.getOrCreateTag().getString("AfoPassives")).contains((Quirk + ", ")));
		} else {
			return QuirkCheckProcedure.execute(entity, Quirk);
		}
	}
}
