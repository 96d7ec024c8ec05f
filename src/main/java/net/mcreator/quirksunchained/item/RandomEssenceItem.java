/*
 * Rolls a quirk on use. The string returned by RandomQuirkProcedure for this world and player
 * becomes the capability's Quirk field and is synced. The stack taken from the parent's use result
 * then shrinks by one, and that result object is returned.
 */
package net.mcreator.quirksunchained.item;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RandomQuirkProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Using it rolls a new quirk through RandomQuirkProcedure and stores it, synced, as the user's
 * Quirk. One essence is used up.
 */
public class RandomEssenceItem extends Item {
	public RandomEssenceItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		{
			// The procedure runs exactly once per use, before the capability lookup, so it runs
			// even for a player without the capability; its return value is stored as is.
			String _setval = RandomQuirkProcedure.execute(world, entity);
			// Nothing here checks the rolled value, so whatever string the procedure hands back is
			// synced unchanged.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Quirk = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A stack of 1 drops to 0.
		itemstack.m_41764_(itemstack.m_41613_() - 1);
		return ar;
	}
}
