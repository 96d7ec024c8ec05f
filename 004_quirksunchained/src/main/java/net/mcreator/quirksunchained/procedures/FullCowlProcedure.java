/*
 * Handles one activation of the Full Cowl ability, choosing what the press does from the entity's
 * stored player variables. Sneaking at Level 20 or more cycles the OFAToggle mode string and
 * announces the new mode. Otherwise, a Float or Gearshift mode hands off to its own procedure, and
 * a positive FullCowl plays the cowl animation and sound. Any other case marks the move as used
 * and starts charging. Reads fall back to a fresh PlayerVariables, so an entity without the
 * capability is judged on default values and every ifPresent write is skipped.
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
	 * The coordinates are used only to place the sound, and a null entity does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Sneaking below Level 20 does not enter the cycle and falls through to the same dispatch
		// as not sneaking.
		if (entity.isShiftKeyDown() && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			// At Level 100 or more, Float goes to Gearshift; below that, Float goes straight to
			// One for All. Level exactly 100 matches here first, so the <= 100 test below only
			// ever sees values under 100.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
				{
					String _setval = ("Gearshift");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sent only on the logical server, and the true flag shows the text above the
				// hotbar instead of in chat.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("-Gearshift Toggle-")), (true));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
				{
					String _setval = ("One for All");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("-One for All Toggle-")), (true));
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
				{
					// Gearshift always returns to One for All, whatever the Level.
					String _setval = ("One for All");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("-One for All Toggle-")), (true));
			} else {
				{
					// Any value other than Float or Gearshift restarts the cycle at Float. At
					// Level 50 the loop is One for All, Float, One for All.
					String _setval = ("Float");
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OFAToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("-Float Toggle-")), (true));
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Float")) {
			// Float and Gearshift are handled entirely by their own procedures and skip the cowl
			// logic below.
			FloatToggleProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("Gearshift")) {
			GearShiftProcedure.execute(entity);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get());
			// On the client, the entity is cast to Player without a check, so this branch needs a
			// Player.
			if (world.isClientSide()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fullcowl", true);
			}
			// On the server, the same animation message, keyed by entity id, goes to each remote
			// client so they all animate this entity.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				// Holds the list's monitor while iterating, so changes to the shared connection
				// list do not disturb the loop.
				synchronized (connections) {
					for (Connection connection : connections) {
						// Skips in-memory (local) connections and closed ones.
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.literal("fullcowl"), entity.getId(),
											true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player makes the server send the sound to every nearby player. Pitch
					// is drawn from 0.9 to 1.1 with a new random source on each call.
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS, (float) 0.5,
							(float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1));
				} else {
					// The client copy plays only for this client, with no distance delay.
					_level.playLocalSound(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("quirksunchained:cowl")), SoundSource.PLAYERS,
							(float) 0.5, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.1), false);
				}
			}
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				// A duration of -1 makes MOVE_USED last indefinitely, at amplifier 0 and without
				// particles.
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false));
			}
			{
				// ChargeAnimation is stored before ChargeStartProcedure runs, so the value is
				// already in place when charging starts.
				String _setval = ("Full Cowl");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAnimation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			ChargeStartProcedure.execute(entity);
		}
	}
}
