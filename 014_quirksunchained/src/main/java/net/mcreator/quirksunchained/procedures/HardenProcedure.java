/*
 * Toggles the Harden ability for an entity. When HardeningStage is above zero it cancels the
 * hardening: the stage is reset to 0 and synced, and the release animation plays locally on the
 * client or is broadcast from the server to the connected clients. A crit sound plays, the harden
 * effect is removed, and block-break particles appear one block above the position. Otherwise it
 * records "Harden" as the charge animation and hands off to ChargeStartProcedure to begin
 * charging.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HardenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reads the stage from the player-variables capability. When the capability is missing, a
		// fresh PlayerVariables supplies the default, while the ifPresent writes below do nothing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage > 0) {
			{
				double _setval = 0;
				// syncPlayerVariables runs inside the lambda, so the zeroed stage is pushed out as
				// soon as it is written. Afterwards the attack, defense and knockback tables read
				// stage 0 and return their unhardened values.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HardeningStage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Client side: the animation is set directly on this player's layer. A null container
			// means no layer is registered under that name, and nothing plays.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _plrCldRem) {
				ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plrCldRem).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animationContainer != null)
					animationContainer.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "hardeningrelease"))));
			}
			// Server side, players only: the same animation name is sent in a packet carrying this
			// entity to each connection that passes the two checks.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverWorld) {
				List<Connection> _connections = _serverWorld.m_7654_().m_129919_().m_184193_();
				// Iterating under the list's monitor keeps other code that synchronizes on it from
				// changing the list mid-loop.
				synchronized (_connections) {
					for (Connection _connection : _connections) {
						if (!_connection.m_129537_() && _connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("hardeningrelease"), entity.m_19879_(), true),
									_connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// The sound is played once per side, with a random pitch between 0.9 and 1.1. The
			// server call passes a null player, so it excludes no one. The client call plays
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			// Removing the effect ends the hardened state that HardenReleaseProcedure adds.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HARDEN_EFFECT.get());
			// level event 2001: block break particles, chosen by whether the active quirk is Steel
			if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
					&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Example: Quirk "Copy" with CopyActiveQuirk "Steel" fails this test and takes the
				// else block. Quirk "Copy" with any other copied quirk passes and takes this
				// block.
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
			} else {
				world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
			}
		} else {
			// Stage 0 or below starts a charge instead. ChargeAnimation is set and synced before
			// ChargeStartProcedure runs.
			String _setval = "Harden";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAnimation = _setval;
				capability.syncPlayerVariables(entity);
			});
			ChargeStartProcedure.execute(entity);
		}
	}
}
