/*
 * Advances a charge value stored in the player-variables capability once per call, and what it
 * does depends on the ChargeAnimation string. For "Destruction", "Harden" and "Full Cowl" it
 * raises ChargeAmount by a set step up to a cap and writes the result back with a sync. It then
 * shows an action-bar readout, applies a short mob effect, and swings the arm with a sound when
 * the rounded charge hits chosen steps. It also picks an animation name by charge tier. Where
 * world.m_5776_() is true the name goes to setAnimationClientside; otherwise it is sent as a
 * message to each connection. Five other ChargeAnimation values hand the whole call to their own
 * procedures, and every check re-reads the capability so it sees the latest write.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no instance state, so repeated calls share nothing except what
 * the capability stores.
 */
public class ChargeTickProcedure {
	/**
	 * Returns at once on a null entity. x, y and z are used only as the sound position, and world
	 * is used for the side checks and for playing sounds. On the branch where world.m_5776_() is
	 * true, every animation call casts entity to Player, so a non-Player entity there throws
	 * ClassCastException.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Destruction mode raises the charge by 0.1 per call with a fixed cap of 5, so it needs 50
		// calls to fill from 0.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Destruction")) {
			{
				// Adds 0.1 and clamps at 5, so 4.95 becomes 5 rather than 5.05, and a stored value
				// above 5 is pulled down to 5. If the entity has no capability, orElse supplies a
				// fresh default instance for the read and ifPresent skips the write, so nothing is
				// stored.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount + 0.1, 5);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The lambda can capture _setval only because it is computed once and never
					// reassigned, which makes it effectively final.
					capability.ChargeAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Shows the charge in gold on the action bar. The '##.#' pattern uses DecimalFormat's
			// default half-even rounding and drops a trailing zero, so 3.96 reads "4" and 2.25
			// reads "2.2", while the "/5" suffix is fixed text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76Charge: "
						+ new DecimalFormat("##.#")
								.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)
						+ "/5")), true);
			// Reapplied on every call with a 5-tick duration, amplifier 4 and both flags false, so
			// the effect lapses shortly after the calls stop.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 4, false, false));
			// Swing and play a sound when the rounded charge reaches certain steps
			if ((new Object() {
				// Turns the one-decimal text back into a double. It trims first and returns 0 if
				// parsing throws, and 0 is not one of the steps tested here. Rounding before the
				// == test absorbs floating drift: adding 0.1 three times from 0 gives
				// 0.30000000000000004, which formats as "0.3" and parses to exactly the literal.
				// The steps here are 1, 2, 3 and 3.9.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#")
					.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 3.9
					|| (new Object() {
						// Same conversion as above, reading the charge again, for the step at 3.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(new DecimalFormat("##.#")
							.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 3
							|| (new Object() {
								// Same conversion again, for the step at 2.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 2
							|| (new Object() {
								// Same conversion again, for the step at 1. Because the charge
								// grows by 0.1 per call, each step normally matches on one call
								// only, and the capped value 5 matches none.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 1) {
				// The swing and the sound run on whichever side calls this method, and each side
				// takes its own branch below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Plays nothing unless world is a Level. When m_5776_() is false, it uses m_5594_
				// with a null first argument at the block position containing x, y and z.
				// Otherwise it uses m_7785_ at the exact coordinates. Pitch is drawn between 0.4
				// and 0.6 from a new RandomSource on each play.
				if ((world instanceof Level _level)) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.attack.crit"))),
								SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6));
					else
						_level.m_7785_(x, y, z,
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.attack.crit"))),
								SoundSource.PLAYERS, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.4, 0.6), false);
				}
			}
			// Tiers are checked from highest to lowest, so each charge picks exactly one name. A
			// charge of 4 or more gives decaycharge3, 2 up to under 4 gives decaycharge2, and 0 up
			// to under 2 gives decaycharge. For example, 3.95 gives decaycharge2, and a negative
			// charge sets no animation at all.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 4) {
				// This branch and the next are exclusive on world.m_5776_(), so a given call takes
				// exactly one of them.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "decaycharge3", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						// Runs only when entity is a Player and world is a ServerLevel. It sends
						// the tier name with this entity's id to each connection that passes both
						// checks, so each receiver can apply the animation to this entity.
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						// Holds the list's monitor for the whole loop, so other code that locks
						// the same list cannot change it while it is being iterated.
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("decaycharge3"), entity.m_19879_(), true),
											_entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 2) {
				// Same pattern as the top tier, with the name decaycharge2.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "decaycharge2", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("decaycharge2"), entity.m_19879_(), true),
											_entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 0) {
				// The lowest tier starts at 0, so only a negative charge skips the animation.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "decaycharge", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(Component.m_237113_("decaycharge"), entity.m_19879_(), true),
											_entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
		// Harden mode works like Destruction, but its step depends on Level and its cap comes from
		// HardenMaxChargeProcedure rather than a constant.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Harden")) {
			{
				// The step is 0.2 when Level is at least 70 and 0.1 otherwise. For example, at
				// Level 70 with charge 3.9 and a cap of 4, the result is min(4.1, 4) = 4.
				// HardenMaxChargeProcedure.execute is called again for the readout, so both uses
				// see the value it returns at that moment.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount
						+ ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70 ? 0.2
								: 0.1),
						(HardenMaxChargeProcedure.execute(entity)));
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The label is "Metal: " when Quirk is Steel, or when Quirk is Copy and
			// CopyActiveQuirk is Steel, and "Hardness: " for any other combination. The charge
			// uses '##.#', but the max uses '##', so a cap of 4.5 shows as "4" under half-even
			// rounding.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76"
						+ (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
										&& (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))
										|| !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) ? "Hardness: " : "Metal: ")
						+ new DecimalFormat("##.#")
								.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)
						+ "/"
						+ new DecimalFormat("##").format((HardenMaxChargeProcedure.execute(entity)))), true);
			// Same short effect as Destruction but at amplifier 2.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
			// Swing and play a sound when the rounded charge reaches certain steps
			if ((new Object() {
				// The Harden steps sit one tenth below each whole number, at 0.9, 1.9, 2.9 and
				// 3.9. With the 0.1 step from 0, the ninth call reads 0.9 and triggers the swing
				// and sound. The 0 that a failed parse returns never matches these steps.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#")
					.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 3.9
					|| (new Object() {
						// Same conversion, reading the charge again, for the step at 2.9.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(new DecimalFormat("##.#")
							.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 2.9
							|| (new Object() {
								// Same conversion, for the step at 1.9.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 1.9
							|| (new Object() {
								// Same conversion, for the step at 0.9.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 0.9) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Uses the same Steel and Copy test as the label: deepslate break for "Hardness"
				// and metal break for "Metal". Both play at volume 1.5 and a fixed pitch of 1.
				if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))
						&& (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))
								|| !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))) {
					if ((world instanceof Level _level)) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.deepslate.break"))),
									SoundSource.NEUTRAL, 1.5f, 1);
						else
							_level.m_7785_(x, y, z,
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.deepslate.break"))),
									SoundSource.NEUTRAL, 1.5f, 1, false);
					}
				} else {
					// Metal branch; it plays on each side the same way as the deepslate branch
					// above.
					if ((world instanceof Level _level)) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.metal.break"))),
									SoundSource.NEUTRAL, 1.5f, 1);
						else
							_level.m_7785_(x, y, z,
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.metal.break"))),
									SoundSource.NEUTRAL, 1.5f, 1, false);
					}
				}
			}
			// Tiers are checked from highest to lowest, from 4 down to 0, and each maps to
			// hardeningcharge4, hardeningcharge3, hardeningcharge2, hardeningcharge1 or plain
			// hardeningcharge. For example, 2.5 gives hardeningcharge2, and a negative charge sets
			// no animation.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 4) {
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningcharge4", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						// Same per-connection send as in Destruction, locked on the list, with the
						// tier name and this entity's id.
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("hardeningcharge4"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 3) {
				// Applies hardeningcharge3 for charges from 3 up to under 4.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningcharge3", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("hardeningcharge3"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 2) {
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningcharge2", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("hardeningcharge2"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 1) {
				// Applies hardeningcharge1 for charges from 1 up to under 2.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningcharge1", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("hardeningcharge1"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount >= 0) {
				// Applies hardeningcharge for charges from 0 up to under 1, which is the state
				// right after charging starts from 0.
				if (world.m_5776_())
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "hardeningcharge", true);
				if (!world.m_5776_()) {
					if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
						List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_list) {
							for (Connection _entry : _list) {
								if (!_entry.m_129537_() && _entry.m_129536_()) {
									QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
											Component.m_237113_("hardeningcharge"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
		// Full Cowl mode adds 0.5 twice per call, before and after the step check, and caps each
		// addition at Level. The charge therefore climbs by 1 per call and never ends above Level,
		// and a Level below the current charge pulls the charge down to it.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Full Cowl")) {
			{
				// This first half step makes the step check below see a value ending in .5.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount + 0.5,
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Swing and play a sound every ten percent
			if ((new Object() {
				// The steps are the values ending in 9.5, from 9.5 up to 99.5. Because they are
				// checked between the two half steps, a charge of 9.0 is seen as 9.5 and ends the
				// call at 10.0, so each multiple of ten gets one swing and sound. With Level 45,
				// the last step seen is 39.5, since 44 goes to 44.5 and then to the cap of 45.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##.#")
					.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 99.5
					|| (new Object() {
						// Same conversion, reading the charge again, for the step at 89.5.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(new DecimalFormat("##.#")
							.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 89.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 79.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 69.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 59.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 49.5
							|| (new Object() {
								// Same conversion, for the step at 39.5.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 39.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 29.5
							|| (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 19.5
							|| (new Object() {
								// Same conversion, for the step at 9.5, which is the lowest step.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.#")
									.format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)))) == 9.5) {
				// A quieter sound than Destruction: volume 0.3 and pitch drawn between 0.9 and
				// 1.1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if ((world instanceof Level _level)) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.attack.crit"))),
								SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
					else
						_level.m_7785_(x, y, z,
								(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.player.attack.crit"))),
								SoundSource.PLAYERS, 0.3f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
				}
			}
			{
				// The second half step runs after the check, so the readout below shows the whole
				// value reached in this call.
				double _setval = Math.min((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount + 0.5,
						(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChargeAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Shows "Percent: charge/Level%" in green, with both numbers formatted by '##'. For
			// example, a charge of 10.0 at Level 50 reads "Percent: 10/50%".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7aPercent: "
						+ new DecimalFormat("##")
								.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount)
						+ "/" + new DecimalFormat("##")
								.format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level)
						+ "%")), true);
			// Same 5-tick effect at amplifier 2 as Harden.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
			// Full Cowl has one animation name for every charge amount, so there is no tier
			// selection here. The Player cast applies as in the other modes.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fullcowl", true);
			if (!world.m_5776_()) {
				// Sends fullcowl with this entity's id to each connection that passes both checks,
				// holding the list's lock for the loop.
				if ((entity instanceof Player) && (world instanceof ServerLevel _level)) {
					List<Connection> _list = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_list) {
						for (Connection _entry : _list) {
							if (!_entry.m_129537_() && _entry.m_129536_()) {
								QuirksunchainedMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.QuirksunchainedModAnimationMessage(
										Component.m_237113_("fullcowl"), entity.m_19879_(), true), _entry, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// The remaining modes pass the call whole to their own procedures with the same arguments.
		// These are separate if statements rather than else-if, and each re-reads ChargeAnimation,
		// but a given string equals at most one of the literals.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("OFALeap")) {
			LeapChargeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Muscle Launch")) {
			// Muscle Launch has its own charge procedure, which receives the world, position and
			// entity unchanged.
			MuscleLaunchChargeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Muscle Form")) {
			// Muscle Form goes to MuscleChargeTickProcedure with the same arguments as the other
			// modes.
			MuscleChargeTickProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Air Punch")) {
			// Air Punch has its own charge procedure, which receives the same arguments.
			AirPunchChargeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Menace")) {
			// Menace is the only delegate that gets just world and entity, without the
			// coordinates.
			MenaceChargeProcedure.execute(world, entity);
		}
	}
}
