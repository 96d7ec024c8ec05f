/*
 * On every tick of a living entity, this hands any animation name waiting in the entity's synced
 * animation slot over to its animationprocedure field, for a fixed set of animated entity classes.
 * The single handler reads getSyncedAnimation(). When the value is anything other than the marker
 * "undefined", it writes "undefined" back through setAnimation() and copies the value it read into
 * animationprocedure. Clearing the slot first makes each request one-shot: it is picked up on the
 * first tick after it is set and not again until a new name is set. The class keeps no state of
 * its own; all state lives on the entities.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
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
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, this subscriber registers on the default Forge event bus, which is where
 * per-entity tick events are posted. No side restriction is given.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs once per tick for each living entity. An entity whose class is not tested below fails
	 * every check, and nothing happens for it.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Exits before the type tests. A null entity would fail every instanceof test anyway, so
		// this guard only makes the exit earlier.
		if (event == null || event.getEntity() == null)
			return;
		// Each block below repeats the same steps for one entity class. They are separate if
		// statements, not an else-if chain, so every test runs for every ticking entity.
		// Supporting another animated entity means importing its class and adding one more block
		// of the same shape.
		if (event.getEntity() instanceof StressFistEntityEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			// Example: after setAnimation("attack"), this tick reads "attack", stores "undefined"
			// back and sets animationprocedure to "attack". On the next tick it reads "undefined"
			// and skips the block, so animationprocedure keeps "attack" until a new name arrives.
			if (!animation.equals("undefined")) {
				// The slot is reset before animationprocedure is written. Without the reset, the
				// same name would be reassigned on every following tick instead of only once.
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SwordmasterEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof NagantEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HawksEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof CriminalEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HellFieldEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof HellStormEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof BuckshotEntEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SunDeathEntEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof VanishJetFistsEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ProminenceEntEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ImpactEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof TongueEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof SlashEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof GroundEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof LunaEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof CrimsonAuraEntEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof AirCannonEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof WaveMotionEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof BingingBallEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
		// The pet ball is tested on its own, apart from BingingBallEntity, so it has its own block
		// even though the steps are identical.
		if (event.getEntity() instanceof BingingBallPetEntity animatedEntity) {
			String animation = animatedEntity.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				animatedEntity.setAnimation("undefined");
				animatedEntity.animationprocedure = animation;
			}
		}
	}
}
