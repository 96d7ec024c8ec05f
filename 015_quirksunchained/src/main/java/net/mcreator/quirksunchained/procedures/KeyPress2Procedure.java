/*
 * Handles the second ability key. If the entity is not held back by the slot-2 cooldown check, the
 * method reads the Slot2, Style and Quirk strings from the player-variables capability. It then
 * calls the ability procedure whose label equals Slot2. Generic moves need no style or quirk. Four
 * blocks are gated by Style. The remaining blocks are gated by Quirk, and each of those also opens
 * for "All for One". The world, position and entity go unchanged to the chosen procedure, and the
 * capability is fetched anew for every comparison, so nothing read earlier is cached.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static dispatcher and declares no fields. Each call depends only on its arguments
 * and on the capability data stored on the entity at the moment of each check.
 */
public class KeyPress2Procedure {
	/**
	 * x, y and z are never read here; they are only forwarded to the procedures whose execute
	 * takes a position. world is forwarded the same way. Handlers whose execute takes only the
	 * entity, or nothing, never see the world or position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any capability lookup. No handler is ever reached
		// with a null entity from this method.
		if (entity == null)
			return;
		// The whole dispatch is skipped when the entity is a LivingEntity and m_21023_ returns
		// true for COOLDOWN_EFFECT_SLOT_2. An entity that is not a LivingEntity fails the
		// instanceof test, which makes the negated condition true, so it goes on to the dispatch
		// with no cooldown test at all. This method only reads the cooldown effect and never
		// applies it.
		if (!(entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()))) {
			// Each test calls getCapability again. If the entity has no such capability, the test
			// uses a freshly built default PlayerVariables, so that entity is judged by the
			// default field values. String.equals is exact and case-sensitive, so "strike" or
			// "Strike " with a trailing space match nothing here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Strike")) {
				// The four generic labels come first and have no Style or Quirk gate. An entity
				// whose Slot2 holds "Strike", "Heavy Strike", "Barrage" or "Special" reaches that
				// procedure whatever its style or quirk is.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Heavy Strike")) {
				// This is an else-if chain, so only the first matching label in it runs. The chain
				// reads Slot2 once per test until one label matches or the chain ends.
				HeavyStrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Barrage")) {
				// BarrageProcedure takes only the entity, so the world and the position arguments
				// are dropped for this label.
				BarrageProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Special")) {
				SpecialProcedure.execute(world, x, y, z, entity);
			}
			// The style blocks are separate if statements, not one else-if chain. Style holds a
			// single string, so at most one of the four blocks can be entered for a given Style
			// value. Because the capability is fetched again here, any change a generic procedure
			// above made to Style or Slot2 is already visible to these tests.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
				// Inside a style block the Slot2 tests form an else-if chain, so at most one
				// handler per block runs. The labels are short tags, not handler names. For
				// example, "Blazing" leads to BlazingUniverseProcedure and "Unknowing" leads to
				// UnkowingFireProcedure.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Unknowing")) {
					UnkowingFireProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Blazing")) {
					// BlazingUniverseProcedure receives the world and the entity but no
					// coordinates.
					BlazingUniverseProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Blooming")) {
					BloomingFireProcedure.execute(entity);
				}
			}
			// This block is entered only when Style equals "Sparking Sword" exactly. A different
			// Style value skips it, even if Slot2 holds one of its labels.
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
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// This block is entered only for a Style of "Flowing Sword". Its three labels are
			// tested in the order written.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
				// The label that selects WhirlpoolProcedure is "Whirpool", exactly as written
				// here. Label text and handler name need not agree: "Water Wheel" below calls
				// StrikingTidesProcedure.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Whirpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Water Wheel")) {
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// The last style block is gated on "Gunhead". Once it finishes, control falls into the
			// quirk blocks, which test Quirk and not Style.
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
					// OverthrowProcedure is called with only the entity.
					OverthrowProcedure.execute(entity);
				}
			}
			// Each quirk block opens for its own quirk or for "All for One", so an All for One
			// entity enters every quirk block in turn. All Slot2 labels in this method differ, so
			// one block at most finds a match, unless a called procedure rewrites Slot2. Example:
			// Quirk "All for One" and Slot2 "Pummel". This block is entered and matches none of
			// its labels. The Stress block then matches and calls StressStrikeProcedure, and the
			// later blocks are entered without a match.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// These explosion labels form one else-if chain that is tested top to bottom. A
				// Slot2 outside the chain leaves this block without any call.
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
					// "Ex Bounce" maps to BouncingBettyProcedure, which receives the entity alone.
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
			// The Stress block is gated like the others. For example, Quirk "Frog" with Slot2
			// "Stress Ball" skips this block, because the quirk is neither "Stress" nor "All for
			// One". No other block lists that label, so the key press does nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// "Stress Ball" calls StressBallsProcedure with the world and the entity only. The
				// other Stress labels also pass the coordinates.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Ball")) {
					StressBallsProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Pummel")) {
					// "Pummel" maps to StressStrikeProcedure, not to a handler sharing its name.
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
			// This block is entered for the "Gearshift" quirk or for "All for One". All five of
			// its handlers take the full world, position and entity argument set.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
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
				}
			}
			// This block is entered for the "Frog" quirk or for "All for One". Its handlers differ
			// in what they are passed, ranging from the full set of arguments down to none.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Tongue Slap")) {
					// TongueSlapProcedure.execute() is called with no arguments, so it gets no
					// world, position or entity from this dispatcher.
					TongueSlapProcedure.execute();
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
					// FrogSlamProcedure gets the world and the entity but no position, and
					// MucusFloorProcedure below gets only the entity.
					FrogSlamProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// "Rifle" here is compared against Quirk, not Slot2. The same word is also a Slot2
			// label inside the block, and the two fields are checked separately.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// With Quirk "Rifle" and Slot2 "Rifle", the block opens and this first test calls
				// RifleProcedure with only the entity. The same Slot2 under Quirk "Frog" reaches
				// no handler.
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
			// This block is entered for "Fierce Wings" or for "All for One". Its labels use the
			// abbreviated forms "Feath" and "F Spread", and each must be stored exactly so.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Feath Grab")) {
					// FeatherGrabProcedure, FeatherRushProcedure and FeatherLiftProcedure receive
					// only the entity. The other feather handlers also get the world and the
					// position.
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
			// This block is entered for "Hellflame" or for "All for One" and has the longest chain
			// in the method. Every failed test fetches the capability again. A late label such as
			// "Buckshot" is reached only after every earlier Style, Quirk and Slot2 comparison in
			// the method has run.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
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
					// "Sun Death" calls SunDeathProcedure with the entity only. Every other
					// handler in this block also receives the world and the coordinates.
					SunDeathProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Buckshot")) {
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// This block is entered for the "Rabbit" quirk or for "All for One". The "Luna" prefix
			// is part of each label string and must be stored with it, except for "Tijeras" and
			// "Giants Arc".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Luna Fall")) {
					// LunaFallProcedure and LunaRushProcedure take the world and the entity,
					// LunaHopsProcedure takes only the entity, and GiantsArcProcedure takes the
					// world and the entity.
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
					LunaHopsProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// The last quirk block opens for "Double" or "All for One". After it, the method
			// returns with no result and no record of whether any handler ran.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// Quirk "Double" opens the block and Slot2 "Double" selects DoubleMoveProcedure.
				// "Parade" and "Death Army" call two separate procedures that each get only the
				// world and the entity.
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
		}
	}
}
