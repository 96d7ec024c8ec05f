/*
 * Finishes a Harden charge. The rounded ChargeAmount becomes the HardeningStage and is synced, and
 * the charge effect is removed. The release animation then plays on the client or is sent from the
 * server to each connected client, and a crit sound and block-break particles mark the moment. On
 * the server the harden effect is added. The new stage is what the attack, defense and knockback
 * tables read, and HardenProcedure resets it to 0 when the ability is toggled off.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HardenReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// ChargeAmount is formatted with the pattern "##", which keeps no decimals and rounds
			// half-even, then parsed back. For example, 2.5 becomes "2" and 3.6 becomes "4", so
			// the stage is a whole number.
			double _setval = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					// Any parse failure falls back to stage 0.
					return 0;
				}
			}.convert(new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)));
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HardeningStage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charge effect ends here whatever the new stage is.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
		// Client side: plays the release animation on this player's registered layer, if one
		// exists.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer _plrCldRem) {
			ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_plrCldRem).get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animationContainer != null)
				animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "hardeningrelease"))));
		}
		// Server side: each connection passing the two checks gets a packet naming the animation
		// and this entity. The list is iterated under its monitor.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverWorld) {
			List<Connection> _connections = _serverWorld.m_7654_().m_129919_().m_184193_();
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
		// One crit sound per side, at volume 0.5 with a pitch drawn between 0.9 and 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// The harden effect is added only on the server, with duration -1, amplifier 0 and both
		// flags false. Nothing here checks the stage, so the effect is added even when the rounded
		// stage is 0.
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.HARDEN_EFFECT.get(), -1, 0, false, false));
		// level event 2001: block break particles, chosen by whether the active quirk is Steel
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
			// Same block choice as HardenProcedure: a Steel quirk, whether the player's own or
			// copied through Copy, takes the else branch's block.
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
		} else {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
		}
	}
}
