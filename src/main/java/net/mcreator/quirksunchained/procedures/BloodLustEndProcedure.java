/*
 * Removes the Blood Lust bonuses from a living entity by taking the shared UUID off the same five
 * attributes that BloodLustApplyProcedure changes. It then lowers ExtraDamage by 3 and syncs it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class BloodLustEndProcedure {
	public static void execute(Entity entity) {
		// Only null is rejected. A non-living entity would fail the casts below.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22127_(UUID.fromString("d0a24a91-8578-4978-a589-d7461eb039bc"));
		// The 3 is subtracted on every call, whether or not the bonuses were applied. One Apply
		// followed by one End takes ExtraDamage from 2 to 5 and back to 2, while a further End
		// would leave it at -1.
		double ExtraDmg = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
				- 3;
		{
			final double _setval = ExtraDmg;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
