/*
 * Plays the "departure" animation for a player. On the client it starts the animation locally. On
 * the server it sends an animation message carrying the entity's id to each qualifying connection,
 * so those clients play it as well.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class AceClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "departure", true);
		}
		if (!world.m_5776_() && (entity instanceof Player) && (world instanceof ServerLevel _level)) {
			// send the animation to every connected client
			List<Connection> _players = _level.m_7654_().m_129919_().m_184193_();
			// The loop runs while holding the connection list's monitor, so other code that
			// synchronizes on the same list cannot change it mid-loop.
			synchronized (_players) {
				Iterator<Connection> iterator = _players.iterator();
				while (iterator.hasNext()) {
					Connection c = iterator.next();
					// Only connections that pass both state checks receive the message.
					if (!c.m_129537_() && c.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("departure"), entity.m_19879_(), true),
								c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
