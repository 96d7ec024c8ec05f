/*
 * Applies a player's animation override unless the stored AnimationOveride value is "Blank". The
 * value comes from the player-variables capability, or from a fresh PlayerVariables when the
 * capability is absent. Where m_5776_ is true the id goes to
 * SetupAnimationsProcedure.setAnimationClientside; otherwise, for a player, it is packed into a
 * QuirksunchainedModAnimationMessage and sent to each qualifying connection.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkDirection;

public class AnimationOverideTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String animationId = ((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).AnimationOveride;
		// "Blank" means no animation override is active
		if ("Blank".equals(animationId))
			return;

		// Returning here keeps the client path from reaching the sending code below.
		if (world.m_5776_()) {
			executeClient(entity, animationId);
			return;
		}

		// Broadcast the animation to every connected client
		if (entity instanceof Player && world instanceof ServerLevel level) {
			MinecraftServer server = level.m_7654_();
			List<Connection> connections = server.m_129919_().m_184193_();
			// Holding the list's lock while looping stops other code that synchronizes on the same
			// list from changing it mid-iteration.
			synchronized (connections) {
				for (Connection connection : connections) {
					// Only connections where m_129537_ is false and m_129536_ is true receive the
					// message.
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
										Component.m_237113_(animationId), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}

	/**
	 * Marked client-only because it uses AbstractClientPlayer and the animation library's client
	 * access.
	 */
	@OnlyIn(Dist.CLIENT)
	private static void executeClient(Entity entity, String animationId) {
		if (!(entity instanceof AbstractClientPlayer player)) {
			return;
		}
		// The layer under quirksunchained:player_animation is only checked for presence; when it
		// is missing, no animation is set.
		ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
				.getPlayerAssociatedData(player)
				.get(new ResourceLocation("quirksunchained", "player_animation"));
		if (animation != null) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, animationId, true);
		}
	}
}
