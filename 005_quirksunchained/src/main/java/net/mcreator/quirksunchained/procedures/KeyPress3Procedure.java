/*
 * Handles a press of the third ability key for one entity. If the entity has the paralysis,
 * move-in-use or slot-3 cooldown effect, it at most sends the player a short message and stops.
 * Otherwise it records "Slot3" as the pressed slot in the synced player-variables capability and
 * hands off to ability procedures. The hand-off is a run of separate if blocks, each keyed on the
 * capability's Style or Quirk and then on the exact Slot3 string, so one press can reach several
 * blocks. Every test re-reads the capability, so later tests see any change an earlier procedure
 * made.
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
 * Holds no fields. All per-player data that drives the hand-off is read from the player-variables
 * capability inside execute, so the class can be called from anywhere without setup.
 */
public class KeyPress3Procedure {
	/**
	 * Returns nothing and works only through side effects: capability writes and the procedures it
	 * calls. The world and x, y, z are not used here. They are passed on unchanged to the
	 * procedures whose signatures take them, while others get only the entity or the world and
	 * entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The null return must come first, because both the effect tests and the getCapability
		// calls below dereference the entity.
		if (entity == null)
			return;
		// Any one of the three effects blocks the press. Each test needs a LivingEntity, so an
		// entity that is not living never matches here and always falls through to the hand-off
		// branch.
		if (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()))
				|| (entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
				|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get())))) {
			// Paralysis wins over the other two causes. An entity that is paralysed and also on
			// cooldown sees "-Paralysed-", not a timer, because this test runs before the other
			// two.
			if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.BLOODCURDLED.get()))) {
				// A living entity that is not a Player is blocked with no message at all. For
				// players the message is also gated on the level's m_5776_ flag being false, so
				// the same press handled where that flag is true only blocks.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// The same m_5661_ call with a true flag is used for all three block messages.
					// Each text starts with a section-sign formatting code that stays part of the
					// literal.
					_player.m_5661_(Component.m_237113_("§c-Paralysed-"), true);
				}
			} else {
				// Checked second, so this message appears only when the entity is not paralysed
				// but has the move-in-use effect, whether or not it is also on cooldown.
				if ((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("§c-Move in use-"), true);
					}
				} else {
					// This branch is reached only when neither paralysis nor move-in-use matched,
					// which leaves the slot-3 cooldown effect as the reason the outer test passed.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						// The number comes from m_21124_ on the cooldown effect, then m_19557_ on
						// that instance, and is joined to the text as an int. For example, a value
						// of 40 gives "§cCooldown! 40".
						_player.m_5661_(
								Component.m_237113_("§cCooldown! " + ((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()))
										? _livEnt41.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()).m_19557_()
										: 0)),
								true);
					}
				}
			}
		} else {
			// Reached only when none of the three blocking effects is present, or when the entity
			// is not a LivingEntity.
			String slotPressed = "Slot3";

			{
				// This local is captured by the lambda below, which writes it into the capability.
				String _setval = slotPressed;
				// ifPresent runs the write only when the entity has the capability. Without it,
				// SlotPressed is not set and no sync happens, but the hand-off below still runs
				// against fresh PlayerVariables instances from orElse.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {

					// This is set before any procedure is called, so procedures reached below that
					// read SlotPressed from this capability see "Slot3" for this press.
					capability.SlotPressed = _setval;
					// The sync runs inside the lambda, right after the field is written. It
					// therefore happens only when the capability exists, and always after the new
					// value is in place.
					capability.syncPlayerVariables(entity);
				});
			}

			// This block ignores Style and Quirk, so these shared moves fire for any entity whose
			// Slot3 matches. Each read calls getCapability again, and falls back to a new default
			// PlayerVariables when the capability is absent. The comparison uses case-sensitive
			// equals, so "strike" would match nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Strike")) {
				// Within this else-if chain only the first equal string fires. A Slot3 value
				// outside the five listed here leaves this chain without effect, and control goes
				// on to the Style and Quirk blocks.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Barrage")) {
				// Barrage takes only the entity, so no world or position is passed.
				BarrageProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Sliding")) {
				// The Slot3 label "Sliding" is routed to SpecialProcedure. The string, not the
				// procedure name, is the key that must match.
				SpecialProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Uppercut")) {
				UppercutProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Downslam")) {
				DownSlamProcedure.execute(world, x, y, z, entity);
			}
			// For the "Firey Sword" style, all slot-3 handling is passed to
			// FlameBreathingSlotCheckProcedure without testing Slot3 here. It therefore runs on
			// every unblocked press for that style, spelled exactly as written.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
				FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Style holds one string per read, so the style blocks usually exclude one another.
			// Because each block re-reads it, a Style change made by a procedure called above
			// would let a later style block match on the same press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
				// Nested tests: the Style must match first, and only then is Slot3 compared
				// against this style's three labels.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Thunderclap")) {
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Rice Spirit")) {
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Distant")) {
					// "Distant" maps to DistantThunderProcedure, which is given only the world and
					// the entity.
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// Same two-level pattern for the "Flowing Sword" style: Style first, then one of three
			// Slot3 labels.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Whirlpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Water Wheel")) {
					// The label "Water Wheel" is routed to StrikingTidesProcedure, so renaming
					// either side means matching the exact Slot3 string.
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// Gunhead style block. "Overthrow" below passes only the entity, while the other two
			// pass the full argument list.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Gun Strike")) {
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Gun Slam")) {
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Overthrow")) {
					OverthrowProcedure.execute(entity);
				}
			}
			// A Quirk block is entered when Quirk equals this quirk, when Quirk is "All for One",
			// or when Quirk is "Copy" and CopyActiveQuirk equals this quirk. For example, Quirk
			// "Copy" with CopyActiveQuirk "Explosion" and Slot3 "Ex Dash" enters and runs
			// ExDashProcedure. Quirk "Copy" with CopyActiveQuirk "Stress" skips this block.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Explosion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Only one Explosion move fires per press: the chain stops at the first equal
				// label, and an unmatched Slot3 leaves this block doing nothing.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Explode")) {
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Dash")) {
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ap Shot")) {
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Pult")) {
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Bounce")) {
					// "Ex Bounce" is routed to BouncingBettyProcedure, which takes only the
					// entity.
					BouncingBettyProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Landmine")) {
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Howitzer")) {
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Cluster")) {
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Speed")) {
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ap Machine")) {
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ex Meteor")) {
					// Last label in the Explosion chain. There is no else, so a Slot3 meant for
					// another quirk simply passes through.
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// An "All for One" holder enters this block as well as the Explosion block. A Slot3
			// such as "Pummel" fails every Explosion label above and fires here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Stress")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Stress Ball")) {
					// StressBallsProcedure takes the world and entity but no position, unlike its
					// neighbours.
					StressBallsProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Pummel")) {
					// The label "Pummel" is routed to StressStrikeProcedure.
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ground")) {
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Burden")) {
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Revenge")) {
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Stress Fist")) {
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// Unlike the other Quirk blocks, this one also admits "One for All". A One for All
			// holder with Slot3 "Drive" runs DriveProcedure here, and later also reaches
			// OFASlotCheckProcedure in the final block.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Gearshift")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Gearshift moves. The labels are compared as written, so "Quintuple" and "Motor"
				// must match the stored Slot3 exactly.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Gear Strike")) {
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Drive")) {
					DriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Upper Gear")) {
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Quintuple")) {
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Overdrive")) {
					OverdriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Motor")) {
					MotorAssaultProcedure.execute(world, x, y, z, entity);
				}
			}
			// Frog block, built on the same three-clause admission pattern as the other quirk
			// blocks.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Frog")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Tongue Slap")) {
					TongueSlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hops")) {
					HopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Mucus Blast")) {
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Frog Kick")) {
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Camouflage")) {
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Frog Slam")) {
					// FrogSlam is given the world and entity only. MucusFloor below takes just the
					// entity.
					FrogSlamProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// Rifle block. The quirk name and one of its Slot3 labels are the same string, but
			// they are compared on different fields.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rifle")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Slot3 "Rifle" fires RifleProcedure only after the Quirk test above passed, so a
				// non-Rifle holder with that label gets nothing here.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Rifle")) {
					RifleProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Shoot")) {
					ShootProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Burst Shot")) {
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Rope Shot")) {
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Full Auto")) {
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// Fierce Wings block, with the same admission pattern as the other quirks.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Fierce Wings")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// The shortened "Feath" and "F Spread" labels are matched exactly as stored. Grab,
				// Rush and Lift take only the entity.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Feath Grab")) {
					FeatherGrabProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Feath Sword")) {
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Feath Rush")) {
					FeatherRushProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("F Spread")) {
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Feath Lift")) {
					FeatherLiftProcedure.execute(entity);
				}
			}
			// Hellflame block. Its chain of labels is the longest in this method, and only the
			// first equal label fires.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hellflame")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Each Hellflame label is tried in order. A Slot3 that equals none of them ends
				// this block without a call.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Fire Fist")) {
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Dash")) {
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Jet Burn")) {
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Spider")) {
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Vanish Fist")) {
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Curtain")) {
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ignited")) {
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Prominence")) {
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Vanish Jet")) {
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Storm")) {
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Mine")) {
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Hell Meteor")) {
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Sun Death")) {
					// "Sun Death" passes only the entity, while the surrounding Hellflame moves
					// get the full argument list.
					SunDeathProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Buckshot")) {
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// Rabbit block. Several of its procedures below take only the world and entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rabbit")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Fall")) {
					// LunaFall, LunaRush and GiantsArc receive no position arguments.
					LunaFallProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Tijeras")) {
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Arc")) {
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Rush")) {
					LunaRushProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Luna Hops")) {
					LunaHopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// Double block. Its quirk name and its first Slot3 label are both "Double", compared
			// on separate fields.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Double")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Slot3 "Double" fires DoubleMoveProcedure, and "Parade" and "Death Army" fire the
				// two parade procedures.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Double")) {
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Parade")) {
					SadMansParadeProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Death Army")) {
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
			// From here on, several quirks pass the whole slot decision to a single slot-check
			// procedure with no Slot3 test in this method. An "All for One" holder therefore calls
			// each of these procedures on every unblocked press.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Bloodcurdle")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Called whenever the Bloodcurdle admission test passes, whatever Slot3 holds.
				BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Engine block: a single delegation when the Quirk, All for One or Copy clause
			// matches.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Engine")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				EngineSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Air Cannon block: it also delegates without checking Slot3.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Air Cannon")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				AirCannonSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Wave Motion block, with the same three-clause admission and delegation.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Wave Motion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Wave Motion")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Binging Ball block. The quirk string is matched exactly as spelled.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Binging Ball")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Binging Ball")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				BingingBallSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Decay block, which delegates to DecaySlotCheckProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Decay")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Decay")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				DecaySlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Any "Copy" holder enters this block through the first clause, whatever
			// CopyActiveQuirk holds. A Copy holder set to "Explosion" therefore enters both the
			// Explosion block and this one, and Slot3 decides which move fires.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Copy")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// Only "Copy Swipe" and "Copy Toggle" act here, and any other Slot3 passes
				// through.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Swipe")) {
					CopySwipeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Toggle")) {
					// If CopyToggleProcedure changes CopyActiveQuirk, the Hardening, Steel and One
					// for All tests below read the new value on this same press, because each test
					// re-reads the capability.
					CopyToggleProcedure.execute(world, x, y, z, entity);
				}
			}
			// Hardening block, which delegates to its slot-check procedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				HardeningSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Steel block, with the same admission and delegation as Hardening.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				SteelSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// This block has no "All for One" clause, so All for One holders never reach
			// OFASlotCheckProcedure here. It opens to One for All holders, and to Copy holders
			// whose CopyActiveQuirk is "One for All".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))) {
				// This is the last call on the press, so it sees every capability change made by
				// the procedures run above.
				OFASlotCheckProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
