// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Keeps a target while it is alive, attackable and within the mob's follow range. */
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	protected double m_7623_() {
		return f_26135_.getAttributeValue(Attributes.f_22277_);
	}

	protected boolean canAttack(LivingEntity target) {
		return target != null && target != f_26135_ && target.isAlive() && !(target instanceof Player p && (p.isCreative() || p.isSpectator()));
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.getTarget();
		if (target == null)
			target = f_26137_;
		if (!canAttack(target))
			return false;
		double range = m_7623_();
		if (f_26135_.distanceToSqr(target) > range * range)
			return false;
		f_26135_.setTarget(target);
		return true;
	}

	@Override
	public void m_8041_() {
		f_26135_.setTarget(null);
		f_26137_ = null;
	}
}
