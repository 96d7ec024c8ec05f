/*
 * Sends a press of the fourth ability key to the procedure bound to the entity's Slot4 string. The
 * press is skipped when the entity is a LivingEntity for which m_21023_ reports
 * COOLDOWN_EFFECT_SLOT_4. The entity's player-variables capability supplies three strings: Slot4
 * picks the ability, Style gates the sword and gun blocks, and Quirk gates the quirk blocks, where
 * "All for One" opens every quirk block. A generic chain is tested first, then the style blocks,
 * then the quirk blocks. Each block is an independent if, so every block is tested on each press.
 * The world, coordinates and entity are passed unchanged to whichever procedure matches.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The class holds only a static entry point and no state. Every value it uses comes from the
 * arguments or is read again from the capability at the point of each comparison.
 */
public class KeyPress4Procedure {
	/**
	 * x, y and z are never read here; they are only passed through to procedures whose execute
	 * takes a world and position. Each comparison fetches the capability again instead of caching
	 * it. If a called procedure changes Slot4, Style or Quirk, the later blocks in this same call
	 * compare against the new values.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the press with no effect, before any capability lookup would
		// dereference it.
		if (entity == null)
			return;
		// The negated conjunction lets through every entity that is not a LivingEntity, because
		// the instanceof fails first. Only a LivingEntity for which m_21023_ returns true for the
		// slot-4 cooldown effect is skipped. Nothing in this method adds that effect, so any
		// cooldown for slot 4 has to be set by the called procedures or by other code.
		if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()))) {
			// When the entity has no PLAYER_VARIABLES_CAPABILITY, orElse supplies a new default
			// PlayerVariables, so the comparisons run on that object's initial field values and
			// the lookup never fails. equals is called on Slot4, Style and Quirk themselves, so
			// each must be non-null or the press throws NullPointerException. Matching is exact
			// and case-sensitive: a stored "strike" or "Strike " matches nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Strike")) {
				// The four generic labels are checked regardless of Style and Quirk, so any entity
				// whose Slot4 holds one of them runs that procedure.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Heavy Strike")) {
				HeavyStrikeProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Barrage")) {
				// Procedures take differing argument lists. BarrageProcedure gets only the entity,
				// so the world and coordinates of this press do not reach it through the call.
				BarrageProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Special")) {
				SpecialProcedure.execute(world, x, y, z, entity);
			}
			// The style blocks are plain ifs, not else-ifs after the generic chain, so they are
			// tested even when a generic label has already matched. Every Slot4 label in this
			// method is distinct, so an unchanged Slot4 matches at most one branch across all
			// blocks.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Firey Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Unknowing")) {
					// The label stored in Slot4 need not match the procedure class name:
					// "Unknowing" runs UnkowingFireProcedure and "Blazing" runs
					// BlazingUniverseProcedure. A new binding must copy the exact string the slot
					// holds.
					UnkowingFireProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Blazing")) {
					BlazingUniverseProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Blooming")) {
					BloomingFireProcedure.execute(entity);
				}
			}
			// The Sparking Sword block has the same shape as the Firey Sword block: Style must
			// equal the string exactly before Slot4 is compared against its three labels.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Sparking Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Thunderclap")) {
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Rice Spirit")) {
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Distant")) {
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// Flowing Sword is tested even if an earlier style block matched. Style can hold only
			// one string at a time, so at most one style block is entered per read.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Flowing Sword")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Whirlpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Water Wheel")) {
					// "Water Wheel" runs StrikingTidesProcedure; the slot must hold the label, not
					// the class name.
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// Style and Quirk are tested independently. An entity with Style "Gunhead" and Quirk
			// "Explosion" enters both this block and the next, and Slot4 alone decides which
			// procedure runs.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style.equals("Gunhead")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Gun Strike")) {
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Gun Slam")) {
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Overthrow")) {
					OverthrowProcedure.execute(entity);
				}
			}
			// From here on, every block admits its own quirk or "All for One", so an entity with
			// "All for One" enters all nine quirk blocks in turn. Example: Quirk "All for One"
			// with Slot4 "Hops" passes this gate and finds no Explosion label. It passes Stress
			// and Gearshift the same way, runs HopsProcedure in the Frog block, then enters the
			// remaining blocks and matches nothing. With Quirk "Frog" and Slot4 "Explode", this
			// gate fails and no procedure runs at all.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// The eleven labels are chained with else-if, so once one matches, the rest of
				// this block is skipped. Their order only matters for cost: a later label needs
				// one more capability lookup for each label tested before it.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Explode")) {
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Dash")) {
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ap Shot")) {
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Pult")) {
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Bounce")) {
					// "Ex Bounce" runs BouncingBettyProcedure with the entity as its only
					// argument.
					BouncingBettyProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Landmine")) {
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Howitzer")) {
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Cluster")) {
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Speed")) {
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ap Machine")) {
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ex Meteor")) {
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Stress block uses the same gate as Explosion, accepting Quirk "Stress" or "All
			// for One".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Stress Ball")) {
					StressBallsProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Pummel")) {
					// "Pummel" is the label that reaches StressStrikeProcedure. "Stress Fist"
					// below is a separate label with its own procedure.
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ground")) {
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Burden")) {
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Revenge")) {
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Stress Fist")) {
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Gearshift block has five labels. Like every quirk gate, the || stops after the
			// first lookup when Quirk equals the block's own name, and needs a second lookup only
			// for other quirks.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Gear Strike")) {
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Drive")) {
					DriveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Upper Gear")) {
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Quintuple")) {
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Overdrive")) {
					OverdriveProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Frog block has seven labels, which take three different argument shapes: full
			// position, world plus entity, or entity only.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Tongue Slap")) {
					// TongueSlapProcedure.execute takes no arguments, so neither the entity nor
					// the press position is passed to it. The entity's Slot4 decides only that it
					// is called.
					TongueSlapProcedure.execute();
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hops")) {
					HopsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Mucus Blast")) {
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Frog Kick")) {
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Camouflage")) {
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Frog Slam")) {
					FrogSlamProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// The Rifle block is entered for Quirk "Rifle" or "All for One"; its five labels
			// follow.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// Quirk and Slot4 are separate fields that can both hold "Rifle": Quirk "Rifle"
				// opens the block and Slot4 "Rifle" selects RifleProcedure.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Rifle")) {
					RifleProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Shoot")) {
					ShootProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Burst Shot")) {
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Rope Shot")) {
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Full Auto")) {
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Fierce Wings block uses the same either-quirk gate as the blocks before it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// Labels here are shortened forms such as "Feath Flick" and "F Spread", and the
				// comparison needs that exact text.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Feath Grab")) {
					FeatherGrabProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Feath Sword")) {
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Feath Rush")) {
					FeatherRushProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("F Spread")) {
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Feath Lift")) {
					FeatherLiftProcedure.execute(entity);
				}
			}
			// Hellflame has the longest chain, fourteen labels. Example: with Quirk "Hellflame"
			// the gate costs one lookup because || short-circuits, and with "All for One" it costs
			// two. Reaching "Buckshot" then takes fourteen more Slot4 lookups.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// As in the other quirk blocks, a Slot4 that matches none of these labels falls
				// through silently to the next block.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Fire Fist")) {
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Dash")) {
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Jet Burn")) {
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Spider")) {
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Vanish Fist")) {
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Curtain")) {
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Ignited")) {
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Prominence")) {
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Vanish Jet")) {
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Storm")) {
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Mine")) {
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Hell Meteor")) {
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Sun Death")) {
					// SunDeathProcedure receives only the entity, unlike most of the procedures in
					// this chain.
					SunDeathProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Buckshot")) {
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Rabbit block has eight labels. LunaFall, LunaRush and GiantsArc take the world
			// and entity without coordinates; LunaHops takes only the entity.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// "Tijeras" is the one Rabbit label without a "Luna" or "Giants" prefix, and it
				// runs LunaTijerasProcedure.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Fall")) {
					LunaFallProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Tijeras")) {
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Arc")) {
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Rush")) {
					LunaRushProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Luna Hops")) {
					LunaHopsProcedure.execute(entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// Double is the last block. After it the method returns void, so callers cannot tell
			// whether any procedure ran.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")
					|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One")) {
				// As with Rifle, Slot4 "Double" is a separate value from the Quirk of the same
				// text. It reaches DoubleMoveProcedure only when Quirk is "Double" or "All for
				// One".
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Double")) {
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Parade")) {
					// "Parade" and "Death Army" run two different procedures, and both take only
					// the world and entity.
					SadMansParadeProcedure.execute(world, entity);
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Death Army")) {
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
		}
	}
}
