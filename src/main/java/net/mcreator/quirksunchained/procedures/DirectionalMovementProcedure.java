package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * One horizontal part of a jet push: the x part when xaxis is true, the z part otherwise. A player
 * steering with the movement keys is pushed the way the keys point; without key input (and for
 * mobs) the push follows the facing. The push is one block a tick, scaled like the user's other
 * moves.
 */
public class DirectionalMovementProcedure {
	public static double execute(Entity entity, boolean xaxis) {
		if (entity == null)
			return 0;
		double forward = 0;
		double sideways = 0;
		double length = 0;
		double yaw = 0;
		double dirX = 0;
		double dirZ = 0;
		yaw = Math.toRadians(entity.m_146908_());
		if (entity instanceof Player _player) {
			forward = _player.f_20902_;
			sideways = _player.f_20900_;
		}
		// No key held counts as straight ahead.
		if (forward == 0 && sideways == 0)
			forward = 1;
		dirX = -Math.sin(yaw) * forward + Math.cos(yaw) * sideways;
		dirZ = Math.cos(yaw) * forward + Math.sin(yaw) * sideways;
		length = Math.sqrt(dirX * dirX + dirZ * dirZ);
		return (xaxis ? dirX : dirZ) / length * ScalingSizeProcedure.execute(entity, 1, 0.2, 0);
	}
}
