// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/**
	 * The entity in the box, other than the shooter, whose own box (grown by 0.3) the segment from
	 * start to end enters first, within maxDistanceSqr of start; null when there is none.
	 */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		Level level = shooter.level();
		Entity best = null;
		Vec3 bestHit = null;
		double bestDist = maxDistanceSqr;
		for (Entity e : level.m_6443_(Entity.class, box, filter)) {
			if (e == shooter)
				continue;
			double w = e.getBbWidth() / 2.0 + 0.3;
			double[] min = { e.getX() - w, e.getY() - 0.3, e.getZ() - w };
			double[] max = { e.getX() + w, e.getY() + e.getBbHeight() + 0.3, e.getZ() + w };
			double t = enterFraction(start, end, min, max);
			if (t < 0)
				continue;
			Vec3 hit = new Vec3(start.f_82479_ + (end.f_82479_ - start.f_82479_) * t, start.f_82480_ + (end.f_82480_ - start.f_82480_) * t, start.f_82481_ + (end.f_82481_ - start.f_82481_) * t);
			double dist = sq(hit.f_82479_ - start.f_82479_) + sq(hit.f_82480_ - start.f_82480_) + sq(hit.f_82481_ - start.f_82481_);
			if (dist < bestDist || bestDist == 0.0) {
				best = e;
				bestHit = hit;
				bestDist = dist;
			}
		}
		return best == null ? null : new EntityHitResult(best, bestHit);
	}

	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		return m_37287_(shooter, start, end, box, filter, maxDistanceSqr);
	}

	private static double sq(double v) {
		return v * v;
	}

	/** Where along the segment (0 to 1) it enters the box; 0 when it starts inside, -1 when it misses. */
	private static double enterFraction(Vec3 start, Vec3 end, double[] min, double[] max) {
		double[] s = { start.f_82479_, start.f_82480_, start.f_82481_ };
		double[] d = { end.f_82479_ - s[0], end.f_82480_ - s[1], end.f_82481_ - s[2] };
		double tMin = 0.0, tMax = 1.0;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (s[i] < min[i] || s[i] > max[i])
					return -1;
			} else {
				double t1 = (min[i] - s[i]) / d[i], t2 = (max[i] - s[i]) / d[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return -1;
			}
		}
		return tMin;
	}
}
