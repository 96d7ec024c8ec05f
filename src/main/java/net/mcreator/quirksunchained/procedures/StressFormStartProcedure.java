/*
 * Applies a Stress form to the given entity, which must be a LivingEntity for the casts to
 * succeed. It adds flat StressDamage and StressDefense modifiers sized by the current StressForm.
 * Unless the amplifier is 1, it also raises ExtraDamage and may rescale the entity through server
 * commands. StressFormEndProcedure reverses these using the same UUID and the same rule for
 * amplifier 1.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StressFormStartProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"));
		// The earlier removal under the fixed UUID means this check finds nothing, so a repeat
		// call replaces the old amounts with ones for the current StressForm instead of keeping
		// stale ones.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22109_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage",
						StressDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22125_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDamage",
							StressDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
		}
		// Both attributes share one UUID, which works because each attribute keeps its own set of
		// modifiers; for Medium this adds 3 damage and 10 defense.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22109_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense",
						StressDefenseReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22125_(new AttributeModifier(UUID.fromString("2d0cddea-6a89-4bff-8f68-b465a9a43a02"), "StressDefense",
							StressDefenseReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
		}
		// Amplifier 1 gets the modifiers only; for any other amplifier Full adds 2 to ExtraDamage,
		// so 3 becomes 5, and End takes the same 2 back unless its amplifier is also 1.
		if (!(amplifier == 1)) {
			{
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + (StressExtraDamageReturnProcedure.execute(entity));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The scale commands run only when StressScaleReturnProcedure gives a nonzero value
			// and only on the server, as the entity at permission level 4, with the value appended
			// as a Java double such as "scale set 2.0".
			if (StressScaleReturnProcedure.execute(entity) != 0) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("scale set " + StressScaleReturnProcedure.execute(entity)));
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
}
