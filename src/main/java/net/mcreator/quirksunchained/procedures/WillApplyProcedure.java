/*
 * Gives an entity a set of flat stat boosts and raises its stored ExtraDamage by 5. Five ADDITION
 * modifiers share one UUID and are labelled BloodcurdleDamage, Defense, Speed, Step and Swim, with
 * amounts 5, 15, 0.1, 1 and 2. Each is added only when m_22109_ reports it missing from its
 * attribute, so repeated calls don't stack the attribute bonuses. WillEndProcedure is the
 * counterpart: it removes modifiers by the same UUID and subtracts the same 5.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class WillApplyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The cast requires a LivingEntity; passing any other entity throws ClassCastException.
		// m_22109_ is given a freshly built modifier with the same UUID, name and amount as the
		// one m_22125_ would add.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDamage", 5,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"),
					"BloodcurdleDamage", 5, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDefense", 15,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(new AttributeModifier(
					UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDefense", 15, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSpeed", 0.1,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22125_(new AttributeModifier(
					UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSpeed", 0.1, AttributeModifier.Operation.ADDITION));
		}
		// The two Forge attributes follow the same check-then-add pattern with the same UUID. That
		// lets WillEndProcedure remove all five modifiers by UUID alone.
		if (!((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleStep", 1,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22125_(new AttributeModifier(
					UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleStep", 1, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSwim", 2,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22125_(new AttributeModifier(
					UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSwim", 2, AttributeModifier.Operation.ADDITION));
		}
		{
			// Unlike the attribute modifiers, this increase has no guard. Two calls in a row take
			// ExtraDamage from 0 to 5 to 10, while the attribute bonuses stay single.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 5;
			// When the capability is absent, _setval is still computed from a default
			// PlayerVariables, but ifPresent skips the write, so nothing changes.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				// The sync comes after the field is set so the value it sends already includes the
				// +5.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
