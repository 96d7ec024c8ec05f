/*
 * Returns an entity's quirk name from the same three sources as QuirkCheckProcedure, but picks the
 * source by entity kind: student data, player variables for players, and otherwise the per-type
 * lookup.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class QuirkReturnAltProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof StudentEntity) {
			return (entity instanceof StudentEntity _datEntS ? _datEntS.m_20088_().m_135370_(StudentEntity.DATA_Quirk) : "");
		} else if (entity instanceof Player || entity instanceof ServerPlayer) {
			// Only the base Quirk is returned, so a Copy holder's CopyActiveQuirk or All for One
			// quirks are not reflected.
			return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
		} else {
			return CopyEntQuirkSetProcedure.execute(entity, ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
		}
	}
}
