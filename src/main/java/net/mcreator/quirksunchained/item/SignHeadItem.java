/*
 * Defines a plain item type that stacks to one and has common rarity.
 */
package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SignHeadItem extends Item {
	public SignHeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
