/*
 * Performs a leap-then-slam move. The caster gets a cooldown on whichever ability slot holds "Wave
 * Down", is launched straight up, and plays a jump animation. A queued task then plays a downfall
 * animation and spawns a short burst of wave entities at the caster. Animations are set directly
 * on a client player and broadcast by the server as animation messages to every connected client.
 * The lambda and the nested timedLoop read the captured world and entity, so each spawn uses the
 * caster's position at the moment it runs, not where the move started.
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class WaveDownfallProcedure {
	/**
	 * The entity must be non-null. The world decides which branches run: cooldowns, effects and
	 * spawns only take effect on the server side, while the local animation is only set for a
	 * client player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slots are tested in order from 1 to 4, and the else-if chain stops at the first match,
		// so a name held in two slots only cools down the lower one. If no slot matches, no
		// cooldown is applied but the move still runs. A missing capability falls back to a fresh
		// PlayerVariables, whose default slot values then decide the outcome.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Wave Down")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Wave Down")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Wave Down")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 170, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Wave Down")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 170, 0, false, false));
		}
		// Client path: plays the jump animation on the player's registered animation layer. A null
		// layer means there is nothing to animate, so this step is skipped.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("quirksunchained", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "jumpup"))));
		}
		// Server path: tells every connection that is connected and not still connecting to play
		// the same animation on this entity id. The list is locked while it is iterated because
		// other threads may change it.
		if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.getServer().getConnection().getConnections();
			synchronized (connections) {
				for (Connection networkmanager : connections) {
					if (!networkmanager.isConnecting() && networkmanager.isConnected())
						QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("jumpup"), entity.getId(), true), networkmanager,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// Replaces the whole velocity rather than only its vertical part, so horizontal momentum
		// is dropped and the caster rises straight up at 2 blocks per tick.
		entity.setDeltaMovement(new Vec3(0, 2, 0));
		// MOVE_USED lasts 15 ticks, which is longer than the delay of 10 passed to queueServerWork
		// below.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		// Everything in this lambda happens only after the queued delay of 10, so the slam follows
		// the leap instead of starting with it.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "wavedownfall"))));
			}
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.getServer().getConnection().getConnections();
				synchronized (connections) {
					for (Connection networkmanager : connections) {
						if (!networkmanager.isConnecting() && networkmanager.isConnected()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("wavedownfall"), entity.getId(), true),
									networkmanager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// timedLoop spawns one wave per call and then requeues itself. Starting from (0, 3,
			// 1), it runs for iterator 0, 1 and 2, each queued one step after the last. After the
			// third call the check 3 > 3 fails and the chain ends. Only the first call runs inside
			// this lambda directly.
			new Object() {
				void timedLoop(int iterator, int amount, int tix) {
					if (world instanceof ServerLevel _level) {
						// Each wave appears 1.5 blocks above the caster's position as read at that
						// iteration. It gets a random body yaw from the world's random source.
						Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().spawn(_level,
								BlockPos.containing(entity.getX(), entity.getY() + 1.5, entity.getZ()), MobSpawnType.MOB_SUMMONED);
						if (entityinstance != null) {
							entityinstance.setYRot(world.getRandom().nextFloat() * 360);
							// Both of these effects last 40 ticks and are applied to the wave
							// itself, not to the caster.
							if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 0, false, false));
							if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 40, 0, false, false));
							if (entityinstance instanceof WaveMotionEntity animatable) {
								// The caster's yaw is stored as an int, so the fraction is dropped
								// toward zero: 123.8 becomes 123 and -45.6 becomes -45.
								animatable.getEntityData().set(WaveMotionEntity.DATA_yaw, (int) (entity.getYRot()));
							}
							if (entityinstance instanceof WaveMotionEntity animatable) {
								// Pitch is fixed at 90 instead of following the caster's view, and
								// scale is 2, unlike the aimed scale-1 shots of the blast move.
								animatable.getEntityData().set(WaveMotionEntity.DATA_pitch, (int) (90));
							}
							if (entityinstance instanceof WaveMotionEntity animatable) {
								animatable.getEntityData().set(WaveMotionEntity.DATA_Scale, (int) (2));
							}
							if (entityinstance instanceof WaveMotionEntity animatable) {
								// The owner is stored as the caster's UUID string, and canmove is
								// set to true just after.
								animatable.getEntityData().set(WaveMotionEntity.DATA_owner, entity.getStringUUID());
							}
							if (entityinstance instanceof WaveMotionEntity animatable) {
								animatable.getEntityData().set(WaveMotionEntity.DATA_canmove, true);
							}
							((LivingEntity) entityinstance).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(DamageReturnMediumProcedure.execute(world, entity));
							if (entityinstance instanceof WaveMotionEntity animatable) {
								String animationName = "expand";
								animatable.setAnimation(animationName);
							}
						}
					}
					// The next call is queued with the same delay, tix. The bound check happens
					// inside the queued task, so the last iteration still queues one task that
					// does nothing.
					int _tkival = tix;
					QuirksunchainedMod.queueServerWork(_tkival, () -> {
						if (amount > iterator + 1)
							timedLoop(iterator + 1, amount, _tkival);
					});
				}
			}.timedLoop(0, 3, 1);
		});
	}
}
