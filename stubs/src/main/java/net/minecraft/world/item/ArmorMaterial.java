// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** An armour material; implementers write either the official or the SRG name of each method. */
public interface ArmorMaterial {
	default int getDurabilityForType(ArmorItem.Type type) {
		return m_266425_(type);
	}

	default int m_266425_(ArmorItem.Type type) {
		return getDurabilityForType(type);
	}

	default int getDefenseForType(ArmorItem.Type type) {
		return m_7366_(type);
	}

	default int m_7366_(ArmorItem.Type type) {
		return getDefenseForType(type);
	}

	default int getEnchantmentValue() {
		return m_6646_();
	}

	default int m_6646_() {
		return getEnchantmentValue();
	}

	default SoundEvent getEquipSound() {
		return m_7344_();
	}

	default SoundEvent m_7344_() {
		return getEquipSound();
	}

	default Ingredient getRepairIngredient() {
		return m_6230_();
	}

	default Ingredient m_6230_() {
		return getRepairIngredient();
	}

	default String getName() {
		return m_6082_();
	}

	default String m_6082_() {
		return getName();
	}

	default float getToughness() {
		return m_6651_();
	}

	default float m_6651_() {
		return getToughness();
	}

	default float getKnockbackResistance() {
		return m_6649_();
	}

	default float m_6649_() {
		return getKnockbackResistance();
	}
}
