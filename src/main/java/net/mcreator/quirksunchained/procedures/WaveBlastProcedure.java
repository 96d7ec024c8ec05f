/*
 * Fires a burst of wave projectiles. A cooldown goes on whichever slot holds "Wave Blast", the
 * caster is slowed and animated, and a self-queuing timedLoop fires five aimed waves, each with an
 * arm swing and a sound. When the caster is airborne, an extra step switches to the air animation,
 * stops the caster briefly and leaves a hovering wave before the shots start. Effects and spawns
 * only take effect on the server, while the animation is set locally on a client player and
 * broadcast by the server to all connected clients. The x, y, z arguments only place the sounds;
 * waves spawn at the entity's live position.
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
import net.minecraft.world.effect.MobEffect;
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

public class WaveBlastProcedure {
	/**
	 * The entity must be non-null. x, y and z are captured once and reused for every shot's sound,
	 * even if the caster moves during the burst.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The first matching slot, checked from 1 to 4, gets a 100-tick cooldown. Later slots are
		// not checked, and if no slot matches, no cooldown is applied but the blast still fires.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Wave Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Wave Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Wave Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 100, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Wave Blast")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 100, 0, false, false));
		}
		// Client path: the grounded waveblast animation is always set first, even when the air
		// branch below replaces it.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null) animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "waveblast"))));
		}
		// Server path: broadcasts waveblast to each connected, non-connecting client while holding
		// the lock on the shared connection list.
		if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.getServer().getConnection().getConnections();
			synchronized (connections) {
				for (Connection networkmanager : connections) {
					if (!networkmanager.isConnecting() && networkmanager.isConnected())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("waveblast"), entity.getId(), true),
								networkmanager, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Airborne branch. It runs after the grounded animation and message, so waveblastair
		// replaces waveblast on the layer, and clients receive both messages in that order.
		if (!entity.onGround()) {
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "waveblastair"))));
			}
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Connection networkmanager : connections) {
						if (!networkmanager.isConnecting() && networkmanager.isConnected()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("waveblastair"), entity.getId(), true), networkmanager,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// STOP_EFFECT lasts 20 ticks here, twice the 10 ticks of slowness applied below.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 20, 0, false, false));
			// The hover wave sits 1 block above the caster, lower than the 1.5 used for the shots.
			// It expires with its 20-tick despawn effect and gets no owner, canmove flag, attack
			// damage or blast effect.
			if (world instanceof ServerLevel _level) {
				Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityinstance != null) {
					entityinstance.setYRot(world.getRandom().nextFloat() * 360);
					if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
					if (entityinstance instanceof WaveMotionEntity animatable) {
						animatable.getEntityData().set(WaveMotionEntity.DATA_yaw, (int) (entity.getYRot()));
					}
					if (entityinstance instanceof WaveMotionEntity animatable) {
						animatable.getEntityData().set(WaveMotionEntity.DATA_pitch, (int) (90));
					}
					if (entityinstance instanceof WaveMotionEntity animatable) {
						// Uses a scale of 1 and a fixed pitch of 90, with the caster's yaw
						// truncated to an int as it is for the shots.
						animatable.getEntityData().set(WaveMotionEntity.DATA_Scale, (int) (1));
					}
					if (entityinstance instanceof WaveMotionEntity animatable) {
						String animationName = "hover";
						animatable.setAnimation(animationName);
					}
					_level.addFreshEntity(entityinstance);
				}
			}
		}
		// Slowness at amplifier 4, which is level V, lasts 10 ticks and is applied whether the
		// caster is grounded or airborne.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		// timedLoop(0, 5, 2) runs for iterator 0 through 4. The first shot fires at once and each
		// next one is queued with a delay of 2, giving five shots over four gaps. After the fifth
		// shot, 5 > 5 fails and the chain stops.
		new Object() {
			void timedLoop(int iterator, int amount, int tix) {
				// The main-hand swing repeats with every shot, so the arm animates once per wave.
				if (entity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// The server plays the sound with a null player, so all nearby listeners hear it,
				// while a client only plays it locally. Pitch is drawn fresh for each shot,
				// between 0.9 and 1.1, from a newly created RandomSource.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.PLAYERS, 1,
								(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// Each shot spawns 1.5 blocks above the caster's current position, so the
					// waves follow the caster during the burst while the sound stays at the
					// original x, y, z.
					Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().spawn(_level, BlockPos.containing(entity.getX(), entity.getY() + 1.5, entity.getZ()),
							MobSpawnType.MOB_SUMMONED);
					if (entityinstance != null) {
						entityinstance.setYRot(world.getRandom().nextFloat() * 360);
						// These effects last 80 ticks, twice the 40 given to the downfall waves,
						// and the despawn effect is four times the hover wave's 20.
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 80, 0, false, false));
						if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 80, 0, false, false));
						if (entityinstance instanceof WaveMotionEntity animatable) {
							animatable.getEntityData().set(WaveMotionEntity.DATA_yaw, (int) (entity.getYRot()));
						}
						if (entityinstance instanceof WaveMotionEntity animatable) {
							// Unlike the hover and downfall waves, pitch follows the caster's
							// view, truncated to an int: looking down at 30.9 stores 30, and
							// looking up at -12.5 stores -12.
							animatable.getEntityData().set(WaveMotionEntity.DATA_pitch, (int) (entity.getXRot()));
						}
						if (entityinstance instanceof WaveMotionEntity animatable) {
							animatable.getEntityData().set(WaveMotionEntity.DATA_Scale, (int) (1));
						}
						if (entityinstance instanceof WaveMotionEntity animatable) {
							// The owner is the caster's UUID string, and canmove is true, matching
							// the downfall waves.
							animatable.getEntityData().set(WaveMotionEntity.DATA_owner, entity.getStringUUID());
						}
						if (entityinstance instanceof WaveMotionEntity animatable) {
							animatable.getEntityData().set(WaveMotionEntity.DATA_canmove, true);
						}
						((LivingEntity) entityinstance).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(ConstantReturnMediumProcedure.execute(world, entity));
						if (entityinstance instanceof WaveMotionEntity animatable) {
							String animationName = "expand";
							animatable.setAnimation(animationName);
						}
						_level.addFreshEntity(entityinstance);
					}
				}
				// Requeues with the same delay of 2. The fifth iteration still queues a task that
				// only fails the bound check.
				int _tkival = tix;
				QuirksunchainedMod.queueServerWork(_tkival, () -> {
					if (amount > iterator + 1)
						timedLoop(iterator + 1, amount, _tkival);
				});
			}
		}.timedLoop(0, 5, 2);
	}
}
