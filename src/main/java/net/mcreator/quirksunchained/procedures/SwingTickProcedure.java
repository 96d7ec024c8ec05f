package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class SwingTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Snapshot taken before any writes; if the capability is absent, a fresh PlayerVariables
		// supplies the values and every later ifPresent write is skipped.
		QuirksunchainedModVariables.PlayerVariables _vars = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		double fakeRopeLength = _vars.fakeRopeLength;
		double ropeLength = _vars.ropeLength;
		double anchorX = _vars.attachX;
		double anchorY = _vars.attachY;
		double anchorZ = _vars.attachZ;

		if (entity.m_6144_()) {
			// Adjust rope length while sneaking: looking down lengthens it, otherwise it shortens
			double newRopeLength = ropeLength;
			if (entity.m_146909_() >= 85) {
				newRopeLength += 0.5; // Increase rope length

			} else {
				newRopeLength -= 0.5; // Decrease rope length
			}

			// Clamped to 1..30 per sneaking tick, e.g. 29.8 + 0.5 = 30.3 becomes 30; ropeLength is
			// updated too, so the tension check below uses the new length.
			newRopeLength = Math.max(Math.min(newRopeLength, 30.0), 1.0);
			ropeLength = newRopeLength;

			{
				double _setval = newRopeLength;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ropeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Display rope length in action bar
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(("-Cloth Length: " + new DecimalFormat("##").format(ropeLength) + "/30-")), true);
		}

		// Calculate distance to anchor point
		double dx = anchorX - entity.m_20185_();
		double dy = anchorY - entity.m_20186_();
		double dz = anchorZ - entity.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

		// Reset before the snap check, so even the tick the cloth snaps clears the fall distance.
		entity.f_19789_ = 0; // Prevent fall damage

		// Cloth breaks at 50 blocks
		if (distance >= 50) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.SWING_EFFECT.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("-Cloth Snapped-")), true);

			return;
		}

		// Smoothly adjust fake rope length toward real distance
		if (fakeRopeLength < distance) {
			// The visual length grows by at most 1 per tick but shrinks at once, e.g. fake 10 with
			// distance 12.4 becomes 11, then 12, then 12.4.
			double newFake = Math.min(fakeRopeLength + 1.0, distance); // extend visually
			{
				double _setval = newFake;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fakeRopeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			fakeRopeLength = newFake;
		} else if (fakeRopeLength > distance) {
			double newFake = distance; // snap inward
			{
				double _setval = newFake;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fakeRopeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			fakeRopeLength = newFake;
		}

		// Apply tension if beyond rope length
		if (distance >= ropeLength) {
			// Unit direction from the anchor toward the player
			double dirX = -dx / distance;
			double dirY = -dy / distance;
			double dirZ = -dz / distance;
			Vec3 motion = entity.m_20184_();
			double radialVelocity = motion.m_7096_() * dirX + motion.m_7098_() * dirY + motion.m_7094_() * dirZ;

			// Only outward motion is removed; a player already moving inward keeps their velocity
			// unchanged.
			if (radialVelocity > 0) {
				// Remove outward motion and pull back toward the anchor
				motion = motion.m_82492_(dirX * radialVelocity, dirY * radialVelocity, dirZ * radialVelocity);
				double overshoot = distance - ropeLength;
				// E.g. overshoot 0.3 gives 0.24 toward the anchor; any overshoot of 0.625 or more
				// gives the 0.5 cap.
				double correctionStrength = Math.min(overshoot * 0.8, 0.5); // 0.8 scales the overshoot, 0.5 caps max correction
				motion = motion.m_82520_(dx / distance * correctionStrength, dy / distance * correctionStrength,
						dz / distance * correctionStrength);
			}
			// Apply constrained motion
			entity.m_20256_(motion);

			// Force the new motion to be sent to the client
			entity.f_19864_ = true;
		}

		if (entity instanceof Player) {
			// Add horizontal input to make swing controllable
			Player player = (Player) entity;
			// Yaw is stored in degrees; sin and cos need radians.
			float yaw = player.m_146908_() * ((float) Math.PI / 180F);
			double forwardX = -Math.sin(yaw); // Forward direction
			double forwardZ = Math.cos(yaw);
			double rightX = Math.cos(yaw); // Right direction
			double rightZ = Math.sin(yaw);

			float forward = player.f_20902_; // WASD forward/backward input
			float sideways = player.f_20900_; // WASD left/right input
			double steerStrength = 0.04; // Horizontal steering force

			Vec3 motion = entity.m_20184_();
			// Full forward input adds 0.04 per tick along the facing direction; the vertical speed
			// is untouched.
			double addX = (forwardX * forward + rightX * sideways) * steerStrength;
			double addZ = (forwardZ * forward + rightZ * sideways) * steerStrength;

			motion = motion.m_82520_(addX, 0, addZ);
			entity.m_20256_(motion);
		}
		// Apply a small amount of swing speed for it to be swift instead of just
		// sticking to a wall
		Vec3 velocity = entity.m_20184_();
		double swingSpeed = velocity.m_82553_();

		if (swingSpeed > 0) {
			// Scales the whole velocity, steering included, after tension, e.g. a speed of 1.0
			// becomes about 1.056.
			velocity = velocity.m_82490_(1.0561224489795917);
			entity.m_20256_(velocity);
		}
	}
}
