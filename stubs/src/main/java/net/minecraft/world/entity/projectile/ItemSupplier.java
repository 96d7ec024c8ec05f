// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

/** A thing drawn as an item, such as a thrown projectile. */
public interface ItemSupplier {
	ItemStack m_7846_();
}
