// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Walks to the target and hits it when in reach, at most once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.getTarget();
		// Only needs a live target, where Minecraft also rate-limits this check and needs a path
		// to the target or the target in reach.
		return target != null && target.isAlive();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.getTarget();
		if (target == null || !target.isAlive())
			return false;
		return followingTargetEvenIfNotSeen || !f_25540_.getNavigation().isDone() || f_25540_.distanceToSqr(target) <= m_6639_(target);
	}

	@Override
	public void m_8056_() {
		f_25540_.getNavigation().moveTo(f_25540_.getTarget(), speedModifier);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		f_25540_.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.getTarget();
		if (target == null)
			return;
		f_25540_.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
		// Repaths every 4 to 10 ticks, without Minecraft's line-of-sight check or longer delay for
		// far targets.
		if (--ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = 4 + f_25540_.m_217043_().m_188503_(7);
			f_25540_.getNavigation().moveTo(target, speedModifier);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack <= 0 && f_25540_.distanceToSqr(target) <= m_6639_(target)) {
			ticksUntilNextAttack = 20;
			f_25540_.swing(InteractionHand.MAIN_HAND);
			f_25540_.doHurtTarget(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.getBbWidth() * 2.0F * f_25540_.getBbWidth() * 2.0F + target.getBbWidth();
	}
}
