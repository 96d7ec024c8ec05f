/*
 * Carries out the Pike move. It starts a 120-tick cooldown on the first capability slot holding
 * "Pike", plays the "pike" player animation, and then fires a timed burst of WaveMotionEntity
 * waves. The animation is set directly on the client through the player-animation layer and, on
 * the server, broadcast as a QuirksunchainedModAnimationMessage to every open connection. When
 * m_20096_ is false, the move switches to the "pikeair" animation, adds a stop effect and spawns
 * one extra hovering wave fixed at pitch 90. The burst is a self-rescheduling timedLoop that
 * shares the method's world, entity and starting coordinates across its rounds.
 */
package net.mcreator.quirksunchained.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class PikeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked from 1 to 4, and only the first one holding "Pike" is cooled, for 120
		// ticks (6 seconds).
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1
				.equals("Pike")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2
				.equals("Pike")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3
				.equals("Pike")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4
				.equals("Pike")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
		}
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				// The layer registered under quirksunchained:player_animation may be absent for
				// this player, so a null result just skips the local animation.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "pike"))));
				}
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
			List<Connection> connections = level.m_7654_().m_129919_().m_184193_();
			// The server's connection list is locked while it is walked so it cannot change
			// mid-loop. Each connection passing both the m_129537_ and m_129536_ tests receives
			// the animation name, the entity's m_19879_ id and true.
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("pike"), entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// This block follows the "pike" animation that was already set and sent, so on the client,
		// "pikeair" set on the same layer replaces it.
		if (!entity.m_20096_()) {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "pikeair"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
				List<Connection> connections = level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("pikeair"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 20, 0, false, false));
			{
				if (world instanceof ServerLevel _level) {
					// This hovering wave sits one block above the entity and carries a 20-tick
					// despawn effect.
					Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED, false, false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
						if (entityinstance instanceof WaveMotionEntity _datEntYaw)
							_datEntYaw.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof WaveMotionEntity _datEntPitch)
							_datEntPitch.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, 90);
						if (entityinstance instanceof WaveMotionEntity _datEntScale)
							_datEntScale.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
						if (entityinstance instanceof WaveMotionEntity) {
							((WaveMotionEntity) entityinstance).setAnimation("hover");
						}
						_level.m_7967_(entityinstance);
					}
				}
			}
		}
		// Amplifier 4 is the fifth level of f_19597_, since amplifiers count from 0; this effect
		// and MOVE_USED both last 20 ticks.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 20, 0, false, false));
		// Fires a wave each round, repeating `total` times with `ticks` ticks between rounds
		new Object() {
			// Each call fires one round, then queues the next with current raised by 1. Starting
			// from timedLoop(0, 10, 2), rounds run for current 0 to 9, giving ten waves, with the
			// last queued 18 ticks after the first. The sound always uses the x, y, z passed to
			// execute, while each wave spawns at the entity's position in that round, so a moving
			// user leaves the sound behind.
			void timedLoop(int current, int total, int ticks) {
				// m_21011_ is called with the main hand and true on every round, on either side.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					Level _level = world instanceof Level _lvl ? _lvl : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							// Each round draws its pitch from Mth.m_216263_ over 0.9 and 1.1,
							// using a new RandomSource.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 1,
									(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS,
									1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
						}
					}
				}
				{
					if (world instanceof ServerLevel _level) {
						// Burst waves spawn 1.5 blocks above the entity's current y, higher than
						// the hovering wave.
						Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null,
								BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
							// The despawn and pike effects both last 40 ticks, twice as long as
							// the hovering wave's despawn effect.
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
							if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.PIKE_EFFECT.get(), 40, 0, false, false));
							if (entityinstance instanceof WaveMotionEntity _datEntYaw)
								_datEntYaw.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityinstance instanceof WaveMotionEntity _datEntPitch)
								_datEntPitch.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) (entity.m_146909_()));
							if (entityinstance instanceof WaveMotionEntity _datEntScale)
								_datEntScale.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, 1);
							if (entityinstance instanceof WaveMotionEntity _datEntSetNumber)
								_datEntSetNumber.m_20088_().m_135381_(WaveMotionEntity.DATA_owner, entity.m_20149_());
							if (entityinstance instanceof WaveMotionEntity _datEntSetBoolean)
								_datEntSetBoolean.m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, true);
							((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_(ConstantReturnMediumProcedure.execute(world, entity));
							if (entityinstance instanceof WaveMotionEntity) {
								((WaveMotionEntity) entityinstance).setAnimation("pike");
							}
							// The entity is added only after all its data, effects and attribute
							// value are set.
							_level.m_7967_(entityinstance);
						}
					}
				}
				int tick = ticks;
				QuirksunchainedMod.queueServerWork(tick, () -> {
					// The loop stops when current + 1 reaches total: at current 9, the test 10 >
					// 10 is false, so no round 10 is queued.
					if (total > current + 1) {
						timedLoop(current + 1, total, tick);
					}
				});
			}
		}.timedLoop(0, 10, 2);
	}
}
