/*
 * Toggles frog form for an entity at level 40 or above in the mod's synced player variables; below
 * that nothing happens. Turning it on sets the flag, shows an action-bar message to players, adds
 * permanent speed, attack damage, armor and step-height modifiers, and raises stored extra damage
 * by 5. Turning it off undoes each step: it clears the flag, removes the modifiers by id and
 * lowers extra damage by 5. Reads fall back to a default variable set when the capability is
 * absent, but writes only happen when it is present.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class FrogFormProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The test is >= 40, so level 40 itself unlocks the toggle; lower levels fall into the
		// empty else.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 40) {
			// The current flag picks the direction: false turns the form on, true turns it off.
			if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm)) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FrogForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The true argument sends the text to the action bar, and only the server side
				// sends it.
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal("\u00a72 Frog Form: on"), true);
				// Each modifier is added only if the attribute does not already hold one with this
				// id, so repeated enables do not stack. All four share one id but sit on different
				// attributes. The casts assume a living entity that has each attribute.
				if (!(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
						.hasModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogSpeed", 0.1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.addPermanentModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogSpeed", 0.1, AttributeModifier.Operation.ADDITION));
				}
				// The ADDITION operation adds flat amounts: speed +0.1, attack damage +5, armor
				// +10, step height +1.
				if (!(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.hasModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDamage", 5, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
							.addPermanentModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDamage", 5, AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).getAttribute(Attributes.ARMOR)
						.hasModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDefense", 10, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).getAttribute(Attributes.ARMOR)
							.addPermanentModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDefense", 10, AttributeModifier.Operation.ADDITION));
				}
				if (!(((LivingEntity) entity).getAttribute(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.hasModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogStep", 1, AttributeModifier.Operation.ADDITION)))) {
					((LivingEntity) entity).getAttribute(ForgeMod.STEP_HEIGHT_ADDITION.get())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogStep", 1, AttributeModifier.Operation.ADDITION));
				}
				{
					// Extra damage is read and then written back plus 5, so 3 becomes 8 here and
					// returns to 3 on turning off if nothing else changed it in between. With no
					// capability the default is read and the write is skipped.
					double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage)
							+ 5;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm) {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FrogForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Off mirrors the enable path: clear the flag, show the message, then remove each
				// modifier.
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal("\u00a72 Frog Form: off"), true);
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
						.removeModifier((new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogSpeed", 0.1, AttributeModifier.Operation.ADDITION)).getId());
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
						.removeModifier((new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDamage", 5, AttributeModifier.Operation.ADDITION)).getId());
				((LivingEntity) entity).getAttribute(Attributes.ARMOR)
						.removeModifier((new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogDefense", 10, AttributeModifier.Operation.ADDITION)).getId());
				((LivingEntity) entity).getAttribute(ForgeMod.STEP_HEIGHT_ADDITION.get())
						.removeModifier((new AttributeModifier(UUID.fromString("c6920e4c-1fd7-4131-8140-8e1c37779c20"), "FrogStep", 1, AttributeModifier.Operation.ADDITION)).getId());
				{
					// Subtracting the same 5 undoes the enable step on extra damage.
					double _setval = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage)
							- 5;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExtraDamage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
		}
	}
}
