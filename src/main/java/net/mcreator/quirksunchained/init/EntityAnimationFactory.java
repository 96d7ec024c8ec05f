/*
 * Listens to every living-entity tick and hands a pending animation name from a set of mod
 * entities over to their animationprocedure field. For each of 53 entity types it reads
 * getSyncedAnimation(). If the value is not the sentinel "undefined", it calls
 * setAnimation("undefined") and copies the value into animationprocedure. All checks run in a
 * single handler and share one local variable, and the state they touch lives on each entity.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.AirJetEntity;
import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
import net.mcreator.quirksunchained.entity.BruceLeeEntity;
import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.entity.DaigoroBanjoEntity;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.DolphinEntity;
import net.mcreator.quirksunchained.entity.EnEntity;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.entity.FistVfxEntity;
import net.mcreator.quirksunchained.entity.FrostVfxEntity;
import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.HairRaiserVfxEntity;
import net.mcreator.quirksunchained.entity.HardHeadEntity;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.MuscleManEntity;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.entity.OverhaulEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.entity.RappaEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.StichedGiantEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.TenRingsEntity;
import net.mcreator.quirksunchained.entity.TongueEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, the annotation registers the static handler below on Forge's default event
 * bus when the mod loads.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs for every living entity on every tick, so each call performs up to 53 instanceof tests.
	 * Most of them fail, because a given entity normally matches only its own type.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a null event or entity before any type test. Nothing happens when either
		// is missing.
		if (event != null && event.getEntity() != null) {
			// Shared by all blocks: each matching block overwrites it with the value read from its
			// own entity, and it never carries a value between ticks.
			String animation;
			// Every block follows the same pattern. A value of "undefined" means nothing is
			// pending, so the entity is left as it is. For example, a synced value of "attack" is
			// stored in animation, the entity is handed "undefined", and animationprocedure
			// becomes "attack".
			if (event.getEntity() instanceof SwordmasterEntity) {
				SwordmasterEntity _datEntLivSwordmasterLevel = (SwordmasterEntity) event.getEntity();
				// The read and the assignment happen in one expression, and equals is called on
				// the result. getSyncedAnimation() therefore must not return null for these
				// entities, or the tick throws.
				if (!(animation = _datEntLivSwordmasterLevel.getSyncedAnimation()).equals("undefined")) {
					// The sentinel goes back to the entity before animationprocedure is written.
					// If setAnimation resets what getSyncedAnimation returns, a name is passed
					// over once rather than on every tick.
					_datEntLivSwordmasterLevel.setAnimation("undefined");
					// On ticks where the synced value is "undefined", this line is skipped, so
					// animationprocedure keeps its last value until a new name arrives.
					_datEntLivSwordmasterLevel.animationprocedure = animation;
				}
			}
			// These are separate if statements, not else-if. An entity that is an instance of more
			// than one listed class runs each matching block in turn, and each block rewrites
			// animationprocedure.
			if (event.getEntity() instanceof NagantEntity) {
				NagantEntity _datEntLivNagantLevel = (NagantEntity) event.getEntity();
				if (!(animation = _datEntLivNagantLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivNagantLevel.setAnimation("undefined");
					_datEntLivNagantLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HawksEntity) {
				HawksEntity _datEntLivHawksLevel = (HawksEntity) event.getEntity();
				if (!(animation = _datEntLivHawksLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHawksLevel.setAnimation("undefined");
					_datEntLivHawksLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CriminalEntity) {
				CriminalEntity _datEntLivCriminalLevel = (CriminalEntity) event.getEntity();
				if (!(animation = _datEntLivCriminalLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivCriminalLevel.setAnimation("undefined");
					_datEntLivCriminalLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HellFieldEntity) {
				HellFieldEntity _datEntLivHellFieldLevel = (HellFieldEntity) event.getEntity();
				if (!(animation = _datEntLivHellFieldLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHellFieldLevel.setAnimation("undefined");
					_datEntLivHellFieldLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HellStormEntity) {
				HellStormEntity _datEntLivHellStormLevel = (HellStormEntity) event.getEntity();
				if (!(animation = _datEntLivHellStormLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHellStormLevel.setAnimation("undefined");
					_datEntLivHellStormLevel.animationprocedure = animation;
				}
			}
			// Types whose names end in "Ent" are handled exactly like the others. Only
			// getSyncedAnimation, setAnimation and animationprocedure have to exist on the class.
			if (event.getEntity() instanceof BuckshotEntEntity) {
				BuckshotEntEntity _datEntLivBuckshotEntLevel = (BuckshotEntEntity) event.getEntity();
				if (!(animation = _datEntLivBuckshotEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivBuckshotEntLevel.setAnimation("undefined");
					_datEntLivBuckshotEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SunDeathEntEntity) {
				SunDeathEntEntity _datEntLivSunDeathEntLevel = (SunDeathEntEntity) event.getEntity();
				if (!(animation = _datEntLivSunDeathEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivSunDeathEntLevel.setAnimation("undefined");
					_datEntLivSunDeathEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof VanishJetFistsEntity) {
				VanishJetFistsEntity _datEntLivVanishJetFistsLevel = (VanishJetFistsEntity) event.getEntity();
				if (!(animation = _datEntLivVanishJetFistsLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivVanishJetFistsLevel.setAnimation("undefined");
					_datEntLivVanishJetFistsLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ImpactEntity) {
				ImpactEntity _datEntLivImpactLevel = (ImpactEntity) event.getEntity();
				if (!(animation = _datEntLivImpactLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivImpactLevel.setAnimation("undefined");
					_datEntLivImpactLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SlashEntity) {
				SlashEntity _datEntLivSlashLevel = (SlashEntity) event.getEntity();
				if (!(animation = _datEntLivSlashLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivSlashLevel.setAnimation("undefined");
					_datEntLivSlashLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof GroundEntity) {
				GroundEntity _datEntLivGroundLevel = (GroundEntity) event.getEntity();
				if (!(animation = _datEntLivGroundLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivGroundLevel.setAnimation("undefined");
					_datEntLivGroundLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof LunaEntity) {
				LunaEntity _datEntLivLunaLevel = (LunaEntity) event.getEntity();
				if (!(animation = _datEntLivLunaLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivLunaLevel.setAnimation("undefined");
					_datEntLivLunaLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CrimsonAuraEntEntity) {
				CrimsonAuraEntEntity _datEntLivCrimsonAuraEntLevel = (CrimsonAuraEntEntity) event.getEntity();
				if (!(animation = _datEntLivCrimsonAuraEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivCrimsonAuraEntLevel.setAnimation("undefined");
					_datEntLivCrimsonAuraEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AirCannonEntity) {
				AirCannonEntity _datEntLivAirCannonLevel = (AirCannonEntity) event.getEntity();
				if (!(animation = _datEntLivAirCannonLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivAirCannonLevel.setAnimation("undefined");
					_datEntLivAirCannonLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof WaveMotionEntity) {
				WaveMotionEntity _datEntLivWaveMotionLevel = (WaveMotionEntity) event.getEntity();
				if (!(animation = _datEntLivWaveMotionLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivWaveMotionLevel.setAnimation("undefined");
					_datEntLivWaveMotionLevel.animationprocedure = animation;
				}
			}
			// BingingBallEntity and BingingBallPetEntity get separate tests. If one class is a
			// subtype of the other, an instance of the subtype passes both tests. The second block
			// then sees "undefined" only if the first block's setAnimation call reset the synced
			// value.
			if (event.getEntity() instanceof BingingBallEntity) {
				BingingBallEntity _datEntLivBingingBallLevel = (BingingBallEntity) event.getEntity();
				if (!(animation = _datEntLivBingingBallLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivBingingBallLevel.setAnimation("undefined");
					_datEntLivBingingBallLevel.animationprocedure = animation;
				}
			}
			// This block repeats the hand-off for the pet type with its own cast, so it works
			// whether or not the class shares a parent with BingingBallEntity.
			if (event.getEntity() instanceof BingingBallPetEntity) {
				BingingBallPetEntity _datEntLivBingingBallPetLevel = (BingingBallPetEntity) event.getEntity();
				if (!(animation = _datEntLivBingingBallPetLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivBingingBallPetLevel.setAnimation("undefined");
					_datEntLivBingingBallPetLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PoofEntity) {
				PoofEntity _datEntLivPoofLevel = (PoofEntity) event.getEntity();
				if (!(animation = _datEntLivPoofLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivPoofLevel.setAnimation("undefined");
					_datEntLivPoofLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof DecayEntEntity) {
				DecayEntEntity _datEntLivDecayEntLevel = (DecayEntEntity) event.getEntity();
				if (!(animation = _datEntLivDecayEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivDecayEntLevel.setAnimation("undefined");
					_datEntLivDecayEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof KudoEntity) {
				KudoEntity _datEntLivKudoLevel = (KudoEntity) event.getEntity();
				if (!(animation = _datEntLivKudoLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivKudoLevel.setAnimation("undefined");
					_datEntLivKudoLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof StudentEntity) {
				StudentEntity _datEntLivStudentLevel = (StudentEntity) event.getEntity();
				if (!(animation = _datEntLivStudentLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivStudentLevel.setAnimation("undefined");
					_datEntLivStudentLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HardenEntEntity) {
				HardenEntEntity _datEntLivHardenEntLevel = (HardenEntEntity) event.getEntity();
				if (!(animation = _datEntLivHardenEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHardenEntLevel.setAnimation("undefined");
					_datEntLivHardenEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof OneForAllEntEntity) {
				OneForAllEntEntity _datEntLivOneForAllEntLevel = (OneForAllEntEntity) event.getEntity();
				if (!(animation = _datEntLivOneForAllEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivOneForAllEntLevel.setAnimation("undefined");
					_datEntLivOneForAllEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FullCowlEntEntity) {
				FullCowlEntEntity _datEntLivFullCowlEntLevel = (FullCowlEntEntity) event.getEntity();
				if (!(animation = _datEntLivFullCowlEntLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivFullCowlEntLevel.setAnimation("undefined");
					_datEntLivFullCowlEntLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof BakugoMobEntity) {
				BakugoMobEntity _datEntLivBakugoMobLevel = (BakugoMobEntity) event.getEntity();
				if (!(animation = _datEntLivBakugoMobLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivBakugoMobLevel.setAnimation("undefined");
					_datEntLivBakugoMobLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ReDestroEntity) {
				ReDestroEntity _datEntLivReDestroLevel = (ReDestroEntity) event.getEntity();
				if (!(animation = _datEntLivReDestroLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivReDestroLevel.setAnimation("undefined");
					_datEntLivReDestroLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TsuyuEntity) {
				TsuyuEntity _datEntLivTsuyuLevel = (TsuyuEntity) event.getEntity();
				if (!(animation = _datEntLivTsuyuLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivTsuyuLevel.setAnimation("undefined");
					_datEntLivTsuyuLevel.animationprocedure = animation;
				}
			}
			// Visual-effect entities pass through the same check as mobs, so effects can receive
			// animation names in the same way characters do.
			if (event.getEntity() instanceof MuscleVFXEntity) {
				MuscleVFXEntity _datEntLivMuscleVFXLevel = (MuscleVFXEntity) event.getEntity();
				if (!(animation = _datEntLivMuscleVFXLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivMuscleVFXLevel.setAnimation("undefined");
					_datEntLivMuscleVFXLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ExplosionVfxEntity) {
				ExplosionVfxEntity _datEntLivExplosionVfxLevel = (ExplosionVfxEntity) event.getEntity();
				if (!(animation = _datEntLivExplosionVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivExplosionVfxLevel.setAnimation("undefined");
					_datEntLivExplosionVfxLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HardHeadEntity) {
				HardHeadEntity _datEntLivHardHeadLevel = (HardHeadEntity) event.getEntity();
				if (!(animation = _datEntLivHardHeadLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHardHeadLevel.setAnimation("undefined");
					_datEntLivHardHeadLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MuscleManEntity) {
				MuscleManEntity _datEntLivMuscleManLevel = (MuscleManEntity) event.getEntity();
				if (!(animation = _datEntLivMuscleManLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivMuscleManLevel.setAnimation("undefined");
					_datEntLivMuscleManLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof StichedGiantEntity) {
				StichedGiantEntity _datEntLivStichedGiantLevel = (StichedGiantEntity) event.getEntity();
				if (!(animation = _datEntLivStichedGiantLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivStichedGiantLevel.setAnimation("undefined");
					_datEntLivStichedGiantLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof NejireEntity) {
				NejireEntity _datEntLivNejireLevel = (NejireEntity) event.getEntity();
				if (!(animation = _datEntLivNejireLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivNejireLevel.setAnimation("undefined");
					_datEntLivNejireLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MirkoEntity) {
				MirkoEntity _datEntLivMirkoLevel = (MirkoEntity) event.getEntity();
				if (!(animation = _datEntLivMirkoLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivMirkoLevel.setAnimation("undefined");
					_datEntLivMirkoLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CremationVFXEntity) {
				CremationVFXEntity _datEntLivCremationVFXLevel = (CremationVFXEntity) event.getEntity();
				if (!(animation = _datEntLivCremationVFXLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivCremationVFXLevel.setAnimation("undefined");
					_datEntLivCremationVFXLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TenRingsEntity) {
				TenRingsEntity _datEntLivTenRingsLevel = (TenRingsEntity) event.getEntity();
				if (!(animation = _datEntLivTenRingsLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivTenRingsLevel.setAnimation("undefined");
					_datEntLivTenRingsLevel.animationprocedure = animation;
				}
			}
			// DolphinEntity here is the class imported from this mod's entity package, so only
			// that class's instances take this branch.
			if (event.getEntity() instanceof DolphinEntity) {
				DolphinEntity _datEntLivDolphinLevel = (DolphinEntity) event.getEntity();
				if (!(animation = _datEntLivDolphinLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivDolphinLevel.setAnimation("undefined");
					_datEntLivDolphinLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof RappaEntity) {
				RappaEntity _datEntLivRappaLevel = (RappaEntity) event.getEntity();
				if (!(animation = _datEntLivRappaLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivRappaLevel.setAnimation("undefined");
					_datEntLivRappaLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof OverhaulEntity) {
				OverhaulEntity _datEntLivOverhaulLevel = (OverhaulEntity) event.getEntity();
				if (!(animation = _datEntLivOverhaulLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivOverhaulLevel.setAnimation("undefined");
					_datEntLivOverhaulLevel.animationprocedure = animation;
				}
			}
			// Adding a new animated entity type takes an import plus another block in this form.
			// The order of blocks only matters when one entity matches several types.
			if (event.getEntity() instanceof AirJetEntity) {
				AirJetEntity _datEntLivAirJetLevel = (AirJetEntity) event.getEntity();
				if (!(animation = _datEntLivAirJetLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivAirJetLevel.setAnimation("undefined");
					_datEntLivAirJetLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AllMightEntity) {
				AllMightEntity _datEntLivAllMightLevel = (AllMightEntity) event.getEntity();
				if (!(animation = _datEntLivAllMightLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivAllMightLevel.setAnimation("undefined");
					_datEntLivAllMightLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof EnEntity) {
				EnEntity _datEntLivEnLevel = (EnEntity) event.getEntity();
				if (!(animation = _datEntLivEnLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivEnLevel.setAnimation("undefined");
					_datEntLivEnLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof BruceLeeEntity) {
				BruceLeeEntity _datEntLivBruceLeeLevel = (BruceLeeEntity) event.getEntity();
				if (!(animation = _datEntLivBruceLeeLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivBruceLeeLevel.setAnimation("undefined");
					_datEntLivBruceLeeLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof DaigoroBanjoEntity) {
				DaigoroBanjoEntity _datEntLivDaigoroBanjoLevel = (DaigoroBanjoEntity) event.getEntity();
				if (!(animation = _datEntLivDaigoroBanjoLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivDaigoroBanjoLevel.setAnimation("undefined");
					_datEntLivDaigoroBanjoLevel.animationprocedure = animation;
				}
			}
			// As in the other blocks, the cast comes right after a successful instanceof on the
			// same event entity, so it cannot fail at run time.
			if (event.getEntity() instanceof RepulsionVfxEntity) {
				RepulsionVfxEntity _datEntLivRepulsionVfxLevel = (RepulsionVfxEntity) event.getEntity();
				if (!(animation = _datEntLivRepulsionVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivRepulsionVfxLevel.setAnimation("undefined");
					_datEntLivRepulsionVfxLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof GaleVfxEntity) {
				GaleVfxEntity _datEntLivGaleVfxLevel = (GaleVfxEntity) event.getEntity();
				if (!(animation = _datEntLivGaleVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivGaleVfxLevel.setAnimation("undefined");
					_datEntLivGaleVfxLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof NewOrderVfxEntity) {
				NewOrderVfxEntity _datEntLivNewOrderVfxLevel = (NewOrderVfxEntity) event.getEntity();
				if (!(animation = _datEntLivNewOrderVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivNewOrderVfxLevel.setAnimation("undefined");
					_datEntLivNewOrderVfxLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FrostVfxEntity) {
				FrostVfxEntity _datEntLivFrostVfxLevel = (FrostVfxEntity) event.getEntity();
				if (!(animation = _datEntLivFrostVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivFrostVfxLevel.setAnimation("undefined");
					_datEntLivFrostVfxLevel.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FistVfxEntity) {
				FistVfxEntity _datEntLivFistVfxLevel = (FistVfxEntity) event.getEntity();
				if (!(animation = _datEntLivFistVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivFistVfxLevel.setAnimation("undefined");
					_datEntLivFistVfxLevel.animationprocedure = animation;
				}
			}
			// Each branch calls event.getEntity() again instead of caching it. The checks all read
			// the same entity for this event.
			if (event.getEntity() instanceof TongueEntity) {
				TongueEntity _datEntLivTongueLevel = (TongueEntity) event.getEntity();
				if (!(animation = _datEntLivTongueLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivTongueLevel.setAnimation("undefined");
					_datEntLivTongueLevel.animationprocedure = animation;
				}
			}
			// The CreationDollVfxModel renderer draws this type. The hand-off here only sets
			// animationprocedure and does not touch the model's bone rotation.
			if (event.getEntity() instanceof CreationDollVfxEntity) {
				CreationDollVfxEntity _datEntLivCreationDollVfxLevel = (CreationDollVfxEntity) event.getEntity();
				if (!(animation = _datEntLivCreationDollVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivCreationDollVfxLevel.setAnimation("undefined");
					_datEntLivCreationDollVfxLevel.animationprocedure = animation;
				}
			}
			// This is the last of the 53 checks; after it the handler returns with no result and
			// does not cancel the event.
			if (event.getEntity() instanceof HairRaiserVfxEntity) {
				HairRaiserVfxEntity _datEntLivHairRaiserVfxLevel = (HairRaiserVfxEntity) event.getEntity();
				if (!(animation = _datEntLivHairRaiserVfxLevel.getSyncedAnimation()).equals("undefined")) {
					_datEntLivHairRaiserVfxLevel.setAnimation("undefined");
					_datEntLivHairRaiserVfxLevel.animationprocedure = animation;
				}
			}
		}
	}
}
