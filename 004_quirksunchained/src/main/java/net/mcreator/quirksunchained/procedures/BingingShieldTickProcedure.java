/*
 * Runs while the shield is held. It replays the "bingshieldtick" animation, directly on the client
 * or from the server to every remote connection, and then zeroes the entity's velocity.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class BingingShieldTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// As with the shield start, the unchecked cast expects a Player on the client.
		if (world.isClientSide())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "bingshieldtick", true);
		if (!world.isClientSide() && entity instanceof Player _player && world instanceof ServerLevel _level) {
			List<Connection> _it = _level.getServer().getConnection().getConnections();
			synchronized (_it) {
				for (Connection _connection : _it) {
					if (!_connection.isMemoryConnection() && _connection.isConnected()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("bingshieldtick"), _player.getId(), true),
								_connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Clearing the velocity on every call holds the caster in place for as long as this runs,
		// and it happens on both sides.
		entity.setDeltaMovement(new Vec3(0, 0, 0));
	}
}
