/*
 * Runs the ability assigned to the third slot. execute drops a null entity. For a living entity it
 * also stops when m_21023_ reports COOLDOWN_EFFECT_SLOT_3. Otherwise it reads the Slot3 string
 * from the PlayerVariables capability and calls the procedure named for it. A short base chain is
 * open to everyone, and further blocks gate moves by the Style string or by the Quirk string, with
 * the "All for One" quirk passing every quirk gate. Every check reads the capability again, so a
 * procedure that runs earlier and changes this state affects the checks after it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state and all its work is in the static execute, so callers use the class directly and
 * never need an instance.
 */
public class KeyPress3Procedure {

	/**
	 * world, x, y and z are not read here. They are passed unchanged to the procedures whose
	 * execute takes them, while several procedures take only the entity, only world and entity, or
	 * nothing. Returns nothing: a press has the effect of whichever procedure is chosen, or no
	 * effect when no listed string matches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		// A null entity has no capability to read, so the press ends here before any lookup.
		if (entity == null)
			return;

		// Cooldown gate: the body runs when the entity is not a LivingEntity, or when it is one
		// and m_21023_ returns false for COOLDOWN_EFFECT_SLOT_3. A non-living entity therefore
		// passes this gate without any effect check. The .get() resolves the registered effect on
		// each call, so that registry entry must be available before a key press is handled.
		if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_3.get()))) {
			// The base moves form one if/else-if chain and are open to any Style and Quirk. When
			// the entity has no such capability, the lookup falls back to a newly built
			// PlayerVariables, so that object's default field values decide what runs. Matching
			// uses String.equals, so it is exact and case-sensitive: "strike" or "Strike " with a
			// trailing space matches nothing here.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Strike")) {
				// The first equal string wins in this chain. For example, Slot3 "Strike" runs
				// StrikeProcedure, and the three checks below it are skipped.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Heavy Strike")) {
				HeavyStrikeProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Barrage")) {
				// BarrageProcedure takes only the entity, so the world and the press position are
				// not forwarded to it.
				BarrageProcedure.execute(entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Special")) {
				// "Special" is the last base option. Any other Slot3 value leaves this chain with
				// nothing run and goes on to the gated blocks below.
				SpecialProcedure.execute(world, x, y, z, entity);
			}
			// The Style blocks are separate if statements, not else branches, so each one is
			// tested on every press, whatever the base chain did. Style and Slot3 must both match
			// for a style move to run. Example: Style "Firey Sword" with Slot3 "Blazing" runs
			// BlazingUniverseProcedure, while Style "Gunhead" with the same Slot3 runs nothing.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Firey Sword")) {
				// Slot3 is read again here instead of reusing the value checked in the base chain.
				// A base procedure that rewrote Slot3 could therefore lead into one of these
				// branches on the same press.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Unknowing")) {
					// The key "Unknowing" maps to UnkowingFireProcedure. The key and the class
					// name are spelled differently, so a text search for one does not find the
					// other.
					UnkowingFireProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Blazing")) {
					// BlazingUniverseProcedure takes only world and entity, so the press
					// coordinates are not passed to it.
					BlazingUniverseProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Blooming")) {
					// BloomingFireProcedure receives the entity alone.
					BloomingFireProcedure.execute(entity);
				}
			}
			// Only Style "Sparking Sword" reaches these three keys. With any other Style, the
			// strings "Thunderclap", "Rice Spirit" and "Distant" do nothing on this slot.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Sparking Sword")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Thunderclap")) {
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Rice Spirit")) {
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Distant")) {
					// DistantThunderProcedure is called with world and entity but without x, y and
					// z.
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// Style "Flowing Sword" gates three keys, tested in the same first-match order as the
			// other style chains.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Flowing Sword")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Whirlpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Water Wheel")) {
					// The key "Water Wheel" runs StrikingTidesProcedure. The key and the class
					// carry different names, so a change to either one needs this pairing checked.
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// "Gunhead" is the last Style block. The Quirk blocks that follow are also independent
			// if statements and are tested whatever the Style is.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Gunhead")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Gun Strike")) {
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Gun Slam")) {
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Overthrow")) {
					// OverthrowProcedure receives only the entity.
					OverthrowProcedure.execute(entity);
				}
			}
			// Each Quirk gate opens for its own quirk or for "All for One", so that quirk reaches
			// every quirk's moves on this slot. Example: Quirk "All for One" with Slot3 "Explode"
			// runs ExplodeProcedure here. The Stress, Gearshift and later gates also open, but
			// none of them lists "Explode", because no Slot3 string appears in more than one
			// block.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Explosion")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				// With eleven keys, this chain is the second longest after Hellflame's. The first
				// equal string stops the chain, so the order of the branches matters only if two
				// keys were ever made equal.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Explode")) {
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Dash")) {
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ap Shot")) {
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Pult")) {
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Bounce")) {
					// The key "Ex Bounce" runs BouncingBettyProcedure and passes it only the
					// entity.
					BouncingBettyProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Landmine")) {
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Howitzer")) {
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Cluster")) {
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Speed")) {
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ap Machine")) {
					// "Ap Machine" maps to ApMachineGunProcedure and passes the full world and
					// position.
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ex Meteor")) {
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Stress gate lets "All for One" through in the same way as the gate above.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Stress")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Stress Ball")) {
					StressBallsProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Pummel")) {
					// The key "Pummel" runs StressStrikeProcedure, not a class named after the
					// key.
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ground")) {
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Burden")) {
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Revenge")) {
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Stress Fist")) {
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Gearshift gate opens for Gearshift or "All for One" and holds five keys.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Gearshift")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Gear Strike")) {
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Drive")) {
					DriveProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Upper Gear")) {
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Quintuple")) {
					// The key "Quintuple" runs QuintupleSlamProcedure.
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Overdrive")) {
					OverdriveProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Frog gate has seven keys, and several of them pass fewer arguments than the
			// press provides.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Frog")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Tongue Slap")) {
					// TongueSlapProcedure.execute takes no arguments, so this call gives it
					// nothing about the pressing entity, its world or its position.
					TongueSlapProcedure.execute();
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hops")) {
					HopsProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Mucus Blast")) {
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Frog Kick")) {
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Camouflage")) {
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Frog Slam")) {
					// FrogSlamProcedure gets only world and entity, and MucusFloorProcedure below
					// gets only the entity.
					FrogSlamProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// In the Rifle gate, the quirk name and one Slot3 key are both the string "Rifle".
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rifle")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				// This Slot3 key has the same text as the quirk tested above, but the two are
				// different fields. Quirk opens the gate, and Slot3 then picks RifleProcedure,
				// which receives only the entity.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Rifle")) {
					RifleProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Shoot")) {
					ShootProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Burst Shot")) {
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Rope Shot")) {
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Full Auto")) {
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Fierce Wings gate holds seven keys, some passing the full press data and some
			// passing only the entity.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Fierce Wings")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				// These keys use the short forms "Feath" and "F". Slot3 must hold exactly "Feath
				// Flick", not the full word used in FeatherFlickProcedure.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Feath Grab")) {
					// FeatherGrabProcedure takes only the entity, and so do FeatherRushProcedure
					// and FeatherLiftProcedure below.
					FeatherGrabProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Feath Sword")) {
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Feath Rush")) {
					FeatherRushProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("F Spread")) {
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Feath Lift")) {
					FeatherLiftProcedure.execute(entity);
				}
			}
			// With fourteen keys, the Hellflame gate holds the most of any block.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Hellflame")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				// Each miss in this chain reads the capability once more. A key near the end, such
				// as "Buckshot", is reached only after all thirteen earlier comparisons fail.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Fire Fist")) {
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Dash")) {
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Jet Burn")) {
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Spider")) {
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Vanish Fist")) {
					// The key "Vanish Fist" runs VanishingFistProcedure, and "Vanish Jet" below
					// runs VanishingJetBurnProcedure.
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Curtain")) {
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Ignited")) {
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Prominence")) {
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Vanish Jet")) {
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Storm")) {
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Mine")) {
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Hell Meteor")) {
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Sun Death")) {
					// SunDeathProcedure is the only procedure in this chain that takes just the
					// entity.
					SunDeathProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Buckshot")) {
					// "Buckshot" is the last Hellflame key and runs HellsBuckshotProcedure.
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Rabbit gate holds eight keys, and all but "Tijeras" are named after the Luna or
			// Giants procedures they call.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rabbit")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Fall")) {
					// LunaFallProcedure gets world and entity only, as do LunaRushProcedure and
					// GiantsArcProcedure below.
					LunaFallProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Tijeras")) {
					// The key "Tijeras" runs LunaTijerasProcedure.
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Arc")) {
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Rush")) {
					LunaRushProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Luna Hops")) {
					// LunaHopsProcedure receives only the entity.
					LunaHopsProcedure.execute(entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// The Double gate is the last block. A Slot3 value that no block named ends the call
			// with nothing run and no error.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Double")
					|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("All for One")) {
				// As with Rifle, the key "Double" has the same text as the quirk name. Quirk opens
				// the gate, and Slot3 picks DoubleMoveProcedure.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Double")) {
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Parade")) {
					// The keys "Parade" and "Death Army" both call SadMans procedures with world
					// and entity only.
					SadMansParadeProcedure.execute(world, entity);
				} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals("Death Army")) {
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
		}
	}
}
