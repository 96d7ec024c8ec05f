/*
 * Gives a basic item type a maximum stack size of one and common rarity.
 */
package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SteelRodItem extends Item {
	public SteelRodItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
