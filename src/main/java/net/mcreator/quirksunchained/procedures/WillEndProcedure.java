/*
 * Undoes WillApplyProcedure: it removes the modifier with the shared UUID from the same five
 * attributes and lowers the stored ExtraDamage by 5, then syncs it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class WillEndProcedure {
	public static void execute(Entity entity) {
		// The entity must be a LivingEntity because of the casts. Removal goes by UUID alone, so
		// every modifier added under this UUID goes from these attributes.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_)
				.m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		{
			// The subtraction is unconditional. After one apply and one end, 3 becomes 8 and then
			// 3 again, but an end without a prior apply turns 3 into -2.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 5;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
