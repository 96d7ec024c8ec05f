/*
 * Toggles a rope swing for the entity. When it is not attached, a 30-block ray from the eyes picks
 * a block with collision. That block becomes the anchor, the current distance to it becomes the
 * rope length in the synced player variables, and an endless swing effect starts. A later call
 * while that effect is active detaches: a moving entity gets its look direction added to its
 * velocity, the zip animation and brief fall immunity. Then the slot holding this move goes on a
 * short cooldown and the effect is removed. Both paths swing the main arm and play a wool sound.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ClothSwingProcedure {
	/**
	 * Can run on either side: effects are only added when the level is not client-side, while the
	 * client branch plays the animation and the sound locally.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randNum = 0;
		// Having SWING_EFFECT means the entity is already attached, so this branch detaches.
		if (entity instanceof LivingEntity _entity1 && _entity1.hasEffect(QuirksunchainedModMobEffects.SWING_EFFECT.get())) {
			// A squared horizontal speed above 1e-6 means moving faster than 0.001 blocks per
			// tick; an entity standing still detaches without the boost, animation or fall
			// protection.
			if (entity.getDeltaMovement().horizontalDistanceSqr() > 0.000001) {
				if (world.isClientSide())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "zip", true);
				if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
					// Send the animation to every fully connected client
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					// Holding the list's lock while iterating keeps the network thread from
					// changing the synchronized list mid-loop.
					synchronized (connections) {
						for (Connection connection : connections) {
							// Connections still logging in are skipped, so only clients in the
							// play phase get the PLAY_TO_CLIENT message.
							if (!connection.isConnecting() && connection.isConnected()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("zip"), entity.getId(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Adds the unit look vector to the current velocity, e.g. moving (0.2, 0, 0) while
				// looking along +Z gives (0.2, 0, 1.2).
				entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() + entity.getLookAngle().x, entity.getDeltaMovement().y() + entity.getLookAngle().y, entity.getDeltaMovement().z() + entity.getLookAngle().z));
				// NO_FALL lasts 100 ticks, with the ambient and particle flags off, so the landing
				// after the fling is covered.
				if (entity instanceof LivingEntity && !entity.level().isClientSide()) {
					((LivingEntity) entity).addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 100, 0, (false), (false)));
				}
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.swing(InteractionHand.MAIN_HAND, true);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player sends the sound to every nearby player, including this one, at
					// volume 3 and a random pitch between 0.9 and 1.1.
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, (float) 3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					// The client plays the same sound only for itself, with no distance delay.
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, (float) 3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1),
							false);
				}
			}
			// Only the first of slots 1 to 4 whose move is "Cloth Swing" gets the 10-tick
			// cooldown; if no slot holds it, no cooldown is applied.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get(), 10, 0, (false), (false)));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get(), 10, 0, (false), (false)));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get(), 10, 0, (false), (false)));
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals("Cloth Swing")) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get(), 10, 0, (false), (false)));
			}
			// Removing the effect is what makes the next call take the attach branch instead.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.SWING_EFFECT.get());
		} else if (world.getBlockFloorHeight(new BlockPos(
				entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
						.getBlockPos().getX(),
				entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
						.getBlockPos().getY(),
				entity.level().clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
						.getBlockPos().getZ())) > 0) {
			// Attach to the block being looked at within 30 blocks
			if (entity instanceof LivingEntity _entity) {
				// Attaching only happens when the block at the ray's result position has a
				// collision top above zero; a miss reports the position at the ray's end.
				_entity.swing(InteractionHand.MAIN_HAND, true);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, (float) 3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundSource.PLAYERS, (float) 3, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1),
							false);
				}
			}
			// A duration of -1 makes the effect infinite, so the entity stays attached until a
			// later call removes it.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.SWING_EFFECT.get(), -1, 0, (false), (false)));
			{
				// The anchor is the integer block position hit by the eye ray, i.e. that block's
				// minimum corner, not the exact hit point.
				double _setval = entity.level()
						.clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getX();
				// ifPresent skips the write when the entity lacks the player-variables capability,
				// and each coordinate is synced separately.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.level()
						.clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getY();
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.level()
						.clip(new ClipContext(entity.getEyePosition(1), entity.getEyePosition(1).add(entity.getViewVector(1).scale(30)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getBlockPos().getZ();
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attachZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Reads back the anchor just written, so the three attach writes must stay before
				// this; standing at (0, 64, 0) with anchor (3, 68, 0) gives a rope length of 5.
				double _setval = new Vec3(entity.getX(), entity.getY(), entity.getZ())
						.distanceTo(new Vec3(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).attachX,
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).attachY,
								entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).attachZ));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ropeLength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			randNum = Mth.nextInt(RandomSource.create(), 1, 3);
		}
	}
}
