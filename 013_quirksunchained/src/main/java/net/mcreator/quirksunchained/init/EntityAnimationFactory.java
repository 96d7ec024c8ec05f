/*
 * On every living-entity tick event, checks the ticking entity against a fixed list of mod entity
 * types and, for a matching one, takes the animation name returned by getSyncedAnimation and
 * copies it into that entity's public animationprocedure field. The string "undefined" is the
 * "nothing pending" marker: when it is read nothing changes, and when a real name is read,
 * setAnimation is first given "undefined" and then the name is stored. The class keeps no state of
 * its own; each entity's synced value and field carry everything between ticks, so a name is
 * picked up on the first tick event that sees it.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.CowlBanjoEntity;
import net.mcreator.quirksunchained.entity.CowlBruceEntity;
import net.mcreator.quirksunchained.entity.CowlEnEntity;
import net.mcreator.quirksunchained.entity.CowlHikageEntity;
import net.mcreator.quirksunchained.entity.CowlKudoEntity;
import net.mcreator.quirksunchained.entity.CowlMightEntity;
import net.mcreator.quirksunchained.entity.CowlNanaEntity;
import net.mcreator.quirksunchained.entity.CowlYoichiEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.TongueEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {

	// Moves a pending synced animation into the entity's animation field and resets the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// When the event or its entity is null the method does nothing. The blocks below are
		// separate ifs, not else-if, so every instanceof test runs on each tick for every living
		// entity, and the cost per entity grows with the length of this list.
		if (event != null && event.getEntity() != null) {
			{
				// Pattern matching binds target only when the entity is a StressFistEntityEntity;
				// any other type fails the test and skips the block.
				if (event.getEntity() instanceof StressFistEntityEntity target) {
					// The name is saved in a local before setAnimation is called, so it survives
					// even if setAnimation overwrites what getSyncedAnimation returns.
					String animation = target.getSyncedAnimation();
					// The comparison is exact and case-sensitive: "Undefined" or an empty string
					// counts as a real animation and is copied over. Because equals is called on
					// the returned value, getSyncedAnimation must return a non-null string here.
					if (!animation.equals("undefined")) {
						// Worked trace: synced value "attack" gives local "attack", then
						// setAnimation("undefined"), then animationprocedure = "attack". If
						// setAnimation stores the marker where getSyncedAnimation reads it, the
						// next tick reads "undefined" and leaves animationprocedure at "attack".
						target.setAnimation("undefined");
						// The field is written directly and only when a real name was read, so a
						// tick with nothing pending never clears the animation already stored.
						target.animationprocedure = animation;
					}
				}
			}
			{
				// Same handoff for SwordmasterEntity. Every block repeats these steps with only
				// the type changed, so another animated entity needs its own block of this shape,
				// and its class must offer getSyncedAnimation, setAnimation and an accessible
				// animationprocedure field.
				if (event.getEntity() instanceof SwordmasterEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof NagantEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof HawksEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CriminalEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// The extra braces around each block add no scope beyond the if itself, since
				// target and animation are already local to each if; the same names can therefore
				// be reused in every block.
				if (event.getEntity() instanceof HellFieldEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof HellStormEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof BuckshotEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof SunDeathEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof VanishJetFistsEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof ProminenceEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// The order of blocks does not matter for entities matching a single type. If one
				// entity matched two of these types, the earlier block in source order would take
				// the name and the later block would read whatever setAnimation had left.
				if (event.getEntity() instanceof ImpactEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof TongueEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof SlashEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// As in every block, the marker is handed to setAnimation before the field is
				// assigned, so the saved local, not a fresh read, is what lands in
				// animationprocedure.
				if (event.getEntity() instanceof GroundEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof LunaEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CrimsonAuraEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof AirCannonEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof WaveMotionEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof BingingBallEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// Handled by its own block, separate from BingingBallEntity above; nothing in this
				// method links the two, and each is matched only by its own instanceof test.
				if (event.getEntity() instanceof BingingBallPetEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof PoofEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof DecayEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// KudoEntity here and CowlKudoEntity further down are distinct types with separate
				// blocks; a tick for one never runs the other's block unless the entity is an
				// instance of both.
				if (event.getEntity() instanceof KudoEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof StudentEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof HardenEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof OneForAllEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof FullCowlEntEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// The Cowl blocks from here down follow the same handoff with no extra conditions;
				// a name set on any of them is copied on the next tick event that entity receives.
				if (event.getEntity() instanceof CowlMightEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlYoichiEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlKudoEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlBruceEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlHikageEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlBanjoEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlEnEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof CowlNanaEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof BakugoMobEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof ReDestroEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// An entity whose type is missing from this list never has its synced name copied,
				// so its animationprocedure keeps whatever other code writes to it.
				if (event.getEntity() instanceof TsuyuEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				if (event.getEntity() instanceof MuscleVFXEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						target.animationprocedure = animation;
					}
				}
			}
			{
				// Last check in the chain. After it the method returns nothing; its only effect is
				// the state it changed on the matched entity.
				if (event.getEntity() instanceof ExplosionVfxEntity target) {
					String animation = target.getSyncedAnimation();
					if (!animation.equals("undefined")) {
						target.setAnimation("undefined");
						// If the synced name stayed unchanged on later ticks, this same value
						// would be copied again each tick, which leaves the field unchanged.
						target.animationprocedure = animation;
					}
				}
			}
		}
	}
}
