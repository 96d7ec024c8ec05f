// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tamed animal targets whoever last hurt its owner. */
public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.getOwner();
		if (!tamable.isTame() || owner == null || tamable.m_21827_())
			return false;
		ownerLastHurtBy = owner.getLastHurtByMob();
		return owner.m_21213_() != timestamp && canAttack(ownerLastHurtBy);
	}

	@Override
	public void m_8056_() {
		f_26137_ = ownerLastHurtBy;
		tamable.setTarget(ownerLastHurtBy);
		LivingEntity owner = tamable.getOwner();
		if (owner != null)
			timestamp = owner.m_21213_();
	}
}
