/*
 * Grants the "Sparking Sword" Style when a single item-handler slot holds at least ten of
 * Items.f_42415_. Slots are scanned in index order. For a Player, m_36022_ is then called with a
 * matcher on that item and the count 10, the Style is written and synced, and a chat message is
 * sent.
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

public class SparkingSwordBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					// The threshold applies to one slot at a time. For example, slots holding 6
					// and 7 never combine into 13, so nothing happens. Only a Player reaches the
					// m_36022_ call, but the Style is set for any entity that passes this test.
					if (itemstackiterator.m_41720_() == Items.f_42415_ && itemstackiterator.m_41613_() >= 10) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42415_);
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
						String _setval = "Sparking Sword";
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Style = _setval;
							capability.syncPlayerVariables(entity);
						});
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Swordmaster: Use this power for the good of the weak"), false);
						// Ends the scan, so one call grants the Style at most once, even when
						// several slots qualify.
						break;
					}
				}
			}
		}
	}
}
