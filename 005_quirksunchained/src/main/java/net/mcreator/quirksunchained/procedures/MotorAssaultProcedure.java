/*
 * Performs the Motor ability. It puts the matching quirk slot on cooldown, throws the entity
 * backwards with an explosion burst and a backjump animation, then runs two queued steps that
 * switch to a motorrun animation and add more effects. Effects are added only on the server.
 * Animations are set locally on the client, broadcast from the server to remote connections for
 * players, and set by name on KudoEntity. The queued tasks get delay arguments 5 and 10, and both
 * capture the same world and entity.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MotorAssaultProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the first slot, checked from 1 to 4, that holds "Motor" gets a cooldown of 120
		// ticks (6 seconds at 20 ticks per second). If the capability is absent, a fresh
		// PlayerVariables is read instead. If no slot matches, no cooldown is set, but the rest of
		// the method still runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals("Motor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Motor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Motor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 120, 0, false, false));
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Motor")) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 120, 0, false, false));
		}
		if (entity instanceof LivingEntity _livEnt28)
			_livEnt28.swing(InteractionHand.MAIN_HAND, true);
		// On the client, only an AbstractClientPlayer is animated, through its layer stored under
		// quirksunchained:player_animation; a player without that layer is left unchanged.
		if (world.isClientSide()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("quirksunchained", "player_animation"));
				if (anim != null) {
					anim.setAnimation(
							new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "backjump"))));
				}
			}
		}
		// On the server, when the entity is a Player, the backjump animation and the entity id go
		// to every open remote connection, so every connected client gets them, not just nearby
		// ones.
		if (!world.isClientSide() && (entity instanceof Player) && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
			// The connection list stays locked for the whole traversal, so changes made to it
			// elsewhere cannot interleave with the loop.
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection networkManager = iterator.next();
					// Memory connections, the in-process link of an integrated server, are
					// skipped, as are closed ones.
					if (!networkManager.isMemoryConnection() && networkManager.isConnected()) {
						QuirksunchainedMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("backjump"), entity.getId(), true),
								networkManager, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
		// MOVE_USED lasts 35 ticks; NagantTickProcedure stops advancing its attack counter while
		// an entity has it.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 35, 0, false, false));
		if (entity instanceof KudoEntity) {
			((KudoEntity) entity).setAnimation("backjump");
		}
		// Five explosion particles appear exactly at the call position, with zero spread and
		// speed.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.EXPLOSION, (x), (y), (z), 5, 0, 0, 0, 0);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server passes no excluded player, so everyone in range hears the sound; the
				// client branch plays it for this client only.
				_level.playSound(null, BlockPos.containing(x, y, z),
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL,
						1, 1);
			} else {
				_level.playLocalSound(x, y, z,
						(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL,
						1, 1, false);
			}
		}
		// Horizontal velocity is the look direction reversed and scaled by 0.7, and vertical
		// velocity is always 0.5. Example: looking along +x with look (1, 0, 0) gives (-0.7, 0.5,
		// 0). Looking straight up leaves x and z near 0, so only the hop remains.
		entity.setDeltaMovement(new Vec3((entity.getLookAngle().x * (-0.7)), 0.5, entity.getLookAngle().z * (-0.7)));
		// The first queued step switches the animation to motorrun on the same client and server
		// paths used above. It also plays a crit sound, releases poof particles and adds a short
		// STOP_EFFECT.
		QuirksunchainedMod.queueServerWork(5, () -> {
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("quirksunchained", "player_animation"));
					if (anim != null) {
						anim.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("quirksunchained", "motorrun"))));
					}
				}
			}
			if (!world.isClientSide() && (entity instanceof Player) && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection networkManager = iterator.next();
						if (!networkManager.isMemoryConnection() && networkManager.isConnected()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("motorrun"), entity.getId(), true),
									networkManager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof KudoEntity) {
				((KudoEntity) entity).setAnimation("motorrun");
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Sound and particles here use the entity's current position rather than x, y,
					// z, because the launch has already moved it.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit"))),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Unlike the explosion, these five poof particles have speed 0.1, so they drift
			// outward.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.POOF, entity.getX(), entity.getY(), entity.getZ(), 5, 0, 0, 0, 0.1);
			// STOP_EFFECT lasts 5 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 5, 0, false, false));
			}
		});
		// The second queued step adds MOTOR_EFFECT for 20 ticks, server side only.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOTOR_EFFECT.get(), 20, 0, false, false));
		});
	}
}
