/*
 * Switches Big Fist to "Auto" mode: it removes any current BIG_FIST effect, stores and syncs the
 * mode, and then calls m_6915_ on players. With the effect cleared, it comes back only when
 * BigFistApplyProcedure grants it, which happens only in this mode.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BigFistAutoProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.BIG_FIST.get());
		String mode = "Auto";
		{
			String _setval = mode;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BigFistMode = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}

}
