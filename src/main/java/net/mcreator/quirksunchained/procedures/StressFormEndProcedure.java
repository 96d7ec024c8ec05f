/*
 * Undoes a Stress form on the given entity, which must be a LivingEntity for the casts to succeed.
 * It removes both attribute modifiers that StressFormStartProcedure added under the shared UUID.
 * It then takes the form's extra damage back out of ExtraDamage and syncs it. If
 * StressScaleDownReturnProcedure gives a nonzero value, it resets the entity's scale through
 * server commands.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StressFormEndProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
		{
			// This subtracts the amount for the current StressForm and floors the result at 0. For
			// example, ExtraDamage 1 in Full gives max(1-2, 0)=0. Amplifier 1 subtracts nothing,
			// as the start adds nothing then.
			double _setval = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - (amplifier == 1 ? 0 : StressExtraDamageReturnProcedure.execute(entity)), 0);
			// The write and sync happen only when the capability is present, and the amount comes
			// from the current StressForm, so it matches what the start added only if the form is
			// unchanged.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (StressScaleDownReturnProcedure.execute(entity) != 0) {
			{
				Entity _ent = entity;
				// Commands run only on the server, as the entity at permission level 4, and the
				// value is appended as a Java double, so 0.5 gives "scale set 0.5" and 1 gives
				// "scale set 1.0".
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("scale set " + StressScaleDownReturnProcedure.execute(entity)));
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"scale delay set 0");
			}
		}
	}
}
