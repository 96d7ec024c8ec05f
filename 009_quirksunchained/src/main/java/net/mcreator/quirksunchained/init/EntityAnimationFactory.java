/*
 * Copies a pending animation name into a fixed set of mod entities on every living-entity tick,
 * using the Forge event bus. For each ticking living entity, the handler tests it against eighteen
 * entity classes. On a match, it reads the synced animation name. If that name is anything other
 * than the marker "undefined", it writes the marker back through setAnimation and stores the name
 * in the entity's animationprocedure field. Only the classes tested in the handler are handled, so
 * a new animated entity needs its own block here.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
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

@Mod.EventBusSubscriber
public class EntityAnimationFactory {

    /**
     * Runs for every living entity's tick, not only the listed types. Entities that match none of
     * the instanceof tests pass through untouched, and each matching block follows the same order:
     * read, compare, reset, store.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // Checks for a missing event or entity before any type test; instanceof alone would
        // already reject a null entity, but this skips the whole chain at once.
        if (event != null && event.getEntity() != null) {
            if (event.getEntity() instanceof StressFistEntityEntity template) {
                // The name is captured in a local before setAnimation runs, so the value stored
                // below is whatever was synced before the reset.
                String animation = template.getSyncedAnimation();
                // "undefined" marks that no new animation is waiting. A synced value of
                // "undefined" leaves animationprocedure as it was, while any other string is
                // copied over and then replaced by the marker.
                if (!animation.equals("undefined")) {
                	// Writing the marker back consumes the request, so a later tick copies a name
                	// again only after a new one has been set.
                	template.setAnimation("undefined");
                	template.animationprocedure = animation;
                }
            }
			// Each type check is a separate if, not an else-if, so every test runs on every tick
			// and an entity is handled by each block whose class it is an instance of.
			if (event.getEntity() instanceof SwordmasterEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof NagantEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HawksEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CriminalEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
            if (event.getEntity() instanceof HellFieldEntity template) {
                String animation = template.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                	template.setAnimation("undefined");
                	template.animationprocedure = animation;
                }
            }
            if (event.getEntity() instanceof HellStormEntity template) {
                String animation = template.getSyncedAnimation();
                if (!animation.equals("undefined")) {
                	template.setAnimation("undefined");
                	template.animationprocedure = animation;
                }
            }
			if (event.getEntity() instanceof BuckshotEntEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SunDeathEntEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof VanishJetFistsEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ProminenceEntEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ImpactEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TongueEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SlashEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof GroundEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof LunaEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CrimsonAuraEntEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
			// AirCannonEntity, whose GeckoLib model follows, gets its animationprocedure in the
			// same way as every other type above.
			if (event.getEntity() instanceof AirCannonEntity template) {
				String animation = template.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					template.setAnimation("undefined");
					template.animationprocedure = animation;
				}
			}
        }
    }
}
