/*
 * Defines a sword on an inline anonymous Tier whose six overrides return constants, with damage
 * modifier 3 and speed modifier -1.6f handed to SwordItem; no use behaviour is added.
 */
package net.mcreator.quirksunchained.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Melee weapon of the weapons tab; the Strike move treats it as a sword.
 */
public class BrassKnuckleItem extends SwordItem {
	public BrassKnuckleItem() {
		// Each constructed knuckle gets its own Tier object, though every one holds the same
		// constants.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 700;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 2f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 10;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -1.6f, new Item.Properties());
	}
}
