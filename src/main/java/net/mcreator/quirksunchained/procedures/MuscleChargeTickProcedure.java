/*
 * Raises the muscle charge by 0.2 per call up to the cap from MuscleMaxChargeProcedure, then
 * reacts to the new amount. Where the player's level's m_5776_() is false, it shows the charge and
 * the cap through m_5661_ and re-adds a 5-tick MobEffects.f_19597_ at amplifier 2. When the
 * charge, rounded to one decimal, is 0.8, 1.8, 2.8 or 3.8, it swings the main hand and plays the
 * crit sound. Last, it picks one of five form animations from the whole-number thresholds of the
 * charge, and either sets it locally or sends it to every open connection.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.mcreator.quirksunchained.QuirksunchainedMod;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MuscleChargeTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Adds 0.2 and clamps the result to the cap. For example, 3.9 with a cap of 4 becomes
			// min(4.1, 4) = 4. The value is read through orElse but written only through
			// ifPresent, so without the capability nothing is stored and the charge stays at the
			// fallback's value.
			final double _setval = Math.min(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount + 0.2,
					MuscleMaxChargeProcedure.execute(entity));
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeAmount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charge is formatted as "##.#" and the cap as "##", so 2.4 against a cap of 4 shows
		// "2.4/4". These two formats use the default locale, unlike the Locale.ROOT check below.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"\u00A74Muscles: " + new DecimalFormat("##.#").format(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount)
							+ "/" + new DecimalFormat("##").format(MuscleMaxChargeProcedure.execute(entity))),
					true);
		// This is re-added on every call with a 5-tick duration, so it lasts only while calls keep
		// arriving within that window.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
		// Swing and play a crit sound just before each whole charge step
		if ((new Object() {
			// The charge is formatted to one decimal with Locale.ROOT, which gives a dot
			// separator, and then parsed back. Comparing this rounded value instead of the raw
			// double absorbs drift from repeated additions: 0.2 + 0.2 + 0.2 is 0.6000000000000001,
			// but it formats as 0.6.
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				// On a parse failure this returns 0, which matches none of the four targets, so
				// nothing fires.
				return 0;
			}
		}.convert(new DecimalFormat("##.#", new DecimalFormatSymbols(Locale.ROOT)).format(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount)) == 3.8)
				|| ((new Object() {
					// The same conversion is repeated for 2.8, 1.8 and 0.8, and the || chain stops
					// at the first match.
					public double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(new DecimalFormat("##.#", new DecimalFormatSymbols(Locale.ROOT)).format(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount)) == 2.8)
						|| ((new Object() {
							public double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(new DecimalFormat("##.#", new DecimalFormatSymbols(Locale.ROOT)).format(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount)) == 1.8)
								|| ((new Object() {
									public double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(new DecimalFormat("##.#", new DecimalFormatSymbols(Locale.ROOT)).format(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount)) == 0.8))))) {
			// Each target is one 0.2 step below a whole number, so this fires on the call just
			// before the charge crosses the next form threshold. Because of the cap, a cap of 2
			// lets only 0.8 and 1.8 fire, while a cap that is itself a target, such as 2.8, would
			// fire again on every later call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both sides play entity.player.attack.crit at (x, y, z) with volume 0.5 and a
					// pitch drawn by Mth.m_216263_ between 0.9 and 1.1 from a fresh RandomSource.
					// The server side uses m_5594_ with a null player, and the other side uses
					// m_7785_.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.5f,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
		}
		// The thresholds are tested from 4 down to 0, so exactly one form is chosen for any
		// non-negative charge. For example, 2.6 picks muscleform3 and 4.0 picks muscleform5, while
		// a negative charge matches no branch and sends nothing.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount >= 4) {
			if (world.m_5776_()) {
				// The unchecked Player cast applies here too, as it does in every branch below.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleform5", true);
			}

			// The message is sent on every call, not only when the form changes, so each tick
			// resends the current form to all open connections.
			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
				List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
				synchronized (_plQueue) {
					for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
						Connection player = iterator.next();
						if (!player.m_129537_() && player.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleform5"), entity.m_19879_(), true), player,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount >= 3) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleform4", true);
			}

			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
				List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
				synchronized (_plQueue) {
					for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
						Connection player = iterator.next();
						if (!player.m_129537_() && player.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleform4"), entity.m_19879_(), true), player,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount >= 2) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleform3", true);
			}

			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
				List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
				synchronized (_plQueue) {
					for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
						Connection player = iterator.next();
						if (!player.m_129537_() && player.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleform3"), entity.m_19879_(), true), player,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount >= 1) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleform2", true);
			}

			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
				List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
				synchronized (_plQueue) {
					for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
						Connection player = iterator.next();
						if (!player.m_129537_() && player.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleform2"), entity.m_19879_(), true), player,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount >= 0) {
			// The >= 0 branch covers every charge below 1, including the first calls after
			// charging starts.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "muscleform", true);
			}

			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _sl) {
				List<Connection> _plQueue = _sl.m_7654_().m_129919_().m_184193_();
				synchronized (_plQueue) {
					for (Iterator<Connection> iterator = _plQueue.iterator(); iterator.hasNext();) {
						Connection player = iterator.next();
						if (!player.m_129537_() && player.m_129536_()) {
							QuirksunchainedMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("muscleform"), entity.m_19879_(), true), player,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
