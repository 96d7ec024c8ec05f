/*
 * Buys the "Firey Sword" style for 10 of Items.f_42415_. It scans the entity's item-handler slots
 * for one stack holding at least 10 of that item. On a match it takes 10 from a player's
 * inventory, sets Style, syncs it and sends a chat line.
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

public class FireySwordBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
		// If the entity exposes no item handler, the reference stays null and the method does
		// nothing.
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
		if (_iitemhandlerref.get() != null) {
			for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
				ItemStack itemstackiterator = (_iitemhandlerref.get().getStackInSlot(_idx)).m_41777_();
				// The count must be met within a single slot. Two stacks of 6 do not qualify, even
				// though they total 12.
				if ((itemstackiterator).m_41720_() == Items.f_42415_ && itemstackiterator.m_41613_() >= 10) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(Items.f_42415_);
						// The predicate matches only on item kind, with 10 as the amount to take.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (10), _player.f_36095_.m_39730_());
					}
					{
						String _setval = ("Firey Sword");
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Style = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Swordmaster: Use this power for the good of the weak"), false);
					// Pay only once per purchase
					break;
				}
			}
		}
	}
}
