/*
 * Handles the second ability key for an entity. It first refuses the press when m_21023_ holds for
 * any of three mob effects, passing a Player a red status text through m_5661_ instead. Otherwise
 * it records "Slot2" as the pressed slot and runs whichever move procedures match the entity's
 * Slot2 string. Dispatch reads the PLAYER_VARIABLES_CAPABILITY data on every test: first a few
 * moves open to all, then blocks keyed on Style, then blocks keyed on Quirk, or on Quirk "Copy"
 * together with CopyActiveQuirk. The blocks are separate if statements, so one press can enter
 * several of them, and "All for One" enters every quirk block except the last. The world and
 * coordinates are not used here and are only passed on to the called procedures.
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
 * Holds only the static execute entry point and keeps no state of its own. All the state it reads
 * and writes lives in the entity's mob effects and in its PLAYER_VARIABLES_CAPABILITY data.
 */
public class KeyPress2Procedure {
	/**
	 * The entity is the one acting. The world and x, y, z are forwarded unchanged to whichever
	 * procedures run, though several of those take only the entity, or only the world and the
	 * entity. It returns nothing, so a caller sees the outcome only through the effects,
	 * capability fields and messages it produces.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is ignored before any effect or capability lookup, since every later step
		// dereferences it.
		if (entity == null)
			return;
		// This is the gate. The press is refused when m_21023_ returns true for
		// COOLDOWN_EFFECT_SLOT_2, MOVE_USED or BLOODCURDLED on a LivingEntity. An entity that is
		// not a LivingEntity fails all three tests and goes straight to dispatch. When the press
		// is refused, SlotPressed is left unchanged and no move procedure runs.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) : false)
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false))
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get()) : false))) {
			// Only one message is chosen, in a fixed priority: BLOODCURDLED first, then MOVE_USED,
			// then the cooldown. For example, an entity with both MOVE_USED and
			// COOLDOWN_EFFECT_SLOT_2 gets "-Move in use-", not the cooldown text.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get()) : false) {
				// The text is sent only to a Player whose m_9236_() result reports false from
				// m_5776_(). In every other case the refusal is silent. The §c prefix is the
				// game's red formatting code.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c-Paralysed-"), true);
			} else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false) {
				// This branch is reached only when BLOODCURDLED is absent, so whenever MOVE_USED
				// is present its text replaces the cooldown text.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c-Move in use- "), true);
			} else {
				// Neither of the other two effects held, so the gate was passed on
				// COOLDOWN_EFFECT_SLOT_2 alone. The appended number is m_19557_ of the instance
				// that m_21124_ returns for that effect, joined by plain string concatenation
				// after the trailing space. For example, a value of 40 gives "§cCooldown! 40". The
				// 0 fallback is used only if the repeated m_21023_ test is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cCooldown! "
							+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
									? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_()
									: 0)),
							true);
			}
		} else {
			// This branch is reached only when none of the three effects is present. The slot
			// label is written before any move runs, so the called procedures already find
			// SlotPressed set to "Slot2".
			String _setval = ("Slot2");
			// ifPresent makes this step do nothing for an entity without the capability. Dispatch
			// below still runs, but every read then falls back to a newly built PlayerVariables
			// object instead of the entity's data.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SlotPressed = _setval;
				// syncPlayerVariables runs inside the same lambda right after the write, so the
				// sync always carries the new SlotPressed value.
				capability.syncPlayerVariables(entity);
			});
			// These five Slot2 names are tested whatever Style or Quirk the entity has. They form
			// one else-if chain, so at most one of them runs. Each test calls getCapability again
			// instead of keeping a local value, so it reads the capability as it stands at that
			// moment. When the capability is absent, each test falls back to a new
			// PlayerVariables.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Strike")) {
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Barrage")) {
				// BarrageProcedure is given only the entity, unlike its neighbours in this chain,
				// so the world and coordinates are not passed on for this move.
				BarrageProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Sliding")) {
				// The Slot2 value "Sliding" goes to SpecialProcedure. The label and the procedure
				// name differ, so trace a move by its string, not by the class name.
				SpecialProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Uppercut")) {
				UppercutProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Downslam")) {
				// Downslam ends the chain that ignores Style and Quirk. A Slot2 value that matches
				// none of these five labels is not an error here, because it may still match a
				// label in a Style or Quirk block below.
				DownSlamProcedure.execute(world, x, y, z, entity);
			}
			// From here on each block is its own if, not part of the chain above. A match above
			// does not stop these blocks from being tested, and every block's condition is
			// evaluated on each accepted press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
				// For "Firey Sword" this method does not test Slot2 at all. The whole choice goes
				// to FlameBreathingSlotCheckProcedure, which receives the same world, coordinates
				// and entity.
				FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Only the three listed Slot2 strings do anything for Sparking Sword; any other value
			// falls through without a call. Matching uses String.equals, so it is exact and
			// case-sensitive.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Thunderclap")) {
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Rice Spirit")) {
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Distant")) {
					// DistantThunderProcedure takes only the world and the entity, so the
					// coordinates are dropped for this move.
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// The Flowing Sword labels are compared exactly as written here, "Whirpool" included,
			// so the stored Slot2 value must use the same spelling to reach WhirlpoolProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Whirpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Water Wheel")) {
					// "Water Wheel" goes to StrikingTidesProcedure, another case where the label
					// and the procedure name differ.
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// Gunhead is the last Style block. Style and Quirk blocks are tested independently, so
			// if an entity's Style block and Quirk block both list its Slot2 value, one press runs
			// a procedure from each.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Gun Strike")) {
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Gun Slam")) {
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Overthrow")) {
					// OverthrowProcedure is given only the entity.
					OverthrowProcedure.execute(entity);
				}
			}
			// The Quirk blocks share one entry rule: Quirk equals the block's name, or Quirk
			// equals "All for One", or Quirk is "Copy" and CopyActiveQuirk equals the block's
			// name. For example, Quirk "Copy" with CopyActiveQuirk "Explosion" enters this block.
			// Quirk "Explosion" with CopyActiveQuirk "Rifle" enters this block but not the Rifle
			// block, because that clause also needs Quirk "Copy".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Explosion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Inside each quirk block the Slot2 tests form an else-if chain, so a block runs
				// at most one procedure. If no label matches, the block ends without a call.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Explode")) {
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Dash")) {
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ap Shot")) {
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Pult")) {
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Bounce")) {
					// "Ex Bounce" calls BouncingBettyProcedure with the entity only.
					BouncingBettyProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Landmine")) {
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Howitzer")) {
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Cluster")) {
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Speed")) {
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ap Machine")) {
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ex Meteor")) {
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// "All for One" satisfies this block and every other quirk block except the final One
			// for All block. Such an entity therefore has its Slot2 compared against every label
			// list below, and each SlotCheck procedure guarded this way is called on every
			// accepted press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Stress")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Ball")) {
					// StressBallsProcedure takes only the world and the entity. The other Stress
					// moves get the full argument list.
					StressBallsProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Pummel")) {
					// "Pummel" goes to StressStrikeProcedure.
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ground")) {
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Burden")) {
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Revenge")) {
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Fist")) {
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// This block also admits Quirk "One for All". Apart from the last block, it is the
			// only quirk block that does, so a One for All entity can reach the moves here and
			// also OFASlotCheckProcedure at the end. A Copy entity whose CopyActiveQuirk is "One
			// for All" does not enter this block, since only Quirk is compared with "One for All"
			// here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Gearshift")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Gear Strike")) {
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Drive")) {
					DriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Upper Gear")) {
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Quintuple")) {
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Overdrive")) {
					OverdriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Motor")) {
					MotorAssaultProcedure.execute(world, x, y, z, entity);
				}
			}
			// Frog block. "Frog Slam" passes only the world and the entity, and "Mucus Floor"
			// passes only the entity. The other Frog moves get the full argument list.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Frog")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Tongue Slap")) {
					TongueSlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hops")) {
					HopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Mucus Blast")) {
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Frog Kick")) {
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Camouflage")) {
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Frog Slam")) {
					FrogSlamProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// In this block "Rifle" is both the quirk name tested on Quirk and CopyActiveQuirk,
			// and a label tested on Slot2. These are separate fields that happen to hold the same
			// string, so each test must keep to its own field. RifleProcedure takes only the
			// entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rifle")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Rifle")) {
					RifleProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Shoot")) {
					ShootProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Burst Shot")) {
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Rope Shot")) {
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Full Auto")) {
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Fierce Wings labels use short forms such as "Feath Flick" and "F Spread". The
			// stored Slot2 value must match them exactly, or no feather procedure runs.
			// FeatherGrab, FeatherRush and FeatherLift receive only the entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Fierce Wings")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Grab")) {
					FeatherGrabProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Sword")) {
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Rush")) {
					FeatherRushProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("F Spread")) {
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Lift")) {
					FeatherLiftProcedure.execute(entity);
				}
			}
			// Hellflame has the longest chain, with fourteen labels. They are all different
			// strings, so the order of the tests does not change which procedure a given Slot2
			// value reaches. SunDeathProcedure takes only the entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hellflame")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Fire Fist")) {
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Dash")) {
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Jet Burn")) {
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Spider")) {
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Vanish Fist")) {
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Curtain")) {
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Ignited")) {
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Prominence")) {
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Vanish Jet")) {
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Storm")) {
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Mine")) {
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Hell Meteor")) {
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Sun Death")) {
					SunDeathProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Buckshot")) {
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// Rabbit block. LunaFallProcedure, LunaRushProcedure and GiantsArcProcedure take only
			// the world and the entity. The other Rabbit moves get the full argument list.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rabbit")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Fall")) {
					LunaFallProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Tijeras")) {
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Arc")) {
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Rush")) {
					LunaRushProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Hops")) {
					LunaHopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// "Double" is both the quirk name and one Slot2 label in this block. "Parade" and
			// "Death Army" pass only the world and the entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Double")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Double")) {
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Parade")) {
					SadMansParadeProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Death Army")) {
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
			// From here most quirk blocks skip the Slot2 test and hand off to a SlotCheck
			// procedure with the full argument list. Only the Copy block below still matches
			// labels itself.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Bloodcurdle")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// This block calls BloodcurdleSlotCheckProcedure without looking at Slot2.
				// Entering it depends on the Quirk and CopyActiveQuirk fields, not on the
				// BLOODCURDLED effect tested in the gate.
				BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Engine")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// The Engine test follows the same entry rule, and this method does not test Slot2
				// before the call.
				EngineSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Air Cannon")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				AirCannonSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Wave Motion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Wave Motion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// "Binging Ball" is compared in both the Quirk and the CopyActiveQuirk tests, so both
			// fields must hold that exact string to enter.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Binging Ball")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Binging Ball")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				BingingBallSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Decay")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Decay")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				DecaySlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// The third clause here also requires Quirk "Copy", so any entity whose Quirk is
			// "Copy" enters this block whatever CopyActiveQuirk holds. A Copy entity can therefore
			// reach this block and the block named by its CopyActiveQuirk on the same press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Copy")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Copy Swipe")) {
					CopySwipeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Copy Toggle")) {
					// CopyToggleProcedure runs before the Hardening, Steel and One for All blocks
					// are tested, and those tests read CopyActiveQuirk again. Whatever value that
					// field holds after the toggle therefore decides whether those later blocks
					// are entered on the same press.
					CopyToggleProcedure.execute(world, x, y, z, entity);
				}
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Hardening hands off in the same way, with no Slot2 test here.
				HardeningSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				SteelSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// This is the only quirk block that "All for One" does not enter. It admits Quirk "One
			// for All", or Quirk "Copy" with CopyActiveQuirk "One for All".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// This is the last call of the dispatch. The method ends once every block whose
				// condition held has been tried.
				OFASlotCheckProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
