/*
 * While GoBeyond exceeds FullCowl in the player-variables capability, this writes the
 * GoBeyondDamageProcedure result into the entity's Attributes.f_22281_ attribute.
 * GoBeyondEndProcedure uses the same gate when it writes the FullCowl value back.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GoBeyondStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond > (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(GoBeyondDamageProcedure.execute(entity));
		}
	}
}
