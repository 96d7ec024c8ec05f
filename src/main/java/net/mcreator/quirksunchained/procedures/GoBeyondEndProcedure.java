/*
 * Ends Go Beyond for an entity that lacks FULL_COWL_EFFECT. It subtracts the
 * GoBeyondDamageProcedure value from ExtraDamage and removes the modifier with the fixed UUID from
 * the f_22281_ attribute. It then damages the entity. These steps mirror GoBeyondStartProcedure,
 * which adds the same amount and a modifier under the same UUID.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get()) : false))) {
			{
				// ExtraDamage returns to its earlier value only if GoBeyondDamageProcedure yields
				// the same number now as when the start procedure added it.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
						- GoBeyondDamageProcedure.execute(entity);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
			// The damage is half the gap between GoBeyond and Level: GoBeyond 60 and Level 40 give
			// (60 - 40) / 2 = 10. A GoBeyond below Level gives a negative amount.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
					(float) (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
							- (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) / 2));
		}
	}
}
