package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * A piece of a random essence. It is a material only; using it does nothing.
 */
public class RandomEssenceFragmentItem extends Item {
	public RandomEssenceFragmentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
