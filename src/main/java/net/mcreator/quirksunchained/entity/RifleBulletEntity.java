/*
 * Defines an AbstractArrow projectile that hands a struck block's integer coordinates and the
 * result of m_19749_() to RifleBulletHitProcedure. On every m_8119_ call it passes its own
 * position, m_19749_() and itself to RifleBulletTickProcedure, then calls m_146870_ once f_36703_
 * is true.
 */
package net.mcreator.quirksunchained.entity;

import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.procedures.RifleBulletHitProcedure;
import net.mcreator.quirksunchained.procedures.RifleBulletTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class RifleBulletEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack shared by every bullet; m_7846_ and m_7941_ both return this same instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	public RifleBulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn message is not read; the type always comes from the RIFLE_BULLET registry
		// entry.
		super(QuirksunchainedModEntities.RIFLE_BULLET.get(), world);
	}

	public RifleBulletEntity(EntityType<? extends RifleBulletEntity> type, Level world) {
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
	public void m_8060_(BlockHitResult blockHitResult) {
		// The superclass handling runs before the procedure, which gets the hit block's x, y and z
		// as ints from m_82425_().
		super.m_8060_(blockHitResult);
		RifleBulletHitProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		RifleBulletTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		// Checked only after the procedure, so the procedure still runs on the call where f_36703_
		// first reads true.
		if (this.f_36703_)
			this.m_146870_();
	}
}
