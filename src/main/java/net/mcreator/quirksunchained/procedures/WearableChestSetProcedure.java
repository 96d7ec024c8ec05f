package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.WearableGuiMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class WearableChestSetProcedure {
	/**
	 * The chest box of the wardrobe: the stack on the cursor becomes the chest wearable, and the one
	 * worn before goes back onto the cursor.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.f_36096_ instanceof WearableGuiMenu _menu) {
			ItemStack carried = _menu.m_142621_().m_41777_();
			ItemStack worn = ((Slot) _menu.get().get(1)).m_7993_().m_41777_();
			((Slot) _menu.get().get(1)).m_5852_(carried);
			_menu.m_142503_(worn);
			_menu.m_38946_();
			{
				ItemStack _setval = carried;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WearableChest = _setval.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
