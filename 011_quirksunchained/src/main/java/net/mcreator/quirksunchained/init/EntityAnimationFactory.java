/*
 * Runs on every living-entity tick event and, for seventeen listed entity types, moves a pending
 * animation name from the entity's synced value into its animationprocedure field. The class is
 * registered on the Forge event bus through its annotation, so the bus calls onEntityTick and no
 * mod code needs to. Each type gets the same read, compare, reset and assign sequence, with the
 * string "undefined" marking that no animation is pending. The blocks share no state beyond the
 * entity itself, and their order matters only when one entity passes more than one instanceof
 * test.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.TongueEntity;
import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * EntityAnimationFactory > Purpose is to sync animations between the server and client.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {

    // Method to run animations when called upon from the server to be receieved by the client.
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // A null event or a null entity makes the whole handler do nothing. The type checks below
        // are separate ifs, not else-if, so an entity that is an instance of several listed types
        // runs each matching block in turn.
        if (event != null && event.getEntity() != null) {
            // Stressed Fist
            if (event.getEntity() instanceof StressFistEntityEntity) {
                // The cast cannot fail because it sits inside the matching instanceof test.
                StressFistEntityEntity syncedEntity = (StressFistEntityEntity) event.getEntity();
                // The pending name is kept in a local before any reset, so the value assigned
                // below is the one read here, whatever setAnimation later does to what
                // getSyncedAnimation returns.
                String animation = syncedEntity.getSyncedAnimation();
                // The comparison is exact and case-sensitive, so any string other than the
                // lowercase marker counts as a pending animation.
                if (!animation.equals("undefined")) {
                    // Writing the marker through setAnimation is the reset step, and it uses the
                    // same literal as the test above. Change both together or neither.
                    syncedEntity.setAnimation("undefined");
                    // Worked case: a synced value of "attack" leads to setAnimation("undefined")
                    // being called and then animationprocedure being set to "attack".
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Swordmaster
            if (event.getEntity() instanceof SwordmasterEntity) {
                // Each cast type must expose getSyncedAnimation, setAnimation and a writable
                // animationprocedure field, or this block stops compiling.
                SwordmasterEntity syncedEntity = (SwordmasterEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Nagant
            if (event.getEntity() instanceof NagantEntity) {
                // When the read value equals the marker, nothing is written, so an entity with no
                // pending animation keeps its current animationprocedure.
                NagantEntity syncedEntity = (NagantEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Hawks
            if (event.getEntity() instanceof HawksEntity) {
                // Types not listed in this handler are never touched by it. A new type that needs
                // this handoff needs its own import and its own block like this one.
                HawksEntity syncedEntity = (HawksEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Criminal
            if (event.getEntity() instanceof CriminalEntity) {
                // Each block declares its own syncedEntity and animation locals, scoped to its if,
                // so the repeated names do not clash.
                CriminalEntity syncedEntity = (CriminalEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Hell Field
            if (event.getEntity() instanceof HellFieldEntity) {
                // If getSyncedAnimation keeps returning the same non-marker name on later ticks,
                // this block reassigns it each time, since nothing records that it was already
                // applied.
                HellFieldEntity syncedEntity = (HellFieldEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Hell Storm
            if (event.getEntity() instanceof HellStormEntity) {
                // The marker literal appears in both the test and the reset. Changing only one of
                // them would put the comparison and the reset out of step for this type.
                HellStormEntity syncedEntity = (HellStormEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Buckshot Ent
            if (event.getEntity() instanceof BuckshotEntEntity) {
                // Within one call the blocks run in the listed order. For a single entity, only
                // its own block has any effect unless the listed types are related by inheritance.
                BuckshotEntEntity syncedEntity = (BuckshotEntEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Sun Death Ent
            if (event.getEntity() instanceof SunDeathEntEntity) {
                // Nothing here checks which logical side the tick comes from, so the handoff runs
                // wherever the bus delivers this event.
                SunDeathEntEntity syncedEntity = (SunDeathEntEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Vanish Jet Fists
            if (event.getEntity() instanceof VanishJetFistsEntity) {
                // The field is written directly from another package, not through a setter, so no
                // setter logic runs when animationprocedure changes.
                VanishJetFistsEntity syncedEntity = (VanishJetFistsEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Prominence Ent
            if (event.getEntity() instanceof ProminenceEntEntity) {
                // Worked case: a synced value equal to the marker fails the test and leaves both
                // the synced value and animationprocedure as they were.
                ProminenceEntEntity syncedEntity = (ProminenceEntEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Impact
            if (event.getEntity() instanceof ImpactEntity) {
                // The reset happens before the assignment, as in every block. The name assigned is
                // the local copy, so the order cannot lose it.
                ImpactEntity syncedEntity = (ImpactEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Tongue
            if (event.getEntity() instanceof TongueEntity) {
                // A null return from getSyncedAnimation is not guarded against here, unlike the
                // null checks on the event and entity above.
                TongueEntity syncedEntity = (TongueEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Slash
            if (event.getEntity() instanceof SlashEntity) {
                // The handoff for this type matches the others exactly. Only the class in the
                // instanceof test and the cast differs.
                SlashEntity syncedEntity = (SlashEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Ground
            if (event.getEntity() instanceof GroundEntity) {
                // Because the handler runs for every living entity on every tick, each
                // non-matching block costs only its instanceof test.
                GroundEntity syncedEntity = (GroundEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Luna
            if (event.getEntity() instanceof LunaEntity) {
                // An entity of this type whose synced value is already the marker passes through
                // with no writes at all.
                LunaEntity syncedEntity = (LunaEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
            // Crimson Aura
            if (event.getEntity() instanceof CrimsonAuraEntEntity) {
                // The last block follows the same sequence. Nothing runs after it, so the order of
                // the blocks puts no later step at risk.
                CrimsonAuraEntEntity syncedEntity = (CrimsonAuraEntEntity) event.getEntity();
                String animation = syncedEntity.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                    syncedEntity.setAnimation("undefined");
                    syncedEntity.animationprocedure = animation;
                }
            }
        }
    }
}
