// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal that can be tamed by a player, who is then its owner. */
public abstract class TamableAnimal extends Animal {
	private UUID ownerUUID;
	private boolean tame;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void m_21828_(Player player) {
		setTame(true);
		setOwnerUUID(player.getUUID());
	}

	public void tame(Player player) {
		m_21828_(player);
	}

	public boolean m_21824_() {
		return tame;
	}

	public boolean isTame() {
		return m_21824_();
	}

	public void m_7105_(boolean tame) {
		// Only sets this field, unlike Minecraft, which keeps the tame flag in synced entity data
		// and reassesses tame goals.
		this.tame = tame;
	}

	public void setTame(boolean tame) {
		m_7105_(tame);
	}

	public UUID m_21805_() {
		return ownerUUID;
	}

	public UUID getOwnerUUID() {
		return m_21805_();
	}

	public void m_21816_(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public void setOwnerUUID(UUID ownerUUID) {
		m_21816_(ownerUUID);
	}

	/** The owner among the level's players, or null when unowned or away. */
	public LivingEntity m_269323_() {
		if (ownerUUID == null || level() == null)
			return null;
		for (Player player : level().m_6907_())
			if (ownerUUID.equals(player.getUUID()))
				return player;
		return null;
	}

	public LivingEntity getOwner() {
		return m_269323_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity == getOwner();
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_21839_(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128359_("Owner", ownerUUID.toString());
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128441_("Owner")) {
			ownerUUID = UUID.fromString(tag.m_128461_("Owner"));
			tame = true;
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
