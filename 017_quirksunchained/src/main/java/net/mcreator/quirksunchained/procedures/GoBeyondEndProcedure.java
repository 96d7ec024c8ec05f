/*
 * When the capability's GoBeyond value is above FullCowl, this writes the
 * FullCowlDamageReturnProcedure result into the entity's Attributes.f_22281_ attribute through
 * m_22100_, then damages the entity. The damage is half the gap between GoBeyond and Level. All
 * three fields are read from the player-variables capability, with a fresh PlayerVariables used
 * when it is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class GoBeyondEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond > (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(FullCowlDamageReturnProcedure.execute(entity));
			// The amount is (GoBeyond − Level) / 2, so GoBeyond 80 and Level 20 give 30. It is
			// passed to m_6469_ with a source built from the DamageTypes.f_268565_ registry entry.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
					(float) (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
							- (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) / 2.0));
		}
	}
}
