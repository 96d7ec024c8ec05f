// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tamed animal targets whatever its owner last hurt. */
public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity ownerLastHurt;
	private int timestamp;

	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.getOwner();
		if (!tamable.isTame() || owner == null || tamable.m_21827_())
			return false;
		ownerLastHurt = owner.m_21214_();
		return owner.m_21215_() != timestamp && ownerLastHurt != tamable && canAttack(ownerLastHurt);
	}

	@Override
	public void m_8056_() {
		f_26137_ = ownerLastHurt;
		tamable.setTarget(ownerLastHurt);
		LivingEntity owner = tamable.getOwner();
		if (owner != null)
			timestamp = owner.m_21215_();
	}
}
