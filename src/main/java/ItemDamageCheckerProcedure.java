package net.mcreator.quirksunchained.procedures;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class ItemDamageCheckerProcedure {
	/**
	 * Applies each modifier listed under Attributes.f_22281_ in the MAINHAND map to a starting
	 * value of 1.0, in iteration order. An item with no such modifiers returns 1.0.
	 */
	public static double getItemAttackDamage(ItemStack itemStack) {
		double totalAttackDamage = 1.0; // Start with the base player attack damage

		// Check main hand
		Multimap<Attribute, AttributeModifier> attributeModifiers = itemStack.m_41638_(EquipmentSlot.MAINHAND);

		// Check if the item has attack damage modifiers
		if (attributeModifiers.containsKey(Attributes.f_22281_)) {
			for (AttributeModifier modifier : attributeModifiers.get(Attributes.f_22281_)) {
				// Operations other than the three cases below add nothing.
				switch (modifier.m_22217_()) {
					case ADDITION:
						totalAttackDamage += modifier.m_22218_(); // Add damage
						break;
					case MULTIPLY_BASE:
						// This scales the running total, so order matters: ADDITION 3 then
						// MULTIPLY_BASE 0.5 gives (1 + 3) * 1.5 = 6.0.
						totalAttackDamage += totalAttackDamage * modifier.m_22218_(); // Multiply base damage
						break;
					case MULTIPLY_TOTAL:
						totalAttackDamage *= (1.0 + modifier.m_22218_()); // Multiply the total
						break;
				}
			}
		}

		return totalAttackDamage; // Return the total attack damage
	}
}
