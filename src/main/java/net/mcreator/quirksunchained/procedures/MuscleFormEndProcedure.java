/*
 * Ends the muscle form on an entity. It removes the modifier with one fixed UUID from four
 * attributes, runs "scale set 1" as a command sourced from the entity, lowers ExtraDamage by the
 * current stage's attack bonus and then sets MuscleStage to 0. The entity is cast to LivingEntity
 * without a check.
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

public class MuscleFormEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
		((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("e0818231-39b3-42a5-9a51-07cb4373e892"));
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The command runs only where m_5776_() is false and m_20194_() is non-null. It
				// uses permission level 4 and takes its position, rotation, name and level from
				// the entity.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel
						? (ServerLevel) _ent.m_9236_()
						: null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("scale set 1"));
			}
		}
		{
			// The order matters: the bonus has to be read from MuscleStage before the block below
			// resets it to 0, otherwise 0 would be subtracted. For example, ExtraDamage 20 at
			// stage 4 becomes 20 - 9 = 11.
			final double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage
					- MuscleAttackSetProcedure.execute(entity));
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MuscleStage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
