// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

/** Straight-line navigation: each tick it asks the move control to head for the goal until near it. */
public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private Entity targetEntity;
	private double targetX, targetY, targetZ;
	private double speedModifier;
	private boolean active;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		targetEntity = null;
		targetX = x;
		targetY = y;
		targetZ = z;
		speedModifier = speed;
		active = true;
		// Always answers true here, where Minecraft answers false when it can find no path to the
		// point.
		return true;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		return m_26519_(x, y, z, speed);
	}

	public boolean m_5624_(Entity entity, double speed) {
		if (entity == null)
			return false;
		m_26519_(entity.getX(), entity.getY(), entity.getZ(), speed);
		targetEntity = entity;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return m_5624_(entity, speed);
	}

	public void m_26573_() {
		active = false;
		targetEntity = null;
	}

	public void stop() {
		m_26573_();
	}

	public boolean m_26571_() {
		return !active;
	}

	public boolean isDone() {
		return m_26571_();
	}

	public boolean m_26572_() {
		return active;
	}

	public NodeEvaluator m_26575_() {
		// Null here, where Minecraft answers the navigation's node evaluator.
		return null;
	}

	public void m_7638_() {
		if (!active)
			return;
		if (targetEntity != null) {
			if (targetEntity.isRemoved()) {
				stop();
				return;
			}
			targetX = targetEntity.getX();
			targetY = targetEntity.getY();
			targetZ = targetEntity.getZ();
		}
		double dx = targetX - f_26494_.getX(), dz = targetZ - f_26494_.getZ();
		double reach = Math.max(0.5, f_26494_.getBbWidth() / 2.0);
		if (dx * dx + dz * dz <= reach * reach && Math.abs(targetY - f_26494_.getY()) < 1.0) {
			stop();
			return;
		}
		f_26494_.getMoveControl().setWantedPosition(targetX, targetY, targetZ, speedModifier);
	}

	public void tick() {
		m_7638_();
	}
}
