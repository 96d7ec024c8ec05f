/*
 * A MoveControl whose m_8126_ branches on f_24981_ over STRAFE, MOVE_TO, JUMPING and an idle case,
 * with the MOVE_TO turn limit scaled by additionalRot. That value gains 0.1 per MOVE_TO tick away
 * from the target while below 1, and loses 0.03 per tick at the target or when idle while above 0.
 * It therefore stays between -0.03 and 1.1. STRAFE and MOVE_TO reset f_24981_ to WAIT each tick,
 * unless MOVE_TO sets JUMPING.
 */
package net.mcreator.quirksunchained;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlowRotMoveControl extends MoveControl {
	// Extra turn speed that builds up while moving and decays while idle
	private float additionalRot;

	public SlowRotMoveControl(Mob pMob) {
		super(pMob);
	}

	public void m_8126_() {
		if (this.f_24981_ == MoveControl.Operation.STRAFE) {
			float f = (float) this.f_24974_.m_21133_(Attributes.f_22279_);
			float f1 = (float) this.f_24978_ * f;
			float f2 = this.f_24979_;
			float f3 = this.f_24980_;
			// This is the input vector's length, floored at 1, so (f2, f3) is scaled to length f1
			// only when its length was at least 1; for example, (3, 4) with f1 at 0.25 becomes
			// (0.15, 0.2).
			float f4 = Mth.m_14116_(f2 * f2 + f3 * f3);
			if (f4 < 1.0F) {
				f4 = 1.0F;
			}

			f4 = f1 / f4;
			f2 *= f4;
			f3 *= f4;
			float f5 = Mth.m_14031_(this.f_24974_.m_146908_() * ((float) Math.PI / 180F));
			float f6 = Mth.m_14089_(this.f_24974_.m_146908_() * ((float) Math.PI / 180F));
			float f7 = f2 * f6 - f3 * f5;
			float f8 = f3 * f6 + f2 * f5;
			// The scaled, yaw-rotated offset is used only for this check; the fields passed on
			// below are the unscaled inputs or the reset values 1 and 0.
			if (!this.m_24996_(f7, f8)) {
				this.f_24979_ = 1.0F;
				this.f_24980_ = 0.0F;
			}

			this.f_24974_.m_7910_(f1);
			this.f_24974_.m_21564_(this.f_24979_);
			this.f_24974_.m_21570_(this.f_24980_);
			this.f_24981_ = MoveControl.Operation.WAIT;
		} else if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
			this.f_24981_ = MoveControl.Operation.WAIT;
			double d0 = this.f_24975_ - this.f_24974_.m_20185_();
			double d1 = this.f_24977_ - this.f_24974_.m_20189_();
			double d2 = this.f_24976_ - this.f_24974_.m_20186_();
			double d3 = d0 * d0 + d2 * d2 + d1 * d1;
			// A squared distance below this, roughly 0.0005 as a distance, counts as arrived.
			if (d3 < (double) 2.5000003E-7F) {
				this.f_24974_.m_21564_(0.0F);
				if (additionalRot > 0){
					additionalRot -= 0.03F;
				}
			} else {
				// Target yaw in degrees: for a target straight along +x, atan2 gives 0, so f9 is
				// -90.
				float f9 = (float) (Mth.m_14136_(d1, d0) * (double) (180F / (float) Math.PI)) - 90.0F;

				if (additionalRot < 1F){
					additionalRot += 0.1F;
				}
				// The third argument starts at 5 and grows with additionalRot, reaching about 10
				// after ten moving ticks from 0.
				this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), f9, 5F + (additionalRot * 5F)));
				this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
				BlockPos blockpos = this.f_24974_.m_20183_();
				BlockState blockstate = this.f_24974_.m_9236_().m_8055_(blockpos);
				VoxelShape voxelshape = blockstate.m_60812_(this.f_24974_.m_9236_(), blockpos);
				// Since && binds tighter than ||, this jumps in either of two cases. The first is
				// when the target is more than the step height above the mob and its horizontal
				// squared distance is under max(1, m_20205_). The second is when the mob is below
				// the top of a non-empty collision shape in its own block that is in neither tag.
				if (d2 > (double) this.f_24974_.getStepHeight() && d0 * d0 + d1 * d1 < (double) Math.max(1.0F, this.f_24974_.m_20205_()) || !voxelshape.m_83281_() && this.f_24974_.m_20186_() < voxelshape.m_83297_(Direction.Axis.Y) + (double) blockpos.m_123342_() && !blockstate.m_204336_(BlockTags.f_13103_) && !blockstate.m_204336_(BlockTags.f_13039_)) {
					this.f_24974_.m_21569_().m_24901_();
					this.f_24981_ = MoveControl.Operation.JUMPING;
				}
			}
		} else if (this.f_24981_ == MoveControl.Operation.JUMPING) {
			this.f_24974_.m_7910_((float) (this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
			if (this.f_24974_.m_20096_()) {
				this.f_24981_ = MoveControl.Operation.WAIT;
			}
		} else {
			this.f_24974_.m_21564_(0.0F);
			if (additionalRot > 0){
				additionalRot -= 0.03F;
			}
		}
	}

	/**
	 * Returns false only when the navigation and its evaluator both exist and report something
	 * other than WALKABLE for the floored offset column at the mob's block Y.
	 */
	private boolean m_24996_(float p_24997_, float p_24998_) {
		PathNavigation pathnavigation = this.f_24974_.m_21573_();
		if (pathnavigation != null) {
			NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
			if (nodeevaluator != null && nodeevaluator.m_8086_(this.f_24974_.m_9236_(), Mth.m_14107_(this.f_24974_.m_20185_() + (double) p_24997_), this.f_24974_.m_146904_(), Mth.m_14107_(this.f_24974_.m_20189_() + (double) p_24998_)) != BlockPathTypes.WALKABLE) {
				return false;
			}
		}

		return true;
	}
}
