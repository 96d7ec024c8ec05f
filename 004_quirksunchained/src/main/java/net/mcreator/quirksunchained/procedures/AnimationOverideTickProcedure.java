/*
 * Each call keeps a player's stored animation override playing. The override name is read from
 * PLAYER_VARIABLES_CAPABILITY; when the capability is absent, a fresh PlayerVariables is read
 * instead. On the client side the name is passed to
 * SetupAnimationsProcedure.setAnimationClientside. On the server a
 * QuirksunchainedModAnimationMessage carrying the name is sent to connected clients.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.Iterator;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class AnimationOverideTickProcedure {
	/**
	 * Replays the stored AnimationOveride unless it is "Blank"; on the client only an
	 * AbstractClientPlayer with a "player_animation" layer gets past the first two checks.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the server any entity passes this check, but on the client only an
		// AbstractClientPlayer does, which keeps the cast on the next line from failing.
		if (!world.m_5776_() || entity instanceof AbstractClientPlayer) {
			ModifierLayer<IAnimation> animationL = world.m_5776_()
					? (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) entity)
							.get(new ResourceLocation("quirksunchained", "player_animation"))
					: null;
			// animationL is only tested for null here; on the server it is always null, so this
			// check only filters clients.
			if (!world.m_5776_() || animationL != null) {
				if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).AnimationOveride.equals("Blank")) {
					if (world.m_5776_()) {
						if (entity instanceof Player _player)
							SetupAnimationsProcedure.setAnimationClientside(_player,
									(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).AnimationOveride,
									true);
					}
					// Only players trigger the broadcast. The ServerLevel pattern gives access to
					// the server's connection list.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
						{
							List<Connection> _allconnections = _level.m_7654_().m_129919_().m_184193_();
							// Iterating while holding the list's monitor stops other code that
							// synchronizes on the same list from changing it mid-loop.
							synchronized (_allconnections) {
								Iterator<Connection> _iter = _allconnections.iterator();
								while (_iter.hasNext()) {
									Connection _con = _iter.next();
									// Only connections passing both checks get the message. It
									// carries the override name, the entity's m_19879_ id and
									// true.
									if (!_con.m_129537_() && _con.m_129536_())
										QuirksunchainedMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
														Component.m_237113_((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).AnimationOveride),
														entity.m_19879_(), true),
												_con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
