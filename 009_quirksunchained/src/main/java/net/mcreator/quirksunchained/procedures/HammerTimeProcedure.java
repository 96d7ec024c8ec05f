/*
 * Performs the hammer move. It first puts a cooldown on the first of four ability slots that holds
 * "Hammer". It then swings the main hand, plays an explosion sound at a high pitch and sends out a
 * particle burst. It starts the "hammerstart" animation on the client and, from the server, sends
 * that animation to remote clients. It launches the entity forward and up, and later adds a stop
 * effect and two open-ended spike effects.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HammerTimeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order 1 to 4, and only the first one holding "Hammer" gets its
		// cooldown. If no slot matches, no cooldown is set but the rest of the move still runs.
		// The cooldown lasts 160 ticks, which is 8 seconds at 20 ticks per second, and is only
		// added on the server.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Hammer")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 160, 0, false, false));
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hammer")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 160, 0, false, false));
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hammer")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 160, 0, false, false));
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hammer")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 160, 0, false, false));
				}
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		{
			if (world instanceof Level _level) {
				// On the server the sound is played with no excluded player, so nearby clients
				// hear it. On the client it is played only locally. The pitch is drawn again on
				// each call from the range 1.9 to 2.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
				} else {
					_level.m_7785_(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
				}
			}
		}
		// Gives 20 particles at one point with zero spread and speed 0.1. Only a server level can
		// send them to clients.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 20, 0, 0, 0, 0.1);
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer clientPlayer) {
				// If no layer is found under this id for the player, the lookup yields null and no
				// animation starts.
				var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "hammerstart"))));
				}
			}
		}
		// The server sends the animation name and the entity id to remote players. Connections
		// that are in-memory or no longer connected are skipped.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
			// Send the animation to every remote client connection
			List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
			// The connection list is locked while it is walked, so it cannot change during the
			// loop.
			synchronized (connections) {
				for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("hammerstart"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		{
			// Adds 1.5 times the look direction to the horizontal speed and replaces the vertical
			// speed with 1.7. For example, an x speed of 0.2 and a look x of 0.6 give 0.2 + 0.9 =
			// 1.1.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.5), 1.7, (entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.5)));
		}
		// The queued task runs after a delay of 15. Each of the three effects is added only when
		// the entity's level is not client-side. The spike effects have a duration of -1, so they
		// do not run out on their own.
		QuirksunchainedMod.queueServerWork(15, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.SPIKE_HAMMER_EFFECT.get(), -1, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get(), -1, 0, false, false));
		});
	}
}
