/*
 * Handles one activation of the ability by choosing among four paths based on the entity's
 * player-variables capability. When m_6144_ is true it flips OFAToggle between "Gearshift" and
 * "One for All". Otherwise a "Gearshift" toggle hands control to GearShiftProcedure. With any
 * other toggle, a positive FullCowl level ends the ability: the level is zeroed, the fullcowl
 * animation and cowl sound are played and the full-cowl effect is removed. A level of 0 or below
 * instead marks the move as used and starts a charge.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FullCowlProcedure {

	/**
	 * x, y and z serve only as the sound position. Every capability write goes through ifPresent,
	 * so an entity without the capability keeps no change, while reads fall back to a fresh
	 * PlayerVariables.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			// Any value other than exactly "Gearshift" counts as the other mode, so an unknown
			// toggle string becomes "Gearshift".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
				{
					// The value sits in a local so the lambda captures an effectively final
					// variable. syncPlayerVariables runs after the assignment, so the synced state
					// carries the new toggle.
					String _setval = "One for All";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-One for All Toggle-"), true);
			} else {
				{
					String _setval = "Gearshift";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("-Gearshift Toggle-"), true);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
			// Gearshift mode skips the FullCowl checks entirely, so neither the end path nor the
			// charge path below runs while that toggle is set.
			GearShiftProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl > 0) {
			{
				// Zeroing the level means the next non-m_6144_ activation falls through to the
				// charge branch.
				double _setval = 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FullCowl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The animation branch needs an AbstractClientPlayer and m_5776_ true, while the
			// packet branch below needs a ServerLevel and m_5776_ false, so one call takes at most
			// one of them.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "fullcowl"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The connection list is locked for the whole loop, so code that synchronizes on
				// it cannot change it while the iterator walks it. Each connection passing the
				// m_129537_ and m_129536_ checks gets a message naming the fullcowl animation and
				// this entity's m_19879_ value.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("fullcowl"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Both sides play the same cowl sound at volume 0.5 with a pitch drawn from 0.9 to
			// 1.1. It goes through m_5594_ when m_5776_ is false and through m_7785_ otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
		} else {
			// MOVE_USED is added with duration -1, amplifier 0 and both boolean flags false, and
			// only where the entity's level reports m_5776_ as false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			{
				// ChargeAnimation is stored and synced before ChargeStartProcedure is called, so
				// any read of it during that call sees "Full Cowl".
				String _setval = "Full Cowl";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAnimation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ChargeStartProcedure.execute(entity);
		}
	}
}
