// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * An arrow-like projectile: each tick it flies along its motion, hits the first entity or block in
 * the way, sticks in a block it hits and falls under gravity.
 */
public abstract class AbstractArrow extends Projectile {
	public boolean f_36703_;
	protected int inGroundTime;
	private double baseDamage = 2.0;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		setPos(shooter.getX(), shooter.m_20188_() - 0.1, shooter.getZ());
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void m_8119_() {
		baseTick();
		if (f_36703_) {
			if (++inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 motion = getDeltaMovement();
		Vec3 start = position();
		Vec3 end = start.add(motion);
		HitResult hit = level().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS)
			end = hit.m_82450_();
		EntityHitResult entityHit = ProjectileUtil.m_37287_(this, start, end, getBoundingBox().expandTowards(motion).inflate(1.0), this::m_5603_, Double.MAX_VALUE);
		if (entityHit != null)
			hit = entityHit;
		if (hit.getType() != HitResult.Type.MISS && !level().m_5776_())
			m_6532_(hit);
		if (f_36703_)
			return;
		setPos(start.f_82479_ + motion.f_82479_, start.f_82480_ + motion.f_82480_, start.f_82481_ + motion.f_82481_);
		motion = motion.scale(0.99);
		if (!isNoGravity())
			motion = motion.add(0.0, -0.05, 0.0);
		setDeltaMovement(motion);
	}

	/** Damages the entity hit by the arrow's speed times its base damage, pushes it and goes away. */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(getDeltaMovement().length() * baseDamage, 0.0));
		Entity owner = m_19749_();
		if (target.hurt(damageSources().arrow(this, owner == null ? this : owner), damage)) {
			if (knockback > 0 && target instanceof LivingEntity living) {
				Vec3 push = getDeltaMovement().multiply(1.0, 0.0, 1.0).normalize().scale(knockback * 0.6);
				living.push(push.f_82479_, 0.1, push.f_82481_);
			}
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
		}
	}

	/** Sticks in the block: stops at the hit point and stays there. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		setPos(at.f_82479_, at.f_82480_, at.f_82481_);
		setDeltaMovement(Vec3.ZERO);
		f_36703_ = true;
	}
}
