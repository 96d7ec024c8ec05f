/*
 * Runs one step of the cloth swing. While sneaking, the player reels the cloth in or out. Then the
 * distance to the stored attach point decides whether the cloth snaps, pulls the entity back, or
 * leaves it free. Rope length and attach coordinates live in the player variables capability and
 * are synced after each change.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class SwingTickProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dist = 0;
		double speed = 0;
		if (entity.isShiftKeyDown()) {
			{
				// Looking nearly straight down (pitch 85 or more) lengthens the cloth by 0.5, and
				// any other pitch shortens it by 0.5. The result is clamped to 1..30, so 30 + 0.5
				// stays 30 and 1 - 0.5 stays 1.
				double _setval = Math.max(Math.min(entity.getXRot() >= 85 ? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength + 0.5 : (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength - 0.5, 30), 1);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ropeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The ## format shows the length as a whole number, so half steps such as 12.5 appear
			// rounded.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("-Cloth Length: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength) + "/30-")), true);
		}
		// The pull below adds 0.04 times each horizontal offset and 0.02 times the vertical offset
		// to the current velocity. For example, an attach point 10 blocks east adds 0.4 to x
		// velocity per call.
		speed = 0.02;
		dist = Math.sqrt(Math.pow((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachX - entity.getX(), 2)
				+ Math.pow((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachY - entity.getY(), 2)
				+ Math.pow((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachZ - entity.getZ(), 2));
		// Fall distance is cleared on every call, whether or not the cloth is taut, so height lost
		// while swinging does not count toward fall damage.
		entity.fallDistance = 0;
		// At 50 blocks or more from the attach point the cloth breaks and the swing effect is
		// removed, whatever the current cloth length is.
		if (dist >= 50) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.SWING_EFFECT.get());
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("-Cloth Snapped-"), true);
		} else if (dist >= (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ropeLength
				&& !new Object() {
					// On the server the spectator check reads the player's game mode. On the
					// client it reads the connection's player list. Any other entity counts as not
					// a spectator.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
						else if (_ent.level().isClientSide() && _ent instanceof Player _player)
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity)) {
			// Pull the entity back toward the attach point when the cloth is taut
			entity.setDeltaMovement(new Vec3(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachX - entity.getX()) * speed * 2 + entity.getDeltaMovement().x(),
					((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachY - entity.getY()) * speed + entity.getDeltaMovement().y(),
					((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).attachZ - entity.getZ()) * speed * 2 + entity.getDeltaMovement().z()));
		}
	}
}
