/*
 * Grants the Blood Lust stat bonuses to a living entity as five additive modifiers sharing one
 * UUID: BloodcurdleDamage +3, BloodcurdleDefense +10, BloodcurdleSpeed +0.07, BloodcurdleStep +1
 * on Forge step height and BloodcurdleSwim +0.5 on Forge swim speed. It then raises the
 * ExtraDamage player variable by 3 and syncs it. BloodLustEndProcedure removes that UUID and
 * subtracts the same 3.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class BloodLustApplyProcedure {
	/**
	 * Only null is filtered out. The entity must be a LivingEntity, because every attribute step
	 * casts it without a check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each modifier is added only when the attribute does not already hold it, so repeat calls
		// leave one copy per attribute. The same UUID can be reused because each modifier sits on
		// a different attribute.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDamage", 3, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDamage", 3, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDefense", 10, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleDefense", 10, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSpeed", 0.07, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSpeed", 0.07, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleStep", 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
					.m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleStep", 1, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
				.m_22109_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSwim", 0.5, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get())
					.m_22125_(new AttributeModifier(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"), "BloodcurdleSwim", 0.5, AttributeModifier.Operation.ADDITION));
		}
		// Unlike the modifiers, this increase is not guarded, so every call adds 3: ExtraDamage 2
		// becomes 5 after one call and 8 after two. Without the capability, the sum is computed
		// from a default PlayerVariables and then dropped, since ifPresent does nothing.
		double ExtraDmg = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
				+ 3;
		{
			final double _setval = ExtraDmg;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
