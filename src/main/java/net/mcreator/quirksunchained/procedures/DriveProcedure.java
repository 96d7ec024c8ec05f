/*
 * Performs the "Drive" move. It puts a 60-tick cooldown on the first slot holding "Drive" and
 * briefly applies a strong vanilla effect plus a 30-tick MOVE_USED marker. It plays the "drive"
 * animation on players, or on a KudoEntity. After a delay it plays an explosion sound and grants a
 * 20-tick drive effect.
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
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DriveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked in order 1 to 4 and only the first one holding "Drive" is put on
		// cooldown; a non-player falls back to default variables.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
				.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 60, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Drive")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 60, 0, false, false));
		}
		// A vanilla effect at amplifier 4, so level 5, is applied for only 10 ticks, the same
		// length as the delay before the drive effect.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 30, 0, false, false));
		// The client sets the animation on its own layer, and the server broadcasts it to every
		// live remote connection by entity id. Each side does its own half of the same call.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "drive"))));
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _vc = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_vc) {
					Iterator<Connection> _vciterator = _vc.iterator();
					while (_vciterator.hasNext()) {
						Connection _con = _vciterator.next();
						if (!_con.m_129537_() && _con.m_129536_())
							QuirksunchainedMod.PACKET_HANDLER.sendTo(

									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("drive"), entity.m_19879_(), true), _con,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// Non-player users of the move, here KudoEntity, play the animation through their own
		// setAnimation instead of the player layer.
		if (entity instanceof KudoEntity) {
			((KudoEntity) entity).setAnimation("drive");
		}
		// Everything in this block is deferred through queueServerWork with a delay of 10. It uses
		// the x, y, z captured at call time, so the sound plays where the move started even if the
		// entity has moved.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The drive effect is applied last, after the delay, and only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DRIVE_EFFECT.get(), 20, 0, false, false));
		});
	}
}
