/*
 * Handles a press of the fourth ability slot for one entity by either refusing it with a short
 * status message or running the move stored in that slot. When any of three blocking effects is on
 * the entity, a player gets one of three messages and nothing else happens. Otherwise the press is
 * recorded as "Slot4" in the player-variables capability and synced. The code then walks a series
 * of independent checks on the Style, Quirk and CopyActiveQuirk fields. Each check that matches
 * either calls the procedure whose label equals Slot4, or hands the whole press to a per-quirk
 * slot-check procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields or state of its own; all of its behaviour lives in the static execute entry
 * point, so it can be called without creating an instance.
 */
public class KeyPress4Procedure {
	/**
	 * Receives the world, a position and the pressing entity, and passes these on unchanged to
	 * whichever procedures it selects. Some targets take only the entity, or the world and the
	 * entity, so x, y and z are simply dropped for those calls. Nothing is returned. Every effect
	 * of a press comes from the capability write, the message to the player, or the called
	 * procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the press before any effect test, capability read or message, so none
		// of the calls below need their own null guard on entity.
		if (entity == null)
			return;
		// The press is blocked when m_21023_ is true for any of COOLDOWN_EFFECT_SLOT_4, MOVE_USED
		// or BLOODCURDLED. Each test also requires the entity to be a LivingEntity, so any other
		// kind of entity skips this branch and goes on to the dispatch below. A blocked press only
		// sends a message and never writes SlotPressed or runs an ability.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()))
				|| (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				|| (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get())))) {
			// When several blocking effects are present at once, one message is picked in a fixed
			// order: BLOODCURDLED first, then MOVE_USED, then the slot cooldown. For example, an
			// entity with both BLOODCURDLED and the cooldown sees only the paralysed text, not the
			// remaining cooldown.
			if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get()))) {
				// Messages go only to a Player, and only when m_5776_() on the player's m_9236_()
				// is false. A non-player entity that is blocked gets no feedback at all. The
				// second argument true is passed unchanged to m_5661_ for each of the three
				// messages.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Paralysed-"), true);
			} else if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				// Reached only when BLOODCURDLED is absent and MOVE_USED is present, whether or
				// not the slot cooldown is also active.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c-Move in use-"), true);
			} else {
				// Reached only when the cooldown effect is the sole reason for the block. The
				// number is the m_19557_() value of the effect instance returned by m_21124_, or 0
				// if the inner test fails. That value is an int, so it is joined to the text
				// without a decimal part. For example, a value of 120 produces the text "Cooldown!
				// 120" after the colour prefix.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7cCooldown! " + ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()))
									? _livEnt13.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_()
									: 0)),
							true);
			}
		} else {
			// This label is stored before any ability is looked up, so every unblocked press
			// records it, even a press whose Slot4 matches no known move.
			String _setval = ("Slot4");
			// The assignment runs only if the entity exposes PLAYER_VARIABLES_CAPABILITY. For an
			// entity without it, the lambda is skipped and nothing is stored or synced, but the
			// dispatch below still runs against default values.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SlotPressed = _setval;
				// Sync is called right after the field is set, inside the same lambda, so the
				// synced data already holds the new SlotPressed value. Moving it above the
				// assignment would sync the old value.
				capability.syncPlayerVariables(entity);
			});
			// Each check below calls getCapability again and reads the field straight from the
			// result; nothing is kept in a local between checks. The argument to orElse is
			// evaluated by Java before the call, so a fresh PlayerVariables is built on every
			// check, even when the capability is present. When the capability is missing, that new
			// object's default field values decide every comparison. This first chain handles
			// moves that depend on no Style or Quirk.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4).equals("Strike")) {
				// Matching is done with String.equals, so the label must match exactly, including
				// case and spaces. Strike receives the full world, position and entity set of
				// arguments.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4).equals("Barrage")) {
				// Barrage is one of the targets that takes only the entity. No world or position
				// is passed.
				BarrageProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4).equals("Sliding")) {
				// The label "Sliding" runs SpecialProcedure. The label and the procedure name
				// differ here, so search by the label text when tracing this move.
				SpecialProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4).equals("Uppercut")) {
				// Reached only when none of the earlier labels in this chain matched. The labels
				// are distinct strings, so at most one call in this chain can run per press.
				UppercutProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
					.equals("Downslam")) {
				// The label "Downslam" has a lower-case s, while the procedure is
				// DownSlamProcedure. The stored Slot4 value must use the label's spelling for this
				// branch to fire.
				DownSlamProcedure.execute(world, x, y, z, entity);
			}
			// Style checks are plain if statements, not else-if, so they run after the general
			// chain and in addition to it. The "Firey Sword" style does not match Slot4 here. It
			// delegates the whole choice to FlameBreathingSlotCheckProcedure, which is called on
			// every unblocked press while this style is set. The style text must match exactly as
			// spelled.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style).equals("Firey Sword")) {
				FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// This style picks its move from Slot4 inside a nested chain. Other style checks below
			// do not stop this one from running, because each style test is a separate if on the
			// same Style value.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style).equals("Sparking Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4).equals("Thunderclap")) {
					// Thunderclap takes the full argument set, as most targets in this method do.
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Rice Spirit")) {
					// The stored label "Rice Spirit" is compared in full, including the space.
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Distant")) {
					// The label "Distant" runs DistantThunderProcedure, which takes only the world
					// and the entity.
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// Only one Style value can be held at a time, so at most one of the style blocks can
			// match in a press. The separate if statements mean the order of the blocks changes
			// nothing unless a called procedure edits Style.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style)
					.equals("Flowing Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Whirlpool")) {
					// Whirlpool is the first label tried in this style's chain.
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Water Wheel")) {
					// The label "Water Wheel" runs StrikingTidesProcedure. Again the label and the
					// procedure name differ.
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Blessed")) {
					// The short label "Blessed" runs BlessedRainProcedure with the full argument
					// set.
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// Last of the style checks. The quirk checks that follow are also independent if
			// statements, so a player with a matching Style and a matching Quirk can have both
			// blocks run in one press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style)
					.equals("Gunhead")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Gun Strike")) {
					// Gun Strike uses the full set of arguments.
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Gun Slam")) {
					// Gun Slam uses the full set of arguments as well.
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Overthrow")) {
					// Overthrow takes only the entity.
					OverthrowProcedure.execute(entity);
				}
			}
			// Every quirk block below uses this three-way gate: Quirk equals the block's quirk, or
			// Quirk equals "All for One", or CopyActiveQuirk equals the block's quirk while Quirk
			// equals "Copy". For example, Quirk "Copy" with CopyActiveQuirk "Explosion" enters
			// here through the third clause. Quirk "Explosion" with any CopyActiveQuirk enters
			// through the first clause.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Explosion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Explosion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// This chain holds the moves for this quirk, matched against Slot4 in order until
				// one label fits. A label that appears in none of these branches does nothing
				// here.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Explode")) {
					// Explode receives the full argument set.
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Dash")) {
					// The label "Ex Dash" must match exactly, including the space.
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ap Shot")) {
					// "Ap Shot" runs ApShotProcedure with the full argument set.
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Pult")) {
					// "Ex Pult" runs ExPultProcedure.
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Bounce")) {
					// The label "Ex Bounce" runs BouncingBettyProcedure, which takes only the
					// entity.
					BouncingBettyProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Landmine")) {
					// The label "Landmine" runs LandmineBlastProcedure.
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Howitzer")) {
					// The label "Howitzer" runs HowitzerImpactProcedure.
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Cluster")) {
					// The label "Ex Cluster" runs ClusterExplodeProcedure.
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Speed")) {
					// The label "Ex Speed" runs ExplosiveSpeedProcedure.
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ap Machine")) {
					// The label "Ap Machine" runs ApMachineGunProcedure.
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ex Meteor")) {
					// The last label in this chain is "Ex Meteor". It is the final move an
					// "Explosion" or "All for One" holder can reach through this block.
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// This gate has the same three-way shape as the one above. Because "All for One"
			// passes every one of these gates, such a player can reach the moves of each quirk
			// block from the same Slot4 value. Which move runs depends only on which block lists
			// that label.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Stress")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Stress")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Stress Ball")) {
					// Stress Ball passes only the world and the entity.
					StressBallsProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Stress Dash")) {
					// Stress Dash receives the full argument set.
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Stress Slam")) {
					// Stress Slam receives the full argument set.
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Pummel")) {
					// The label "Pummel" runs StressStrikeProcedure. Tracing Quirk "Copy",
					// CopyActiveQuirk "Stress" and Slot4 "Pummel": the Explosion gate fails and
					// this gate passes through its third clause, so this call runs.
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ground")) {
					// The label "Ground" runs StressGroundProcedure.
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Burden")) {
					// The label "Burden" runs StressBurdenProcedure.
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Revenge")) {
					// The label "Revenge" runs StressRevengeProcedure.
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Stress Fist")) {
					// The label "Stress Fist" runs StressFistProcedure.
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// Unlike the other quirk gates, this one also accepts Quirk "One for All". A "One for
			// All" holder therefore reaches these moves here and is also sent to
			// OFASlotCheckProcedure by the last block in this method.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Gearshift")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Gearshift")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Gear Strike")) {
					// Gear Strike receives the full argument set.
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Drive")) {
					// The label "Drive" runs DriveProcedure.
					DriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Upper Gear")) {
					// The label "Upper Gear" runs UpperGearProcedure.
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Quintuple")) {
					// The label "Quintuple" runs QuintupleSlamProcedure.
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Overdrive")) {
					// The label "Overdrive" runs OverdriveProcedure.
					OverdriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Motor")) {
					// The label "Motor" runs MotorAssaultProcedure.
					MotorAssaultProcedure.execute(world, x, y, z, entity);
				}
			}
			// The gate has the standard three-way shape, here for "Frog".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Frog")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Frog")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Tongue Slap")) {
					// Tongue Slap receives the full argument set.
					TongueSlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hops")) {
					// The label "Hops" runs HopsProcedure.
					HopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Mucus Blast")) {
					// The label "Mucus Blast" runs MucusBlastProcedure.
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Frog Kick")) {
					// The label "Frog Kick" runs FrogKickProcedure.
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Camouflage")) {
					// The label "Camouflage" runs CamouflageProcedure.
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Frog Slam")) {
					// Frog Slam takes only the world and the entity.
					FrogSlamProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Mucus Floor")) {
					// Mucus Floor takes only the entity.
					MucusFloorProcedure.execute(entity);
				}
			}
			// "Rifle" is used both as a Quirk value in this gate and as a Slot4 label in the chain
			// below. The two are separate fields that happen to share the text.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Rifle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Rifle")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Rifle")) {
					// The Slot4 label "Rifle" runs RifleProcedure with only the entity.
					RifleProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Shoot")) {
					// The label "Shoot" runs ShootProcedure.
					ShootProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Burst Shot")) {
					// The label "Burst Shot" runs BurstShotProcedure.
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Rope Shot")) {
					// The label "Rope Shot" runs RopeShotProcedure.
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Full Auto")) {
					// The label "Full Auto" runs FullAutoProcedure.
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// This gate is written without parentheses around its last two tests. Java evaluates
			// && before ||, so it still reads as A || B || (C && D), the same three-way rule as
			// the other blocks. Adding a fourth || clause should keep the && pair grouped, or the
			// meaning changes.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Fierce Wings")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Feath Flick")) {
					// The label "Feath Flick" is abbreviated. It runs FeatherFlickProcedure.
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Flap")) {
					// The label "Flap" runs FlapProcedure.
					FlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Feath Grab")) {
					// Feather Grab takes only the entity.
					FeatherGrabProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Feath Sword")) {
					// The label "Feath Sword" runs FeatherSwordsProcedure.
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Feath Rush")) {
					// Feather Rush takes only the entity.
					FeatherRushProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("F Spread")) {
					// The label "F Spread" runs FeatherSpreadProcedure.
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Feath Lift")) {
					// Feather Lift takes only the entity.
					FeatherLiftProcedure.execute(entity);
				}
			}
			// This gate has the same unparenthesised form as the wings gate. Operator precedence
			// keeps the copy test as a single && pair, so "Hellflame", "All for One", or a copied
			// "Hellflame" under "Copy" each pass.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Hellflame")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Fire Fist")) {
					// Fire Fist is the first label in the longest chain of this method. Each
					// branch compares Slot4 in turn until one matches.
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Dash")) {
					// The label "Hell Dash" runs HellDashProcedure.
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Jet Burn")) {
					// The label "Jet Burn" runs JetBurnProcedure.
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Spider")) {
					// The label "Hell Spider" runs HellSpiderProcedure.
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Vanish Fist")) {
					// The label "Vanish Fist" runs VanishingFistProcedure.
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Curtain")) {
					// The label "Hell Curtain" runs HellsCurtainProcedure.
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Ignited")) {
					// The label "Ignited" runs IgnitedArrowProcedure.
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Prominence")) {
					// The label "Prominence" runs ProminenceBurnProcedure.
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Vanish Jet")) {
					// The label "Vanish Jet" runs VanishingJetBurnProcedure.
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Storm")) {
					// The label "Hell Storm" runs HellfireStormProcedure.
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Mine")) {
					// The label "Hell Mine" runs HellMineFieldProcedure.
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Hell Meteor")) {
					// The label "Hell Meteor" runs HellsMeteorProcedure.
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Sun Death")) {
					// Sun Death takes only the entity.
					SunDeathProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Buckshot")) {
					// The label "Buckshot" runs HellsBuckshotProcedure.
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// The gate has the standard three-way shape, here for "Rabbit".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Rabbit")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Rabbit")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Ring")) {
					// The label "Luna Ring" runs LunaRingProcedure.
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Leap")) {
					// The label "Luna Leap" runs LunaLeapProcedure.
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Fall")) {
					// Luna Fall takes only the world and the entity.
					LunaFallProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Tijeras")) {
					// The label "Tijeras" runs LunaTijerasProcedure.
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Arc")) {
					// The label "Luna Arc" runs LunaArcProcedure.
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Rush")) {
					// Luna Rush takes only the world and the entity.
					LunaRushProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Luna Hops")) {
					// The label "Luna Hops" runs LunaHopsProcedure.
					LunaHopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Giants Arc")) {
					// Giants Arc takes only the world and the entity.
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// "Double" appears both as the Quirk value tested in this gate and as a Slot4 label in
			// the chain below.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Double")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Double")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Double")) {
					// The Slot4 label "Double" runs DoubleMoveProcedure.
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Parade")) {
					// The label "Parade" runs SadMansParadeProcedure, which takes the world and
					// the entity.
					SadMansParadeProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Death Army")) {
					// The label "Death Army" runs SadMansDeathParadeProcedure, which takes the
					// world and the entity.
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
			// This is the third gate without inner parentheses, and precedence again keeps the
			// copy test as one && pair.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Bloodcurdle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Bloodcurdle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("Copy"))) {
				// This block does not read Slot4. Every unblocked press by a qualifying entity
				// goes to BloodcurdleSlotCheckProcedure, which makes its own choice.
				BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// From here on, several quirks use a single slot-check delegate instead of an inline
			// chain. "All for One" passes each of these gates, so such a player triggers every one
			// of these delegates on each press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Engine")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Engine")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// EngineSlotCheckProcedure receives the full argument set and decides what, if
				// anything, runs.
				EngineSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The gate has the standard three-way shape, here for "Air Cannon".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Air Cannon")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Air Cannon")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// AirCannonSlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				AirCannonSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The gate has the standard three-way shape, here for "Wave Motion".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Wave Motion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Wave Motion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// WaveMotionSlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The gate has the standard three-way shape, here for "Binging Ball".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Binging Ball")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Binging Ball")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// BingingBallSlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				BingingBallSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The gate has the standard three-way shape, here for "Decay".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Decay")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Decay")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// DecaySlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				DecaySlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// A "Copy" holder passes this gate through its first clause, even while also passing
			// another quirk's gate through CopyActiveQuirk. For example, with CopyActiveQuirk
			// "Explosion", both the Explosion moves and the two Copy moves below stay reachable
			// from Slot4.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Copy")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Copy")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Copy Swipe")) {
					// The label "Copy Swipe" runs CopySwipeProcedure.
					CopySwipeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4)
						.equals("Copy Toggle")) {
					// The label "Copy Toggle" runs CopyToggleProcedure.
					CopyToggleProcedure.execute(world, x, y, z, entity);
				}
			}
			// The gate has the standard three-way shape, here for "Hardening".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("Hardening")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Hardening")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// HardeningSlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				HardeningSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The gate has the standard three-way shape, here for "Steel".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk).equals("Steel")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
							.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("Steel")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// SteelSlotCheckProcedure is called whenever the gate passes, whatever Slot4
				// holds.
				SteelSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// This is the only quirk gate that leaves out "All for One". An "All for One" holder
			// therefore never reaches OFASlotCheckProcedure, while "One for All" holders and
			// copiers with that active quirk do.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
					.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk)
							.equals("One for All")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk)
									.equals("Copy"))) {
				// This is the last call of an unblocked press. Any procedures selected earlier in
				// this method have already run by this point.
				OFASlotCheckProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
