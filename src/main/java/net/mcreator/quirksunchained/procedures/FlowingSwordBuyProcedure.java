/*
 * Sells the Flowing Sword style for ten of one item. The entity's item-handler slots are scanned
 * for a single stack holding at least ten of that item; smaller stacks spread over slots do not
 * qualify. On a match, ten are removed from a player's inventory, the Style capability field is
 * set and synced, and a chat message is sent on the server.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class FlowingSwordBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					// Each stack is copied before it is read, so the scan leaves the inventory
					// contents untouched.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_41720_() == Items.f_42415_ && itemstackiterator.m_41613_() >= 10) {
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(Items.f_42415_);
							// Ten are removed by matching item type through the player inventory,
							// not from the scanned slot index, and up to the stack limit of the
							// player's container.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 10, _player.f_36095_.m_39730_());
						}
						{
							String _setval = "Flowing Sword";
							entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Style = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Swordmaster: Use this power for the good of the weak"), false);
						// only one purchase per call
						break;
					}
				}
			}
		}
	}
}
