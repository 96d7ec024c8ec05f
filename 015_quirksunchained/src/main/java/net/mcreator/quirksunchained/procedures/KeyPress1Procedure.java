/*
 * Routes a slot-1 key press to the procedure for whichever move the entity has placed in that
 * slot. After a null check and a check against the COOLDOWN_EFFECT_SLOT_1 effect, it reads the
 * entity's Slot1, Style and Quirk strings from the player-variables capability and compares them
 * with fixed labels. A generic chain is tried first, whatever the style or quirk. Then each style
 * and each quirk has its own separate if-block, which only looks at Slot1 once its Style or Quirk
 * label matches, and "All for One" opens every quirk block. Every label appears in one chain only,
 * so with unchanged values at most one move procedure runs per call.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields, so a call depends only on its arguments, the entity's capability data and
 * whatever the called procedures do.
 */
public class KeyPress1Procedure {
    /**
     * The world and coordinates decide nothing here. They are passed unchanged to the move
     * procedures that accept them, while some procedures get only the entity or only the world and
     * entity. Nothing is returned, so a caller can't tell whether any move ran. A press with an
     * unknown Slot1 label, or with a label that belongs to a style or quirk the entity lacks, ends
     * silently.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Guards the instanceof test and every capability read below; with a null entity no
        // procedure is called at all.
        if (entity == null)
            return;
        // Only a LivingEntity is checked here: the ternary yields false for any other entity, so a
        // non-living entity skips this guard and goes on to dispatch. When m_21023_ returns true
        // for COOLDOWN_EFFECT_SLOT_1, the method returns before any Slot1 lookup, which blocks
        // generic, style and quirk moves in this slot at once. Nothing in this method adds that
        // effect.
        if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) : false)
            return;
        // Each condition fetches the capability again and falls back to a new PlayerVariables when
        // the entity lacks it, so such an entity is compared using that object's default field
        // values. Because nothing is cached, a procedure that changes Slot1, Style or Quirk while
        // it runs also changes what the later checks in this method see.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                .equals("Strike")) {
            // This chain runs for any Style and Quirk, so Slot1 "Strike" reaches StrikeProcedure
            // whenever the null and cooldown guards pass.
            StrikeProcedure.execute(world, x, y, z, entity);
        } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                .equals("Heavy Strike")) {
            HeavyStrikeProcedure.execute(world, x, y, z, entity);
        } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                .equals("Barrage")) {
            // Barrage receives only the entity; the argument list differs per procedure, and each
            // call passes just what that procedure takes.
            BarrageProcedure.execute(entity);
        } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                .equals("Special")) {
            SpecialProcedure.execute(world, x, y, z, entity);
        }
        // This and every later block is a separate if statement, not an else branch of the generic
        // chain, so it is still evaluated after a generic move has run. With the same Slot1 it
        // finds no match, because no generic label reappears below. Style blocks test Style only
        // and are not opened by an "All for One" quirk, so a style move needs the exact Style
        // value.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style)
                .equals("Firey Sword")) {
            // equals is exact and case-sensitive, so a Slot1 of "unknowing" or "Unknowing "
            // matches nothing here and the press does nothing for this style.
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Unknowing")) {
                UnkowingFireProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Blazing")) {
                BlazingUniverseProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Blooming")) {
                BloomingFireProcedure.execute(entity);
            }
        }
        // Entered only when Style is exactly "Sparking Sword". Its three Slot1 labels differ from
        // the Firey Sword ones, so an entity whose Style changed while an old Slot1 value stayed
        // in place gets no style move until Slot1 holds one of these.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style)
                .equals("Sparking Sword")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Thunderclap")) {
                ThunderclapProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Rice Spirit")) {
                RiceSpiritProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Distant")) {
                DistantThunderProcedure.execute(world, entity);
            }
        }
        // A Slot1 label and the procedure it runs need not share a name: "Water Wheel" dispatches
        // to StrikingTidesProcedure, so trace a move by its label string rather than by procedure
        // name.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style)
                .equals("Flowing Sword")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Whirlpool")) {
                WhirlpoolProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Water Wheel")) {
                StrikingTidesProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Blessed")) {
                BlessedRainProcedure.execute(world, x, y, z, entity);
            }
        }
        // Last of the style blocks. Style and Quirk are read independently, so an entity with
        // Style "Gunhead" and Quirk "Explosion" can reach a move from either set, depending only
        // on its Slot1 value.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Style)
                .equals("Gunhead")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Gun Strike")) {
                GunStrikeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Gun Slam")) {
                GunSlamProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Overthrow")) {
                OverthrowProcedure.execute(entity);
            }
        }
        // From here each block is entered either for its own quirk or for "All for One". An "All
        // for One" entity therefore passes through all nine quirk blocks in turn, and its Slot1
        // alone decides which one finds a match. For example, Quirk "All for One" with Slot1 "Ex
        // Pult" enters this block and runs ExPultProcedure, then enters the Stress, Gearshift and
        // later blocks and matches nothing there.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Explosion")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            // Trace for a single-quirk entity: Quirk "Frog" with Slot1 "Explode" fails the test
            // above, so this chain is never reached and no procedure runs, even though "Explode"
            // is a valid label for the Explosion quirk.
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Explode")) {
                ExplodeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Dash")) {
                ExDashProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ap Shot")) {
                ApShotProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Pult")) {
                ExPultProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Bounce")) {
                // The "Ex Bounce" label runs BouncingBettyProcedure, which receives only the
                // entity.
                BouncingBettyProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Landmine")) {
                LandmineBlastProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Howitzer")) {
                HowitzerImpactProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Cluster")) {
                ClusterExplodeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Speed")) {
                ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ap Machine")) {
                ApMachineGunProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ex Meteor")) {
                ExMeteorProcedure.execute(world, x, y, z, entity);
            }
        }
        // Same pattern as the Explosion block: the quirk test gates the block, then an else-if
        // chain of eight Slot1 labels picks at most one procedure. "Pummel" runs
        // StressStrikeProcedure and "Ground" runs StressGroundProcedure, so labels and procedure
        // names don't line up one to one.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Stress")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Stress Ball")) {
                // Stress Ball gets the world and entity but none of the key-press coordinates.
                StressBallsProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Stress Dash")) {
                StressDashProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Stress Slam")) {
                StressSlamProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Pummel")) {
                StressStrikeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ground")) {
                StressGroundProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Burden")) {
                StressBurdenProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Revenge")) {
                StressRevengeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Stress Fist")) {
                StressFistProcedure.execute(world, x, y, z, entity);
            }
        }
        // All five Gearshift moves take the full world, coordinates and entity set. An "All for
        // One" entity still needs Slot1 set to one of these labels for anything here to run.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Gearshift")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Gear Strike")) {
                GearStrikeProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Drive")) {
                DriveProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Upper Gear")) {
                UpperGearProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Quintuple")) {
                QuintupleSlamProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Overdrive")) {
                OverdriveProcedure.execute(world, x, y, z, entity);
            }
        }
        // "Hops" matches only that exact string, so a Slot1 of "Luna Hops" falls through this
        // chain and is handled by the Rabbit block further down.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Frog")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Tongue Slap")) {
                // This call passes none of the values this method received, so this move gets no
                // world, position or entity from the key press.
                TongueSlapProcedure.execute();
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hops")) {
                HopsProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Mucus Blast")) {
                MucusBlastProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Frog Kick")) {
                FrogKickProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Camouflage")) {
                CamouflageProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Frog Slam")) {
                FrogSlamProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Mucus Floor")) {
                MucusFloorProcedure.execute(entity);
            }
        }
        // "Rifle" plays two roles: a Quirk value here and a Slot1 label in the chain below. Both
        // must match for RifleProcedure to run, unless Quirk is "All for One".
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Rifle")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            // Slot1 "Rifle" runs RifleProcedure with only the entity, while the other four Rifle
            // moves get the full argument set.
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Rifle")) {
                RifleProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Shoot")) {
                ShootProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Burst Shot")) {
                BurstShotProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Rope Shot")) {
                RopeShotProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Full Auto")) {
                FullAutoProcedure.execute(world, x, y, z, entity);
            }
        }
        // Fierce Wings labels are shortened forms such as "Feath Flick" and "F Spread". The stored
        // Slot1 string must use exactly these forms, since equals does no prefix or partial
        // matching.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Fierce Wings")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Feath Flick")) {
                FeatherFlickProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Flap")) {
                FlapProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Feath Grab")) {
                FeatherGrabProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Feath Sword")) {
                FeatherSwordsProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Feath Rush")) {
                FeatherRushProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("F Spread")) {
                FeatherSpreadProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Feath Lift")) {
                FeatherLiftProcedure.execute(entity);
            }
        }
        // This is the longest chain, with fourteen labels. Every label is distinct from every
        // other label in the method, so the order of these else-if tests changes only how many
        // capability reads and comparisons run, not which procedure is picked.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Hellflame")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Fire Fist")) {
                FireFistProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Dash")) {
                HellDashProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Jet Burn")) {
                JetBurnProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Spider")) {
                HellSpiderProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Vanish Fist")) {
                VanishingFistProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Curtain")) {
                HellsCurtainProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Ignited")) {
                IgnitedArrowProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Prominence")) {
                ProminenceBurnProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Vanish Jet")) {
                VanishingJetBurnProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Storm")) {
                HellfireStormProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Mine")) {
                HellMineFieldProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Hell Meteor")) {
                HellsMeteorProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Sun Death")) {
                // Sun Death takes only the entity, unlike most of its neighbours in this chain.
                SunDeathProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Buckshot")) {
                HellsBuckshotProcedure.execute(world, x, y, z, entity);
            }
        }
        // Four of the eight Rabbit moves (Luna Fall, Luna Rush, Luna Hops and Giants Arc) go to
        // procedures that take only the world and entity, or only the entity, so they get no
        // key-press coordinates.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Rabbit")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Ring")) {
                LunaRingProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Leap")) {
                LunaLeapProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Fall")) {
                LunaFallProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Tijeras")) {
                LunaTijerasProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Arc")) {
                LunaArcProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Rush")) {
                LunaRushProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Luna Hops")) {
                LunaHopsProcedure.execute(entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Giants Arc")) {
                GiantsArcProcedure.execute(world, entity);
            }
        }
        // Quirk "Double" and Slot1 "Double" share a string but are separate fields. Quirk "Double"
        // with Slot1 "Parade" runs SadMansParadeProcedure. Slot1 "Double" under any other quirk
        // except "All for One" runs nothing.
        if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("Double")
                || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
                .equals("All for One")) {
            if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Double")) {
                DoubleMoveProcedure.execute(world, x, y, z, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Parade")) {
                SadMansParadeProcedure.execute(world, entity);
            } else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1)
                    .equals("Death Army")) {
                // This is the final dispatch. The method only reads COOLDOWN_EFFECT_SLOT_1 and
                // never applies it, so a call that reaches here leaves the cooldown state as the
                // called procedure left it.
                SadMansDeathParadeProcedure.execute(world, entity);
            }
        }
    }
}
