// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Turns the mob toward the wanted position and sets its forward speed; jumps when a block is in the way. */
public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected float f_24979_;
	protected float f_24980_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public boolean m_24995_() {
		return f_24981_ == Operation.MOVE_TO;
	}

	public boolean hasWanted() {
		return m_24995_();
	}

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		if (f_24981_ != Operation.JUMPING)
			f_24981_ = Operation.MOVE_TO;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		m_6849_(x, y, z, speed);
	}

	public void m_24988_(float forward, float right) {
		f_24981_ = Operation.STRAFE;
		f_24979_ = forward;
		f_24980_ = right;
		f_24978_ = 0.25;
	}

	public void m_8126_() {
		Mob mob = f_24974_;
		float speed = (float) (f_24978_ * mob.getAttributeValue(Attributes.f_22279_));
		if (f_24981_ == Operation.STRAFE) {
			mob.setSpeed(speed);
			mob.m_21564_(f_24979_);
			mob.m_21570_(f_24980_);
			f_24981_ = Operation.WAIT;
		} else if (f_24981_ == Operation.MOVE_TO) {
			f_24981_ = Operation.WAIT;
			double dx = f_24975_ - mob.getX(), dy = f_24976_ - mob.getY(), dz = f_24977_ - mob.getZ();
			if (dx * dx + dy * dy + dz * dz < 2.5000003E-7) {
				mob.m_21564_(0.0F);
				return;
			}
			float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
			mob.setYRot(m_24991_(mob.getYRot(), yaw, 90.0F));
			mob.setSpeed(speed);
			mob.m_21564_(speed);
			// Jumps on any horizontal collision while grounded, where Minecraft checks the
			// collision shape of the block at the mob's feet and skips doors and fences.
			if (mob.f_19862_ && mob.onGround() || dy > mob.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, mob.getBbWidth())) {
				mob.getJumpControl().jump();
				f_24981_ = Operation.JUMPING;
			}
		} else if (f_24981_ == Operation.JUMPING) {
			mob.setSpeed(speed);
			if (mob.onGround())
				f_24981_ = Operation.WAIT;
		} else {
			mob.m_21564_(0.0F);
		}
	}

	public void tick() {
		m_8126_();
	}

	private boolean m_24996_(float x, float z) {
		// Always true, where Minecraft asks the path node evaluator whether that spot is walkable.
		return true;
	}

	/** Turns from one yaw toward another by at most the given degrees. */
	protected float m_24991_(float from, float to, float maxTurn) {
		float diff = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		diff = Math.max(-maxTurn, Math.min(maxTurn, diff));
		float result = from + diff;
		return ((result % 360.0F) + 360.0F) % 360.0F;
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
