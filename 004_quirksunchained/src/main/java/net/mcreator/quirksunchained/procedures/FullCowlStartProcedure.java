/*
 * Applies Full Cowl's stat boosts to an entity and adds the damage bonus to its stored
 * ExtraDamage. The bonus from FullCowlDamageReturnProcedure becomes a flat modifier on attack
 * damage and on armor. Movement speed gets FullCowlSpeedProcedure's value, and step height gets a
 * fixed 1. All four modifiers share one UUID and are transient, so they are not saved with the
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class FullCowlStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// ExtraDamage grows on every call, even when the modifiers below already exist. A
			// bonus of 3 on a stored 2 gives 5, and a second call gives 8.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
					+ FullCowlDamageReturnProcedure.execute(entity);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The entity is cast to LivingEntity unchecked. hasModifier matches by UUID, so once a
		// modifier is present later calls skip the add, and its amount stays as first applied.
		if (!(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(
				new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION))))
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addTransientModifier(
					new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
		if (!(((LivingEntity) entity).getAttribute(Attributes.ARMOR).hasModifier(
				new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION))))
			((LivingEntity) entity).getAttribute(Attributes.ARMOR).addTransientModifier(
					new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlDamageReturnProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
		// ADDITION adds straight to base speed, so a FullCowl of 50 adds 0.22.
		if (!(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(
				new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlSpeedProcedure.execute(entity), AttributeModifier.Operation.ADDITION))))
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(
					new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", FullCowlSpeedProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
		// Step height rises by one block regardless of FullCowl.
		if (!(((LivingEntity) entity).getAttribute(ForgeMod.STEP_HEIGHT_ADDITION.get()).hasModifier(
				new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", 1, AttributeModifier.Operation.ADDITION))))
			((LivingEntity) entity).getAttribute(ForgeMod.STEP_HEIGHT_ADDITION.get()).addTransientModifier(
					new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "OFAStrength", 1, AttributeModifier.Operation.ADDITION));
	}
}
