package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Wearable tech item. Worn in the wearable chest slot it unlocks the Ten Rings moves; the item
 * itself does nothing when used.
 */
public class TechRingsItem extends Item {
	public TechRingsItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
