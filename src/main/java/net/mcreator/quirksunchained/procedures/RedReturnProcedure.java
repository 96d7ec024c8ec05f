/*
 * Starts the Red Return counter for an entity. It puts a 140-tick cooldown on the first slot
 * holding "Red Return" and, separately, on the first slot holding "Metal Return". It plays the
 * redreturn animation on a client player and broadcasts it from the server. It then applies three
 * 20-tick effects, shows a -Counter- message and fires a level event above the given position. The
 * effects and the message apply only where the level fails m_5776_, while the level event is not
 * gated by that check.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkDirection;

public class RedReturnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An else chain over slots 1 to 4 means only the first slot named "Red Return" is cooled
		// down. A copy of the name in a later slot gets no cooldown.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Red Return")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
			}
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Red Return")) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
				}
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Red Return")) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
					}
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Red Return")) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
						}
					}
				}
			}
		}
		// A second, independent chain handles "Metal Return" and runs even if the first chain
		// matched. With Slot1 "Red Return" and Slot3 "Metal Return", both slot 1 and slot 3 get a
		// 140-tick cooldown, which is 7 seconds.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Metal Return")) {
			{
				Entity _ent = entity;
				if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 140, 0, false, false));
			}
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Metal Return")) {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 140, 0, false, false));
				}
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
						.equals("Metal Return")) {
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 140, 0, false, false));
					}
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
							.equals("Metal Return")) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 140, 0, false, false));
						}
					}
				}
			}
		}
		// Local playback uses the player's quirksunchained:player_animation layer and does nothing
		// when that layer is missing.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animationContainer != null)
				animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "redreturn"))));
		}
		// The server broadcasts the same animation name with the entity's id and a true flag, so
		// receiving clients can replay it on this entity.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
			// send the animation to every remote client connection
			List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
			// The list is iterated under its own lock. A connection is skipped if it passes
			// m_129537_ or fails m_129536_.
			synchronized (connections) {
				for (Iterator<Connection> it = connections.iterator(); it.hasNext();) {
					Connection targetPlayer = it.next();
					if (!targetPlayer.m_129537_() && targetPlayer.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("redreturn"), entity.m_19879_(), true),
								targetPlayer, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Each of the three effects lasts 20 ticks, one second. RED_RETURN_EFFECT and MOVE_USED
		// use amplifier 0. The vanilla f_19597_ effect uses amplifier 2, which is level 3 because
		// amplifiers count from 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.RED_RETURN_EFFECT.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
		// The text is sent only to players, with true as the second argument to m_5661_. A
		// non-player living entity still gets the three effects above but no message.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A74-Counter-"), true);
		// Uses the same Steel test as the knuckle visual. "Steel", or "Copy" with "Steel" as the
		// copied quirk, selects the f_50075_ block state, and every other quirk selects f_152550_.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Copy"))) {
			// The BlockPos is built from x, y + 1.5 and z, so y 64.0 passes 65.5 as the height.
			// The block state is passed as the id returned by Block.m_49956_.
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1.5, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
		} else {
			world.m_46796_(2001, BlockPos.m_274561_(x, y + 1.5, z), Block.m_49956_(Blocks.f_152550_.m_49966_()));
		}
	}
}
