/*
 * Ends Full Cowl. It calls m_22127_ with one fixed UUID on three attributes and on Forge's
 * step-height addition. It then subtracts the current Full Cowl bonus from ExtraDamage and sets
 * FullCowl to 0, syncing after each change.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class FullCowlEndProcedure {
	public static void execute(Entity entity) {
		// Past the null check, the entity must be a LivingEntity for the casts.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		((LivingEntity) entity).m_21051_((Attribute) ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22127_(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"));
		{
			// The bonus is read before FullCowl is zeroed below: FullCowl 60 and ExtraDamage 10
			// give ExtraDamage 3. After the reset the bonus would be 0 and nothing would be
			// subtracted.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
					- FullCowlDamageReturnProcedure.execute(entity);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FullCowl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
