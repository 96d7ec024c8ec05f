// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Something shot by an owner: it flies along its motion and reacts to what it hits. */
public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.getUUID();
	}

	public void setOwner(Entity owner) {
		m_5602_(owner);
	}

	public Entity m_19749_() {
		if (cachedOwner == null && ownerUUID != null && level() instanceof ServerLevel server)
			cachedOwner = server.m_8791_(ownerUUID);
		return cachedOwner;
	}

	public Entity getOwner() {
		return m_19749_();
	}

	/** Sets the motion toward (x, y, z) at the given speed, spread by the inaccuracy, and faces along it. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).m_82541_();
		double spread = 0.0172275 * inaccuracy;
		dir = dir.m_82520_(m_217043_().nextGaussian() * spread, m_217043_().nextGaussian() * spread, m_217043_().nextGaussian() * spread).m_82490_(velocity);
		setDeltaMovement(dir);
		double horizontal = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
		setYRot((float) (Math.atan2(dir.f_82479_, dir.f_82481_) * 180.0 / Math.PI));
		setXRot((float) (Math.atan2(dir.f_82480_, horizontal) * 180.0 / Math.PI));
		f_19859_ = getYRot();
		f_19860_ = getXRot();
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	protected void m_6532_(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}

	protected boolean m_5603_(Entity target) {
		if (target.isSpectator() || !target.isAlive())
			return false;
		return m_19749_() != target;
	}
}
