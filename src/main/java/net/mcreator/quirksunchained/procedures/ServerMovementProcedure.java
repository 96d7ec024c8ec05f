/*
 * Replaces an entity's motion with the vector (sx, sy, sz) through m_20256_ and sets f_19812_. For
 * a ServerPlayer it also sends a ClientboundSetEntityMotionPacket through f_8906_, so that
 * player's client receives the new velocity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ServerMovementProcedure {
	public static void execute(Entity entity, double sx, double sy, double sz) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3(sx, sy, sz));
		entity.f_19812_ = true;
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(_player));
	}
}
