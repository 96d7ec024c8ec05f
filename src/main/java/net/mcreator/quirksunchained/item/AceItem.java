/*
 * Sword item built on an anonymous Tier with hard-coded values; when it is used, the normal
 * SwordItem handling runs first and then AceClickProcedure is given the level and the player.
 */
package net.mcreator.quirksunchained.item;

import net.mcreator.quirksunchained.procedures.AceClickProcedure;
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
 * Sword. Right-click runs AceClickProcedure, which plays the "departure" animation.
 */
public class AceItem extends SwordItem {
	public AceItem() {
		// Every value the Tier reports is a constant here, so the item depends on no shared tier;
		// SwordItem also receives 3 as its attack damage bonus and -2.2f as its attack speed
		// modifier.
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
		// The parent's result is captured before the procedure runs and is returned unchanged, so
		// the procedure cannot alter the reported outcome of the use.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This runs on every call, whatever result the parent returned, and receives only the
		// level and player, not the hand or the stack.
		AceClickProcedure.execute(world, entity);
		return ar;
	}
}
