/*
 * Defines an arrow-type projectile that deletes itself on the first tick it is found stuck in the
 * ground, so it does not stay in the world after landing. The same static PROJECTILE_ITEM stack is
 * returned both as the item it shows and as its pickup item.
 */
package net.mcreator.quirksunchained.entity;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class HellBombEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One stack shared by every instance; both item methods return it directly.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	public HellBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuirksunchainedModEntities.HELL_BOMB.get(), world);
	}

	public HellBombEntity(EntityType<? extends HellBombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		// The base arrow tick runs first and updates the grounded flag, so the removal check sees
		// this tick's landing.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
