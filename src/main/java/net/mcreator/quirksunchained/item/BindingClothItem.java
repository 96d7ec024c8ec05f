package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Wearable tech item. Worn in the wearable head slot it unlocks the Binding Cloth moves; the item
 * itself does nothing when used.
 */
public class BindingClothItem extends Item {
	public BindingClothItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
