/*
 * Advances a running charge and keeps its text, effect and animation current, using the fields
 * ChargeStartProcedure stored in the player-variables capability. While ChargeMax is above zero,
 * ChargeAmount grows by ChargeSpeed up to ChargeMax, is synced, a charge sound plays and players
 * see a progress text. Whatever ChargeMax is, the f_19597_ effect is then renewed and an animation
 * name is chosen from ChargeStages and ChargeAmount. Every field is re-read through a fresh
 * capability lookup, falling back to a new PlayerVariables when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ChargeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// At zero or below there is no growth, sound or text, but the effect and animation steps
		// further down still run.
		if (((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeMax > 0) {
			{
				// Example: amount 9, speed 2 and max 10 give min(11, 10) = 10, so the amount never
				// goes past the maximum.
				final double _setval = Math
						.min(((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount
								+ ((QuirksunchainedModVariables.PlayerVariables) entity
										.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeSpeed,
								((QuirksunchainedModVariables.PlayerVariables) entity
										.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeMax);
				// Written back before the text and animation steps, which read ChargeAmount again
				// and so use this new value.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ChargeAmount = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The sound plays on every call that passes the gate, even once the amount already
			// equals ChargeMax.
			ChargeSoundProcedure.execute(world, x, y, z, entity);
			// Text is ChargeName, then the amount in the ChargeAmountFormat pattern, "/", the max
			// in "##" and ChargeMaxFormat; e.g. "Charge ", 7.5 with "#.#", 20 and "%" give "Charge
			// 7.5/20%". The "##" pattern shows no fraction digits, so a max of 20.4 appears as 20.
			if (entity instanceof Player _plr && !_plr.m_9236_().m_5776_())
				_plr.m_5661_(Component.m_237113_((((QuirksunchainedModVariables.PlayerVariables) entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeName
						+ (new DecimalFormat(
								(((QuirksunchainedModVariables.PlayerVariables) entity
										.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmountFormat))
								.format(((QuirksunchainedModVariables.PlayerVariables) entity
										.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount))
						+ "/"
						+ (new DecimalFormat("##")
								.format(((QuirksunchainedModVariables.PlayerVariables) entity
										.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeMax))
						+ ""
						+ (((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeMaxFormat))),
						true);
		}
		// Renewed on each call with a 5-tick duration, so it lapses soon after calls stop; the
		// amplifier is ChargeSlowness truncated, so 2.9 becomes 2.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5,
					(int) ((QuirksunchainedModVariables.PlayerVariables) entity
							.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeSlowness,
					false, false));
		// Pick the animation stage from the configured stages and the current charge
		if (((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeStages >= 4
				&& ((QuirksunchainedModVariables.PlayerVariables) entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 4) {
			// Stages are tested from the highest down, both counts must reach the threshold, and
			// the suffix is one above it; e.g. stages 6 and amount 4.2 land here with suffix "5",
			// the highest any charge can reach.
			if (world.m_5776_()) {
				// The client path casts without a type check, so it expects the entity to be a
				// Player.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						(((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation + "5"),
						true);
			}
			if (!world.m_5776_()) {
				// The server path sends only for Player entities in a ServerLevel; any other
				// entity gets no message.
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					List<Connection> connection = mcserv.m_129919_().m_184193_();
					// The lock is held while looping so code synchronizing on the same list cannot
					// change it mid-iteration.
					synchronized (connection) {
						for (Connection c : connection) {
							// Only connections where m_129537_ is false and m_129536_ is true
							// receive the message.
							if (!c.m_129537_() && c.m_129536_()) {
								// The message carries the suffixed name, the entity's m_19879_
								// value and true, matching the name and flag the client branch
								// applies locally.
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
												Component.m_237113_(
														(((QuirksunchainedModVariables.PlayerVariables) entity
																.getCapability(
																		QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
																+ "5")),
												entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeStages >= 3
				&& ((QuirksunchainedModVariables.PlayerVariables) entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 3) {
			// Reached when stages and amount are both at least 3 but not both at least 4; e.g.
			// stages 3 with amount 3.5 gets suffix "4".
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						(((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation + "4"),
						true);
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					List<Connection> connection = mcserv.m_129919_().m_184193_();
					synchronized (connection) {
						for (Connection c : connection) {
							if (!c.m_129537_() && c.m_129536_()) {
								// Same broadcast as the stage above, carrying suffix "4".
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
												Component.m_237113_(
														(((QuirksunchainedModVariables.PlayerVariables) entity
																.getCapability(
																		QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
																+ "4")),
												entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeStages >= 2
				&& ((QuirksunchainedModVariables.PlayerVariables) entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 2) {
			// Example: stages 4 with amount 2.2 fails both higher tests and gets suffix "3".
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						(((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation + "3"),
						true);
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					List<Connection> connection = mcserv.m_129919_().m_184193_();
					synchronized (connection) {
						for (Connection c : connection) {
							if (!c.m_129537_() && c.m_129536_()) {
								// Same broadcast pattern, carrying suffix "3".
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
												Component.m_237113_(
														(((QuirksunchainedModVariables.PlayerVariables) entity
																.getCapability(
																		QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
																+ "3")),
												entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (((QuirksunchainedModVariables.PlayerVariables) entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeStages >= 1
				&& ((QuirksunchainedModVariables.PlayerVariables) entity
						.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 1) {
			// Example: stages 1 with amount 1.0 gets suffix "2", while amount 0.9 falls through to
			// the bare name.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						(((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation + "2"),
						true);
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					List<Connection> connection = mcserv.m_129919_().m_184193_();
					synchronized (connection) {
						for (Connection c : connection) {
							if (!c.m_129537_() && c.m_129536_()) {
								// Same broadcast pattern, carrying suffix "2".
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
												Component.m_237113_(
														(((QuirksunchainedModVariables.PlayerVariables) entity
																.getCapability(
																		QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
																+ "2")),
												entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else {
			// Used when no stage test passes, including ChargeStages below 1 or an amount below 1,
			// so the bare ChargeAnimation plays without a suffix.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						((QuirksunchainedModVariables.PlayerVariables) entity
								.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation,
						true);
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					List<Connection> connection = mcserv.m_129919_().m_184193_();
					synchronized (connection) {
						for (Connection c : connection) {
							if (!c.m_129537_() && c.m_129536_()) {
								// Same broadcast as the stages above but with the unsuffixed
								// ChargeAnimation name.
								QuirksunchainedMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
												Component.m_237113_(
														((QuirksunchainedModVariables.PlayerVariables) entity
																.getCapability(
																		QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation),
												entity.m_19879_(), true),
										c, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
