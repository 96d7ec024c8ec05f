package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RenderInvisCheckProcedure {
	/**
	 * True when the quirk layers may be drawn on the entity: it is not invisible, and it is not
	 * hidden by TrueInvis (players) or QuirksTrueInvisMob (mobs), the flags TrueInvisCheckProcedure
	 * hides an entity for.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_20145_() && !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TrueInvis
				&& !entity.getPersistentData().m_128471_("QuirksTrueInvisMob");
	}
}
