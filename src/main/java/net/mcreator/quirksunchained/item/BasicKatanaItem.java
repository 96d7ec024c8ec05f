/*
 * Builds a sword whose tier is an inline anonymous Tier of fixed values, and extends the use
 * action: the SwordItem behaviour runs first, then KatanaClickProcedure is handed the world, the
 * user's three position values from m_20185_, m_20186_ and m_20189_, the user, and the stack from
 * the super result.
 */
package net.mcreator.quirksunchained.item;

import net.mcreator.quirksunchained.procedures.KatanaClickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Katana. Right-click runs KatanaClickProcedure: the dash-slash, for items in the
 * quirksunchained:katanas tag.
 */
public class BasicKatanaItem extends SwordItem {
	public BasicKatanaItem() {
		// A new Tier object is made for each katana constructed, and each of its six overrides
		// returns a constant; the 3 and -2.2f after it are the damage and speed modifiers
		// SwordItem adds on top of the tier.
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 1200;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 4f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 14;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_43929_();
			}
		}, 3, -2.2f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super must run first because the stack passed to the procedure comes out of its holder;
		// that same holder is returned, so the result reported back is the one super produced,
		// whatever the procedure does.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		KatanaClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}
}
