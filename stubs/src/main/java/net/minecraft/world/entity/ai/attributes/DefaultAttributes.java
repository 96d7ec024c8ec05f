// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

/** Attribute suppliers by entity type: those put by EntityAttributeCreationEvent, else the plain living ones. */
public class DefaultAttributes {
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = ForgeHooks.getAttributesView().get(type);
		if (supplier != null)
			return supplier;
		return type == EntityType.f_20532_ ? Player.m_36340_().build() : LivingEntity.m_21183_().build();
	}

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		return m_22297_(type);
	}

	public static boolean m_22301_(EntityType<?> type) {
		return ForgeHooks.getAttributesView().containsKey(type);
	}
}
