/*
 * Undoes the GoBeyond bonus when the same two threshold checks as the start procedure pass. It
 * subtracts the tier amount from GoBeyondDamageProcedure out of ExtraDamage, removes the attribute
 * modifier keyed by the shared UUID, then hurts the entity. Every value is read fresh through the
 * player-variables capability. If the capability is absent, reads come from a new default
 * PlayerVariables and the ifPresent write is skipped.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class GoBeyondEndProcedure {
	/**
	 * Runs only when GoBeyond exceeds FullCowl and is at least Level, the conditions under which
	 * the start procedure adds the bonus.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond > (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= (entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) {
			{
				// The subtracted amount is recomputed from the current GoBeyond value, so it
				// cancels the start bonus exactly only when GoBeyond is still in the tier it had
				// at start.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
						- GoBeyondDamageProcedure.execute(entity);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
			// The cost of ending is half of GoBeyond minus Level; for example, GoBeyond 40 and
			// Level 30 give a hit of 5. The guard's second check keeps this amount from going
			// negative. The damage type is looked up through the level's registry access.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
					(float) (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
							- (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) / 2));
		}
	}
}
