/*
 * Routes a press of ability slot 1 to the procedure for whichever move the entity's
 * player-variables capability puts in that slot. A LivingEntity carrying the BLEEDING, MOVE_USED
 * or COOLDOWN_EFFECT_SLOT_1 effect is refused with a red message instead. Otherwise SlotPressed is
 * set to "Slot1" and synced before any move runs. Dispatch then reads Slot1, Style, Quirk and
 * CopyActiveQuirk from the capability: a few moves fire on Slot1 alone, some are gated by Style,
 * and each quirk block opens for its own quirk, for All for One, or for Copy when CopyActiveQuirk
 * names that quirk. Several quirks hand the press to a SlotCheck procedure rather than matching
 * Slot1 here.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields and keeps nothing between calls; every value it decides on is read from the
 * entity's effects or its capability at the moment of the press.
 */
public class KeyPress1Procedure {
	/**
	 * world, x, y and z are never read here; they are only forwarded to the procedures whose
	 * signatures take them. Some procedures receive just the entity, or the world and the entity.
	 * The entity is the one whose slot was pressed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves nothing to test or dispatch on, so the press is dropped silently,
		// before any effect or capability access.
		if (entity == null)
			return;
		// Gate for a refused press. Each of the three tests yields false for an entity that is not
		// a LivingEntity, so such an entity always falls through to dispatch. For a LivingEntity
		// the press is refused when m_21023_ passes for any of the three effects. The branches
		// below then pick exactly one message, not one per effect. Example: an entity with both
		// BLEEDING and COOLDOWN_EFFECT_SLOT_1 gets only the Paralyzed message.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) : false)
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get()) : false)
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.BLEEDING.get()) : false))) {
			// BLEEDING is tested first, so it outranks MOVE_USED and the cooldown when several are
			// present at once. The message it sends calls the state paralysis.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.BLEEDING.get()) : false) {
				// Only a Player is told anything, and only when m_9236_().m_5776_() is false. A
				// non-player LivingEntity with a blocking effect is refused with no output at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// The leading section sign followed by c is Minecraft's red formatting code,
					// used by all three refusal messages in this method.
					_player.m_5661_(Component.m_237113_("\u00A7c-Paralyzed-"), true);
				}
			} else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.MOVE_USED.get()) : false) {
				// Reached only when BLEEDING is absent, so MOVE_USED outranks the cooldown. A
				// player who is still in a move and also on cooldown sees "Move in use" rather
				// than the remaining count. The trailing space inside the string is sent as
				// written.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("\u00A7c-Move in use- "), true);
				}
			} else {
				// By elimination, the gate passed here only because of COOLDOWN_EFFECT_SLOT_1,
				// since the BLEEDING and MOVE_USED tests have both just failed. That is why this
				// message reports the cooldown's value.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					// The number is m_19557_ of what m_21124_ returns for COOLDOWN_EFFECT_SLOT_1,
					// appended after "Cooldown! " by string concatenation. The ternary repeats the
					// m_21023_ test so that m_21124_ is only called once that test passes, which
					// on this path it already has at the gate. Example: if m_19557_ gives 60, the
					// player sees "Cooldown! 60" in red.
					_player.m_5661_(Component.m_237113_("\u00A7cCooldown! " + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get())
							? _livEnt.m_21124_((MobEffect) QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_()
							: 0))),
							true);
				}
			}
		} else {
			{
				// SlotPressed is written before any move procedure is called, so "Slot1" is
				// already stored when they run. This block is the only place where the method
				// itself writes to the capability.
				String _setval = "Slot1";
				// ifPresent makes the write conditional. An entity without the capability skips it
				// without error, yet dispatch below still goes ahead, reading a fresh
				// PlayerVariables supplied by orElse.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SlotPressed = _setval;
					// syncPlayerVariables runs inside the same lambda, after the field is set. It
					// is therefore reached only when the capability exists, and always after the
					// new SlotPressed is in place.
					capability.syncPlayerVariables(entity);
				});
			}
			// Shared moves matched on Slot1 alone, with no Style or Quirk requirement: any entity
			// whose Slot1 holds one of these five names runs that procedure. Every comparison
			// fetches the capability again. When the capability is absent, orElse hands back a new
			// PlayerVariables, so the outcome then rests only on that type's default field values.
			// The chain is else-if, so at most one of the five fires.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Strike")) {
				// After StrikeProcedure returns, the Style and Quirk tests below are still
				// evaluated, because they are separate if statements rather than part of this
				// chain.
				StrikeProcedure.execute(world, x, y, z, entity);
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Barrage")) {
				// Barrage and several other procedures take only the entity; the coordinates and
				// world are simply not passed to them.
				BarrageProcedure.execute(entity);
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Sliding")) {
				// The Slot1 label "Sliding" is routed to SpecialProcedure. The string and the call
				// must be kept paired if either is renamed.
				SpecialProcedure.execute(world, x, y, z, entity);
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Uppercut")) {
				UppercutProcedure.execute(world, x, y, z, entity);
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Downslam")) {
				DownSlamProcedure.execute(world, x, y, z, entity);
			}
			// From here on the blocks are independent ifs, not an else-if chain, so one press can
			// enter several of them, including a Style block and a Quirk block together. No Slot1
			// string compared directly in this method appears twice, so a given Slot1 value
			// matches at most one direct comparison overall. The SlotCheck procedures, however,
			// are called whenever their block's condition holds.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style).equals("Firey Sword")) {
				// The Style spelled "Firey Sword" does no Slot1 matching here.
				// FlameBreathingSlotCheckProcedure receives the full argument set on every
				// accepted press while that Style is set.
				FlameBreathingSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Sparking Sword moves are tested in two levels: the outer test reads Style and the
			// inner chain reads Slot1. "Distant" calls DistantThunderProcedure with only world and
			// entity.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style).equals("Sparking Sword")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Thunderclap")) {
					ThunderclapProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Rice Spirit")) {
					RiceSpiritProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Distant")) {
					DistantThunderProcedure.execute(world, entity);
				}
			}
			// Flowing Sword has the same Style-then-Slot1 shape. "Water Wheel" is routed to
			// StrikingTidesProcedure, so the string and the call must stay paired under any
			// rename.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style).equals("Flowing Sword")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Whirlpool")) {
					WhirlpoolProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Water Wheel")) {
					StrikingTidesProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Blessed")) {
					BlessedRainProcedure.execute(world, x, y, z, entity);
				}
			}
			// Gunhead is matched against Style, not Quirk, so it has no All for One or Copy route.
			// A Copy user or an All for One holder reaches Gun Strike, Gun Slam or Overthrow only
			// when their Style is Gunhead.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Style).equals("Gunhead")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Gun Strike")) {
					GunStrikeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Gun Slam")) {
					GunSlamProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Overthrow")) {
					OverthrowProcedure.execute(entity);
				}
			}
			// Quirk blocks start here. Java gives && higher precedence than ||, so the test reads:
			// Quirk is Explosion, or Quirk is All for One, or (CopyActiveQuirk is Explosion and
			// Quirk is Copy). Example: Quirk Copy with CopyActiveQuirk Explosion enters. Quirk
			// Explosion enters whatever CopyActiveQuirk holds. CopyActiveQuirk Explosion with
			// Quirk Stress does not enter.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Explosion")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Explosion")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// Eleven Explosion moves sit in one else-if chain. "Ex Bounce" calls
				// BouncingBettyProcedure with only the entity, and "Ap Machine" runs
				// ApMachineGunProcedure.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Explode")) {
					ExplodeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Dash")) {
					ExDashProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ap Shot")) {
					ApShotProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Pult")) {
					ExPultProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Bounce")) {
					BouncingBettyProcedure.execute(entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Landmine")) {
					LandmineBlastProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Howitzer")) {
					HowitzerImpactProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Cluster")) {
					ClusterExplodeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Speed")) {
					ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ap Machine")) {
					ApMachineGunProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ex Meteor")) {
					ExMeteorProcedure.execute(world, x, y, z, entity);
				}
			}
			// Stress uses the same three-way entry test as Explosion. An All for One holder opens
			// both blocks and has Slot1 tested in both chains, but the names differ, so at most
			// one move across them fires.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Stress")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Stress")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// Slot1 labels and procedure names differ in places here: "Stress Ball" runs
				// StressBallsProcedure and "Pummel" runs StressStrikeProcedure.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Stress Ball")) {
					StressBallsProcedure.execute(world, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Stress Dash")) {
					StressDashProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Stress Slam")) {
					StressSlamProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Pummel")) {
					StressStrikeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ground")) {
					StressGroundProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Burden")) {
					StressBurdenProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Revenge")) {
					StressRevengeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Stress Fist")) {
					StressFistProcedure.execute(world, x, y, z, entity);
				}
			}
			// Gearshift's entry test has a fourth term: Quirk One for All also opens it. A One for
			// All holder can therefore trigger these six Gearshift moves, in addition to
			// OFASlotCheckProcedure at the end of the method.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Gearshift")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Gearshift")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// Matching uses equals, so it is exact and case-sensitive. A Slot1 value of "gear
				// strike" or "Gear Strike " reaches nothing in this chain.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Gear Strike")) {
					GearStrikeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Drive")) {
					DriveProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Upper Gear")) {
					UpperGearProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Quintuple")) {
					QuintupleSlamProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Overdrive")) {
					OverdriveProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Motor")) {
					MotorAssaultProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Frog block uses the standard three-way entry test. Frog Slam takes world and
			// entity, Mucus Floor takes only the entity, and the other five take the full argument
			// set.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Frog")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Frog")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Tongue Slap")) {
					TongueSlapProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hops")) {
					HopsProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Mucus Blast")) {
					MucusBlastProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Frog Kick")) {
					FrogKickProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Camouflage")) {
					CamouflageProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Frog Slam")) {
					FrogSlamProcedure.execute(world, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Mucus Floor")) {
					MucusFloorProcedure.execute(entity);
				}
			}
			// Rifle is both a Quirk value and a Slot1 value. Quirk Rifle opens the block, and a
			// Slot1 of "Rifle" then calls RifleProcedure with only the entity.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Rifle")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Rifle")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Rifle")) {
					RifleProcedure.execute(entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Shoot")) {
					ShootProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Burst Shot")) {
					BurstShotProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Rope Shot")) {
					RopeShotProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Full Auto")) {
					FullAutoProcedure.execute(world, x, y, z, entity);
				}
			}
			// In the Fierce Wings block the Slot1 labels use the shortened forms as written
			// ("Feath ...", "F Spread"). The stored Slot1 string must match them character for
			// character.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Fierce Wings")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Fierce Wings")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Flick")) {
					FeatherFlickProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Flap")) {
					FlapProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Grab")) {
					FeatherGrabProcedure.execute(entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Sword")) {
					FeatherSwordsProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Rush")) {
					FeatherRushProcedure.execute(entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("F Spread")) {
					FeatherSpreadProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Feath Lift")) {
					FeatherLiftProcedure.execute(entity);
				}
			}
			// Hellflame has the longest chain in this method, with fourteen names. Because the
			// names are distinct and the comparison is exact, their order affects only how many
			// comparisons run before a match.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Hellflame")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Hellflame")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Fire Fist")) {
					FireFistProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Dash")) {
					HellDashProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Jet Burn")) {
					JetBurnProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Spider")) {
					HellSpiderProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Vanish Fist")) {
					VanishingFistProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Curtain")) {
					HellsCurtainProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Ignited")) {
					IgnitedArrowProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Prominence")) {
					ProminenceBurnProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Vanish Jet")) {
					VanishingJetBurnProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Storm")) {
					HellfireStormProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Mine")) {
					HellMineFieldProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Hell Meteor")) {
					HellsMeteorProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Sun Death")) {
					SunDeathProcedure.execute(entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Buckshot")) {
					HellsBuckshotProcedure.execute(world, x, y, z, entity);
				}
			}
			// The Rabbit block has eight moves. Luna Fall, Luna Rush and Giants Arc get world and
			// entity but no coordinates, and "Tijeras" runs LunaTijerasProcedure.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Rabbit")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Rabbit")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Ring")) {
					LunaRingProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Leap")) {
					LunaLeapProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Fall")) {
					LunaFallProcedure.execute(world, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Tijeras")) {
					LunaTijerasProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Arc")) {
					LunaArcProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Rush")) {
					LunaRushProcedure.execute(world, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Luna Hops")) {
					LunaHopsProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Giants Arc")) {
					GiantsArcProcedure.execute(world, entity);
				}
			}
			// In the Double block, a Slot1 of "Double" calls DoubleMoveProcedure, while Parade and
			// Death Army call the two SadMans procedures with world and entity.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Double")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Double")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Double")) {
					DoubleMoveProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Parade")) {
					SadMansParadeProcedure.execute(world, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Death Army")) {
					SadMansDeathParadeProcedure.execute(world, entity);
				}
			}
			// From Bloodcurdle on, several quirks go straight to a SlotCheck procedure. No Slot1
			// test is made here before the call, so the procedure runs on every accepted press
			// that passes the entry test, whatever Slot1 holds.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Bloodcurdle")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Bloodcurdle")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				BloodcurdleSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Engine, Air Cannon, Wave Motion, Binging Ball and Decay repeat the Bloodcurdle
			// pattern under the standard three-way test. For an All for One holder, each of these
			// SlotCheck procedures, along with Bloodcurdle's, is called on every accepted press,
			// in the order written.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Engine")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Engine")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				EngineSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Air Cannon check. Either Quirk or CopyActiveQuirk must hold exactly "Air Cannon",
			// with the space, for this block to open.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Air Cannon")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Air Cannon")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				AirCannonSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Wave Motion check, with the same shape and the same exact two-word match as the
			// block above.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Wave Motion")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Wave Motion")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				WaveMotionSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// "Binging Ball" is matched as spelled, in both Quirk and CopyActiveQuirk, so any
			// change to how that value is stored must keep this text.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Binging Ball")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Binging Ball")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				BingingBallSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Decay check. The Copy block right after it handles the Copy quirk's own moves.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Decay")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Decay")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				DecaySlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// In the Copy block's test, the third term needs both CopyActiveQuirk and Quirk to be
			// Copy, and Quirk Copy alone already satisfies the first term. The block therefore
			// opens for Quirk Copy or All for One, whatever CopyActiveQuirk holds.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Copy")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// The Hardening, Steel and One for All blocks that follow fetch the capability
				// again. They see CopyActiveQuirk as it stands after these Copy procedures return,
				// while the blocks above were decided on the earlier value.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Copy Swipe")) {
					CopySwipeProcedure.execute(world, x, y, z, entity);
				} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals("Copy Toggle")) {
					CopyToggleProcedure.execute(world, x, y, z, entity);
				}
			}
			// Hardening goes straight to its SlotCheck procedure under the standard three-way
			// entry test.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Hardening")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Hardening")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				HardeningSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// Steel check, with the same shape as Hardening; All for One also opens it.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Steel")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("All for One")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Steel")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				SteelSlotCheckProcedure.execute(world, x, y, z, entity);
			}
			// One for All's test has only two terms, and All for One is not among them. An All for
			// One holder never reaches OFASlotCheckProcedure here, while a One for All holder
			// reaches both this call and the Gearshift block above.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("One for All")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("One for All")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// Runs after every other block. If a One for All holder's Slot1 also matched a
				// Gearshift move, that move's procedure has already run by the time this is
				// called.
				OFASlotCheckProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
