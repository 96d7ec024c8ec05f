/*
 * Gives the client's entity-model system a layer definition for each model class imported below,
 * by pairing that class's LAYER_LOCATION with a reference to its createBodyLayer factory. Forge
 * posts the registration event on the mod bus during client startup, and the single static
 * listener answers it with one call per class. Renderers built later look up these locations to
 * bake their model parts, so a class only becomes usable once its call here has run. The class
 * holds no fields or state of its own; its only input is the event object it is handed.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.model.ModelAirJetSuit;
import net.mcreator.quirksunchained.client.model.ModelAirSpike;
import net.mcreator.quirksunchained.client.model.ModelAllMight;
import net.mcreator.quirksunchained.client.model.ModelAllMightBronzeAge;
import net.mcreator.quirksunchained.client.model.ModelAllMightSuit;
import net.mcreator.quirksunchained.client.model.ModelBakugoMob;
import net.mcreator.quirksunchained.client.model.ModelBakugoSuit;
import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBigFist;
import net.mcreator.quirksunchained.client.model.ModelBigFistSlim;
import net.mcreator.quirksunchained.client.model.ModelBindingCloth;
import net.mcreator.quirksunchained.client.model.ModelBingingBallRender;
import net.mcreator.quirksunchained.client.model.ModelBubbleHead;
import net.mcreator.quirksunchained.client.model.ModelBurden;
import net.mcreator.quirksunchained.client.model.ModelCRC;
import net.mcreator.quirksunchained.client.model.ModelCaptianCelebrity;
import net.mcreator.quirksunchained.client.model.ModelCellophane;
import net.mcreator.quirksunchained.client.model.ModelChimera;
import net.mcreator.quirksunchained.client.model.ModelCrawler;
import net.mcreator.quirksunchained.client.model.ModelCurator;
import net.mcreator.quirksunchained.client.model.ModelDarkDeku;
import net.mcreator.quirksunchained.client.model.ModelDekuBetaSuit;
import net.mcreator.quirksunchained.client.model.ModelDeku_AlphaSuit;
import net.mcreator.quirksunchained.client.model.ModelElecplant;
import net.mcreator.quirksunchained.client.model.ModelElectricEel;
import net.mcreator.quirksunchained.client.model.ModelEn;
import net.mcreator.quirksunchained.client.model.ModelEndeavourSuit;
import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.client.model.ModelFeatherSword;
import net.mcreator.quirksunchained.client.model.ModelFierceWings;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsFold;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsRun;
import net.mcreator.quirksunchained.client.model.ModelFireArrow;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireBody;
import net.mcreator.quirksunchained.client.model.ModelFireBodySlim;
import net.mcreator.quirksunchained.client.model.ModelFireFist;
import net.mcreator.quirksunchained.client.model.ModelFireWings;
import net.mcreator.quirksunchained.client.model.ModelFireWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFireWingsRun;
import net.mcreator.quirksunchained.client.model.ModelFistBump;
import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.client.model.ModelFroppy;
import net.mcreator.quirksunchained.client.model.ModelFrostForm;
import net.mcreator.quirksunchained.client.model.ModelFrostFormSlim;
import net.mcreator.quirksunchained.client.model.ModelFullCowl;
import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.client.model.ModelGammaDeku;
import net.mcreator.quirksunchained.client.model.ModelGeten;
import net.mcreator.quirksunchained.client.model.ModelGranTorinoSuit;
import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningArms;
import net.mcreator.quirksunchained.client.model.ModelHardeningArmsSlim;
import net.mcreator.quirksunchained.client.model.ModelHardeningBody;
import net.mcreator.quirksunchained.client.model.ModelHardeningLegs;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelHawksSuit;
import net.mcreator.quirksunchained.client.model.ModelHumariseSuit;
import net.mcreator.quirksunchained.client.model.ModelIgnitionForm;
import net.mcreator.quirksunchained.client.model.ModelIgnitionFormSlim;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.client.model.ModelIngenium;
import net.mcreator.quirksunchained.client.model.ModelJetFeet;
import net.mcreator.quirksunchained.client.model.ModelJiro;
import net.mcreator.quirksunchained.client.model.ModelKirishima;
import net.mcreator.quirksunchained.client.model.ModelKudo;
import net.mcreator.quirksunchained.client.model.ModelKudoSuit;
import net.mcreator.quirksunchained.client.model.ModelLariat;
import net.mcreator.quirksunchained.client.model.ModelLemillionSuit;
import net.mcreator.quirksunchained.client.model.ModelMasterBeast;
import net.mcreator.quirksunchained.client.model.ModelMirko;
import net.mcreator.quirksunchained.client.model.ModelMonoma;
import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
import net.mcreator.quirksunchained.client.model.ModelMuscularSuit;
import net.mcreator.quirksunchained.client.model.ModelNagantSuit;
import net.mcreator.quirksunchained.client.model.ModelNejire;
import net.mcreator.quirksunchained.client.model.ModelOrca;
import net.mcreator.quirksunchained.client.model.ModelOverhaul;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.client.model.ModelRabbit;
import net.mcreator.quirksunchained.client.model.ModelReDestro;
import net.mcreator.quirksunchained.client.model.ModelReDestroFull;
import net.mcreator.quirksunchained.client.model.ModelReDestroMedium;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.client.model.ModelRifleBullet;
import net.mcreator.quirksunchained.client.model.ModelShiketsu;
import net.mcreator.quirksunchained.client.model.ModelShimura;
import net.mcreator.quirksunchained.client.model.ModelShoda;
import net.mcreator.quirksunchained.client.model.ModelShoto;
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelStainSuit;
import net.mcreator.quirksunchained.client.model.ModelStarStripe;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.client.model.ModelTigerBunny;
import net.mcreator.quirksunchained.client.model.ModelTokoyami;
import net.mcreator.quirksunchained.client.model.ModelTsuyu;
import net.mcreator.quirksunchained.client.model.ModelTwice;
import net.mcreator.quirksunchained.client.model.ModelUAUniformNew;
import net.mcreator.quirksunchained.client.model.ModelUAuniform;
import net.mcreator.quirksunchained.client.model.ModelUSJDeku;
import net.mcreator.quirksunchained.client.model.ModelUravity;
import net.mcreator.quirksunchained.client.model.ModelWaveLimbs;
import net.mcreator.quirksunchained.client.model.ModelWireArrow;
import net.mcreator.quirksunchained.client.model.Modelkurogiri;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus because layer-definition registration is posted there, not on
 * the game bus. A listener on the wrong bus would never be called, and every layer below would
 * then be missing. The client-only restriction keeps a dedicated server from loading this class,
 * so the client model classes imported here are never touched there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuirksunchainedModModels {

	// This method must stay static, because the subscriber annotation registers the class itself
	// and only static listener methods are found. Every model class that a renderer bakes needs
	// its LAYER_LOCATION registered here. Baking a location that has no definition throws while
	// renderers are being created, so a missing call breaks renderer setup for the whole client,
	// not one entity. Adding a model therefore takes one import and one call in this method.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call stores a supplier, not a built definition. createBodyLayer runs later, when
		// the layer roots are built, and again on every resource reload. It must therefore be a
		// static no-argument method that returns a LayerDefinition, and it should not rely on game
		// or world state. The order of these calls has no effect, since each definition is keyed
		// by its own location.
		event.registerLayerDefinition(ModelAirJetSuit.LAYER_LOCATION, ModelAirJetSuit::createBodyLayer);
		// Reading LAYER_LOCATION reads a static field whose value is an object, not a compile-time
		// constant. That read runs the model class's static initializer here if it has not run
		// yet. An exception thrown while such a class initializes therefore surfaces during this
		// event, as an initializer error, and not later when the entity first renders.
		event.registerLayerDefinition(ModelCaptianCelebrity.LAYER_LOCATION, ModelCaptianCelebrity::createBodyLayer);
		// ModelFierceWingsFold, ModelFierceWingsDive, ModelFierceWingsRun and ModelFierceWings are
		// four classes with four locations. Registering one never covers the others, so each needs
		// its own call.
		event.registerLayerDefinition(ModelFierceWingsFold.LAYER_LOCATION, ModelFierceWingsFold::createBodyLayer);
		// A method reference such as ModelFullCowlCharge::createBodyLayer is checked against the
		// supplier type when this class compiles. Renaming the factory, giving it a parameter or
		// changing its return type therefore breaks the build at this line instead of failing at
		// runtime.
		event.registerLayerDefinition(ModelFullCowlCharge.LAYER_LOCATION, ModelFullCowlCharge::createBodyLayer);
		// ModelBasePlayer and ModelSlimBasePlayer further down are separate classes with separate
		// locations. Both must be registered for either one to bake.
		event.registerLayerDefinition(ModelBasePlayer.LAYER_LOCATION, ModelBasePlayer::createBodyLayer);
		// The imports are sorted by name but these calls are not. A class's registration has to be
		// found by searching this method for its name, not by matching its place in the import
		// list.
		event.registerLayerDefinition(ModelTwice.LAYER_LOCATION, ModelTwice::createBodyLayer);
		// ModelStressFull, ModelStressMedium and ModelStressSlimMedium are three distinct classes,
		// each registered on its own.
		event.registerLayerDefinition(ModelStressFull.LAYER_LOCATION, ModelStressFull::createBodyLayer);
		// Each call names its class twice, once for the location and once for the factory, and
		// both must name the same class. If one class's location were paired with another class's
		// factory, the second class's parts would be built under the first class's key, and the
		// renderer baking that key would get the wrong shape.
		event.registerLayerDefinition(ModelShimura.LAYER_LOCATION, ModelShimura::createBodyLayer);
		event.registerLayerDefinition(ModelOverhaul.LAYER_LOCATION, ModelOverhaul::createBodyLayer);
		// ModelFireWingsDive, ModelFireWings and ModelFireWingsRun each carry their own location.
		// Dropping any one of these calls leaves that class unbakeable even though the others
		// still work.
		event.registerLayerDefinition(ModelFireWingsDive.LAYER_LOCATION, ModelFireWingsDive::createBodyLayer);
		// ModelBindingCloth here and ModelBingingBallRender further down are spelled differently
		// and are different classes. Each keeps its own call, and each reference must match its
		// class name letter for letter or the import will not resolve.
		event.registerLayerDefinition(ModelBindingCloth.LAYER_LOCATION, ModelBindingCloth::createBodyLayer);
		event.registerLayerDefinition(ModelFireWings.LAYER_LOCATION, ModelFireWings::createBodyLayer);
		event.registerLayerDefinition(ModelSteelBody.LAYER_LOCATION, ModelSteelBody::createBodyLayer);
		event.registerLayerDefinition(ModelGammaDeku.LAYER_LOCATION, ModelGammaDeku::createBodyLayer);
		event.registerLayerDefinition(ModelFireFist.LAYER_LOCATION, ModelFireFist::createBodyLayer);
		event.registerLayerDefinition(ModelIndomitableWill.LAYER_LOCATION, ModelIndomitableWill::createBodyLayer);
		// ModelRifleBullet here and ModelRifle further down each have a call of their own.
		// Referencing one class does not load or register the other's definition.
		event.registerLayerDefinition(ModelRifleBullet.LAYER_LOCATION, ModelRifleBullet::createBodyLayer);
		event.registerLayerDefinition(ModelHardening.LAYER_LOCATION, ModelHardening::createBodyLayer);
		// ModelDekuBetaSuit, ModelDeku_AlphaSuit, ModelDarkDeku, ModelGammaDeku and ModelUSJDeku
		// are five distinct classes with five distinct locations. The underscore in
		// ModelDeku_AlphaSuit is part of that class's name and has to be kept in both of its
		// references.
		event.registerLayerDefinition(ModelDekuBetaSuit.LAYER_LOCATION, ModelDekuBetaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelStainSuit.LAYER_LOCATION, ModelStainSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCrawler.LAYER_LOCATION, ModelCrawler::createBodyLayer);
		event.registerLayerDefinition(ModelWireArrow.LAYER_LOCATION, ModelWireArrow::createBodyLayer);
		// ModelFroppy here, and ModelTsuyu and ModelFrogForm further down, are three separate
		// registrations. Keeping one of them does not stand in for another, because each class
		// resolves only its own location.
		event.registerLayerDefinition(ModelFroppy.LAYER_LOCATION, ModelFroppy::createBodyLayer);
		event.registerLayerDefinition(ModelMirko.LAYER_LOCATION, ModelMirko::createBodyLayer);
		// ModelReDestroFull, ModelReDestro and ModelReDestroMedium are three separate
		// registrations. Each class resolves only its own location.
		event.registerLayerDefinition(ModelReDestroFull.LAYER_LOCATION, ModelReDestroFull::createBodyLayer);
		// ModelKudoSuit and ModelKudo on the next line are two classes. Each class can be baked
		// only if its own call is present, whichever of the two a renderer asks for.
		event.registerLayerDefinition(ModelKudoSuit.LAYER_LOCATION, ModelKudoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelKudo.LAYER_LOCATION, ModelKudo::createBodyLayer);
		event.registerLayerDefinition(ModelRabbit.LAYER_LOCATION, ModelRabbit::createBodyLayer);
		// ModelAllMightSuit here, ModelAllMight and ModelAllMightBronzeAge further down are three
		// independent entries. Editing or removing one call leaves the other two locations
		// registered as before.
		event.registerLayerDefinition(ModelAllMightSuit.LAYER_LOCATION, ModelAllMightSuit::createBodyLayer);
		event.registerLayerDefinition(ModelWaveLimbs.LAYER_LOCATION, ModelWaveLimbs::createBodyLayer);
		event.registerLayerDefinition(ModelDarkDeku.LAYER_LOCATION, ModelDarkDeku::createBodyLayer);
		event.registerLayerDefinition(ModelOrca.LAYER_LOCATION, ModelOrca::createBodyLayer);
		// ModelUAUniformNew and ModelUAuniform further down differ in letter case as well as in
		// suffix. Java names are case-sensitive, so each reference must keep its exact casing, and
		// the two must never be merged into one call.
		event.registerLayerDefinition(ModelUAUniformNew.LAYER_LOCATION, ModelUAUniformNew::createBodyLayer);
		event.registerLayerDefinition(ModelCurator.LAYER_LOCATION, ModelCurator::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningBody.LAYER_LOCATION, ModelHardeningBody::createBodyLayer);
		event.registerLayerDefinition(ModelLariat.LAYER_LOCATION, ModelLariat::createBodyLayer);
		// ModelRedRiotSlim and ModelRedRiot further down each need their own call, as do the other
		// Slim classes in this list. A Slim class whose call is removed fails to bake even when
		// its counterpart is still registered.
		event.registerLayerDefinition(ModelRedRiotSlim.LAYER_LOCATION, ModelRedRiotSlim::createBodyLayer);
		// ModelFireArrowRender and ModelFireArrow are distinct classes with distinct locations, so
		// both are registered.
		event.registerLayerDefinition(ModelFireArrowRender.LAYER_LOCATION, ModelFireArrowRender::createBodyLayer);
		event.registerLayerDefinition(ModelNagantSuit.LAYER_LOCATION, ModelNagantSuit::createBodyLayer);
		event.registerLayerDefinition(ModelNejire.LAYER_LOCATION, ModelNejire::createBodyLayer);
		// ModelHardenSpear is not one of the six Hardening classes grouped in the comment further
		// down, despite the similar name. It has its own location and needs its own call.
		event.registerLayerDefinition(ModelHardenSpear.LAYER_LOCATION, ModelHardenSpear::createBodyLayer);
		event.registerLayerDefinition(ModelIndomitableWillSlim.LAYER_LOCATION, ModelIndomitableWillSlim::createBodyLayer);
		// ModelElecplant here and ModelElectricEel further down are separate classes with separate
		// registrations, even though their names start alike.
		event.registerLayerDefinition(ModelElecplant.LAYER_LOCATION, ModelElecplant::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobeSlim.LAYER_LOCATION, ModelPhoenixRobeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelSteelBodySlim.LAYER_LOCATION, ModelSteelBodySlim::createBodyLayer);
		event.registerLayerDefinition(ModelAirSpike.LAYER_LOCATION, ModelAirSpike::createBodyLayer);
		// ModelBakugoSuit here and ModelBakugoMob a few lines down each register their own
		// location. A renderer that bakes one of them depends only on that one call.
		event.registerLayerDefinition(ModelBakugoSuit.LAYER_LOCATION, ModelBakugoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelShoto.LAYER_LOCATION, ModelShoto::createBodyLayer);
		event.registerLayerDefinition(ModelReDestro.LAYER_LOCATION, ModelReDestro::createBodyLayer);
		event.registerLayerDefinition(ModelChimera.LAYER_LOCATION, ModelChimera::createBodyLayer);
		event.registerLayerDefinition(ModelBakugoMob.LAYER_LOCATION, ModelBakugoMob::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsRun.LAYER_LOCATION, ModelFireWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelTsuyu.LAYER_LOCATION, ModelTsuyu::createBodyLayer);
		event.registerLayerDefinition(ModelHumariseSuit.LAYER_LOCATION, ModelHumariseSuit::createBodyLayer);
		// ModelHardeningArmsSlim is registered apart from ModelHardeningArms, and
		// ModelHardeningSlim apart from ModelHardening. ModelHardeningBody and ModelHardeningLegs
		// are also separate entries. Together these make six independent locations.
		event.registerLayerDefinition(ModelHardeningArmsSlim.LAYER_LOCATION, ModelHardeningArmsSlim::createBodyLayer);
		event.registerLayerDefinition(ModelLemillionSuit.LAYER_LOCATION, ModelLemillionSuit::createBodyLayer);
		event.registerLayerDefinition(ModelSlimBasePlayer.LAYER_LOCATION, ModelSlimBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelFullCowl.LAYER_LOCATION, ModelFullCowl::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsDive.LAYER_LOCATION, ModelFierceWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelKirishima.LAYER_LOCATION, ModelKirishima::createBodyLayer);
		// ModelFireBodySlim and ModelFireBody further down follow the same pairing as the other
		// Slim classes. The slim call registers nothing for the plain class, and the plain call
		// registers nothing for the slim one.
		event.registerLayerDefinition(ModelFireBodySlim.LAYER_LOCATION, ModelFireBodySlim::createBodyLayer);
		// Modelkurogiri has a lowercase letter after the Model prefix, unlike the other classes
		// here. The reference must keep that exact spelling, because Java would read a capitalised
		// form as a different class that is not imported.
		event.registerLayerDefinition(Modelkurogiri.LAYER_LOCATION, Modelkurogiri::createBodyLayer);
		event.registerLayerDefinition(ModelFeatherSword.LAYER_LOCATION, ModelFeatherSword::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWings.LAYER_LOCATION, ModelFierceWings::createBodyLayer);
		event.registerLayerDefinition(ModelBingingBallRender.LAYER_LOCATION, ModelBingingBallRender::createBodyLayer);
		event.registerLayerDefinition(ModelUSJDeku.LAYER_LOCATION, ModelUSJDeku::createBodyLayer);
		event.registerLayerDefinition(ModelAllMight.LAYER_LOCATION, ModelAllMight::createBodyLayer);
		event.registerLayerDefinition(ModelTokoyami.LAYER_LOCATION, ModelTokoyami::createBodyLayer);
		event.registerLayerDefinition(ModelHawksSuit.LAYER_LOCATION, ModelHawksSuit::createBodyLayer);
		// ModelMuscularSuit here, and ModelMuscular and ModelMuscularSlim further down, are three
		// separate entries. Each needs its own call for its class to bake.
		event.registerLayerDefinition(ModelMuscularSuit.LAYER_LOCATION, ModelMuscularSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCellophane.LAYER_LOCATION, ModelCellophane::createBodyLayer);
		event.registerLayerDefinition(ModelRifle.LAYER_LOCATION, ModelRifle::createBodyLayer);
		event.registerLayerDefinition(ModelEngine.LAYER_LOCATION, ModelEngine::createBodyLayer);
		event.registerLayerDefinition(ModelEndeavourSuit.LAYER_LOCATION, ModelEndeavourSuit::createBodyLayer);
		event.registerLayerDefinition(ModelDeku_AlphaSuit.LAYER_LOCATION, ModelDeku_AlphaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobe.LAYER_LOCATION, ModelPhoenixRobe::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsRun.LAYER_LOCATION, ModelFierceWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelGranTorinoSuit.LAYER_LOCATION, ModelGranTorinoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningSlim.LAYER_LOCATION, ModelHardeningSlim::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningLegs.LAYER_LOCATION, ModelHardeningLegs::createBodyLayer);
		event.registerLayerDefinition(ModelGeten.LAYER_LOCATION, ModelGeten::createBodyLayer);
		event.registerLayerDefinition(ModelShiketsu.LAYER_LOCATION, ModelShiketsu::createBodyLayer);
		// This is the plain counterpart of ModelRedRiotSlim, which is registered much earlier.
		// Because order does not matter, the distance between the two calls has no effect. Each
		// must still be present.
		event.registerLayerDefinition(ModelRedRiot.LAYER_LOCATION, ModelRedRiot::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningArms.LAYER_LOCATION, ModelHardeningArms::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrow.LAYER_LOCATION, ModelFireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelFrogForm.LAYER_LOCATION, ModelFrogForm::createBodyLayer);
		event.registerLayerDefinition(ModelUravity.LAYER_LOCATION, ModelUravity::createBodyLayer);
		event.registerLayerDefinition(ModelCRC.LAYER_LOCATION, ModelCRC::createBodyLayer);
		event.registerLayerDefinition(ModelBurden.LAYER_LOCATION, ModelBurden::createBodyLayer);
		event.registerLayerDefinition(ModelIngenium.LAYER_LOCATION, ModelIngenium::createBodyLayer);
		// ModelReDestroMedium completes the three ReDestro registrations. Its location is used
		// only when a renderer bakes this class, and it is resolved only through this call.
		event.registerLayerDefinition(ModelReDestroMedium.LAYER_LOCATION, ModelReDestroMedium::createBodyLayer);
		// ModelFullCowlChargeSlim, ModelFullCowlCharge and ModelFullCowl are three separate
		// registrations. Each must stay in this method for its class to bake.
		event.registerLayerDefinition(ModelFullCowlChargeSlim.LAYER_LOCATION, ModelFullCowlChargeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelShoda.LAYER_LOCATION, ModelShoda::createBodyLayer);
		event.registerLayerDefinition(ModelJiro.LAYER_LOCATION, ModelJiro::createBodyLayer);
		event.registerLayerDefinition(ModelTigerBunny.LAYER_LOCATION, ModelTigerBunny::createBodyLayer);
		event.registerLayerDefinition(ModelStarStripe.LAYER_LOCATION, ModelStarStripe::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightBronzeAge.LAYER_LOCATION, ModelAllMightBronzeAge::createBodyLayer);
		// ModelEn is a short name that also appears as part of longer ones such as
		// ModelEndeavourSuit. A search for this call is most exact when it uses the whole
		// ModelEn.LAYER_LOCATION text.
		event.registerLayerDefinition(ModelEn.LAYER_LOCATION, ModelEn::createBodyLayer);
		event.registerLayerDefinition(ModelFireBody.LAYER_LOCATION, ModelFireBody::createBodyLayer);
		event.registerLayerDefinition(ModelMonoma.LAYER_LOCATION, ModelMonoma::createBodyLayer);
		event.registerLayerDefinition(ModelStressMedium.LAYER_LOCATION, ModelStressMedium::createBodyLayer);
		event.registerLayerDefinition(ModelMuscularSlim.LAYER_LOCATION, ModelMuscularSlim::createBodyLayer);
		event.registerLayerDefinition(ModelStressSlimMedium.LAYER_LOCATION, ModelStressSlimMedium::createBodyLayer);
		// ModelUAuniform is the lowercase-u class paired with ModelUAUniformNew above. Its call is
		// independent, so renaming or removing either class affects only its own line and import.
		event.registerLayerDefinition(ModelUAuniform.LAYER_LOCATION, ModelUAuniform::createBodyLayer);
		event.registerLayerDefinition(ModelMuscular.LAYER_LOCATION, ModelMuscular::createBodyLayer);
		// ModelBigFist and ModelBigFistSlim sit next to each other here, but being adjacent does
		// not link them. Each call registers only the location of the class it names.
		event.registerLayerDefinition(ModelBigFist.LAYER_LOCATION, ModelBigFist::createBodyLayer);
		event.registerLayerDefinition(ModelBigFistSlim.LAYER_LOCATION, ModelBigFistSlim::createBodyLayer);
		event.registerLayerDefinition(ModelBubbleHead.LAYER_LOCATION, ModelBubbleHead::createBodyLayer);
		event.registerLayerDefinition(ModelElectricEel.LAYER_LOCATION, ModelElectricEel::createBodyLayer);
		event.registerLayerDefinition(ModelFistBump.LAYER_LOCATION, ModelFistBump::createBodyLayer);
		// ModelFrostForm and ModelFrostFormSlim, like ModelIgnitionForm and ModelIgnitionFormSlim
		// just below, are plain and slim pairs. Each of the four needs its own call, because one
		// class's definition is never looked up under another class's location.
		event.registerLayerDefinition(ModelFrostForm.LAYER_LOCATION, ModelFrostForm::createBodyLayer);
		event.registerLayerDefinition(ModelFrostFormSlim.LAYER_LOCATION, ModelFrostFormSlim::createBodyLayer);
		event.registerLayerDefinition(ModelIgnitionForm.LAYER_LOCATION, ModelIgnitionForm::createBodyLayer);
		event.registerLayerDefinition(ModelIgnitionFormSlim.LAYER_LOCATION, ModelIgnitionFormSlim::createBodyLayer);
		event.registerLayerDefinition(ModelJetFeet.LAYER_LOCATION, ModelJetFeet::createBodyLayer);
		// New registrations can simply be appended after this call. A search of this method for
		// the class name first shows whether that class is already registered, since the unsorted
		// list makes a repeat easy to miss.
		event.registerLayerDefinition(ModelMasterBeast.LAYER_LOCATION, ModelMasterBeast::createBodyLayer);
	}
}
