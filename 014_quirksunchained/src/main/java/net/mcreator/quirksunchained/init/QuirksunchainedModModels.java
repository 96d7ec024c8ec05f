/*
 * Registers the layer definitions of the mod's client model classes so the game can later bake
 * those models into parts for renderers. Forge fires registerLayerDefinitions on the mod event bus
 * during client loading, and only on the physical client. Each call inside pairs a model class's
 * static LAYER_LOCATION with a reference to its static createBodyLayer factory. No geometry is
 * built here: the factories run later, when the game builds its entity model set, and renderers
 * then look a model up by that same location. The class keeps no state, and the calls inside do
 * not depend on one another's order.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
import net.mcreator.quirksunchained.client.model.ModelAllMight;
import net.mcreator.quirksunchained.client.model.ModelAllMightBronzeAge;
import net.mcreator.quirksunchained.client.model.ModelAllMightSuit;
import net.mcreator.quirksunchained.client.model.ModelBakugoMob;
import net.mcreator.quirksunchained.client.model.ModelBakugoSuit;
import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBingingBallRender;
import net.mcreator.quirksunchained.client.model.ModelBurden;
import net.mcreator.quirksunchained.client.model.ModelCellophane;
import net.mcreator.quirksunchained.client.model.ModelChimera;
import net.mcreator.quirksunchained.client.model.ModelCrawler;
import net.mcreator.quirksunchained.client.model.ModelCurator;
import net.mcreator.quirksunchained.client.model.ModelDekuBetaSuit;
import net.mcreator.quirksunchained.client.model.ModelDeku_AlphaSuit;
import net.mcreator.quirksunchained.client.model.ModelElecplant;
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
import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.client.model.ModelIngenium;
import net.mcreator.quirksunchained.client.model.ModelKirishima;
import net.mcreator.quirksunchained.client.model.ModelKudoSuit;
import net.mcreator.quirksunchained.client.model.ModelLariat;
import net.mcreator.quirksunchained.client.model.ModelLemillionSuit;
import net.mcreator.quirksunchained.client.model.ModelMirko;
import net.mcreator.quirksunchained.client.model.ModelMonoma;
import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSuit;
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
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelStainSuit;
import net.mcreator.quirksunchained.client.model.ModelStarStripe;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.client.model.ModelTigerBunny;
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
 * Bus.MOD is required because EntityRenderersEvent.RegisterLayerDefinitions is posted on the mod
 * event bus; on the FORGE bus this handler would never be called. value = Dist.CLIENT keeps the
 * class from being registered on a dedicated server, where the client-only model classes it refers
 * to are not present and loading them would fail.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuirksunchainedModModels {
	// Registering a class through the subscriber annotation picks up only its static methods, so
	// this handler must stay static. The parameter type alone decides which event it receives.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call stores a Supplier of LayerDefinition under a ModelLayerLocation. The method
		// reference is not invoked here but only when the model set is built, so createBodyLayer
		// must be a static no-argument method returning a LayerDefinition. A model whose location
		// is missing from this list has no definition to bake, and baking fails for it.
		event.registerLayerDefinition(ModelReDestro.LAYER_LOCATION, ModelReDestro::createBodyLayer);
		event.registerLayerDefinition(ModelChimera.LAYER_LOCATION, ModelChimera::createBodyLayer);
		event.registerLayerDefinition(ModelBakugoMob.LAYER_LOCATION, ModelBakugoMob::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsRun.LAYER_LOCATION, ModelFireWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelTsuyu.LAYER_LOCATION, ModelTsuyu::createBodyLayer);
		// ModelHardeningArmsSlim and ModelHardeningArms further down are separate classes with
		// separate locations, so each needs its own line. Removing one line leaves only that model
		// without a definition.
		event.registerLayerDefinition(ModelHardeningArmsSlim.LAYER_LOCATION, ModelHardeningArmsSlim::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsFold.LAYER_LOCATION, ModelFierceWingsFold::createBodyLayer);
		event.registerLayerDefinition(ModelLemillionSuit.LAYER_LOCATION, ModelLemillionSuit::createBodyLayer);
		// ModelBasePlayer and ModelSlimBasePlayer each carry their own LAYER_LOCATION. Each must
		// be registered here before it can be baked.
		event.registerLayerDefinition(ModelBasePlayer.LAYER_LOCATION, ModelBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelSlimBasePlayer.LAYER_LOCATION, ModelSlimBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelTwice.LAYER_LOCATION, ModelTwice::createBodyLayer);
		// ModelStressFull, ModelStressMedium and ModelStressSlimMedium further down are three
		// distinct entries under three locations. Dropping any one line leaves only that variant
		// without a definition.
		event.registerLayerDefinition(ModelStressFull.LAYER_LOCATION, ModelStressFull::createBodyLayer);
		event.registerLayerDefinition(ModelShimura.LAYER_LOCATION, ModelShimura::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsDive.LAYER_LOCATION, ModelFierceWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelKirishima.LAYER_LOCATION, ModelKirishima::createBodyLayer);
		event.registerLayerDefinition(ModelOverhaul.LAYER_LOCATION, ModelOverhaul::createBodyLayer);
		event.registerLayerDefinition(ModelFireBodySlim.LAYER_LOCATION, ModelFireBodySlim::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsDive.LAYER_LOCATION, ModelFireWingsDive::createBodyLayer);
		// Modelkurogiri is the class name as imported, lower-case k included. Renaming the class
		// means changing both the import and this line.
		event.registerLayerDefinition(Modelkurogiri.LAYER_LOCATION, Modelkurogiri::createBodyLayer);
		event.registerLayerDefinition(ModelFeatherSword.LAYER_LOCATION, ModelFeatherSword::createBodyLayer);
		event.registerLayerDefinition(ModelFireWings.LAYER_LOCATION, ModelFireWings::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWings.LAYER_LOCATION, ModelFierceWings::createBodyLayer);
		// ModelSteelBody and ModelSteelBodySlim near the end are independent registrations. Each
		// line covers only the class it names.
		event.registerLayerDefinition(ModelSteelBody.LAYER_LOCATION, ModelSteelBody::createBodyLayer);
		event.registerLayerDefinition(ModelGammaDeku.LAYER_LOCATION, ModelGammaDeku::createBodyLayer);
		// Entries are keyed by location, so each class here relies on its LAYER_LOCATION differing
		// from those on every other line.
		event.registerLayerDefinition(ModelBingingBallRender.LAYER_LOCATION, ModelBingingBallRender::createBodyLayer);
		event.registerLayerDefinition(ModelFireFist.LAYER_LOCATION, ModelFireFist::createBodyLayer);
		// ModelIndomitableWill here and ModelIndomitableWillSlim further down are two classes, and
		// each is registered once.
		event.registerLayerDefinition(ModelIndomitableWill.LAYER_LOCATION, ModelIndomitableWill::createBodyLayer);
		// ModelRifleBullet and ModelRifle, registered further down, are independent entries. Each
		// line covers only the class it names.
		event.registerLayerDefinition(ModelRifleBullet.LAYER_LOCATION, ModelRifleBullet::createBodyLayer);
		event.registerLayerDefinition(ModelHardening.LAYER_LOCATION, ModelHardening::createBodyLayer);
		event.registerLayerDefinition(ModelUSJDeku.LAYER_LOCATION, ModelUSJDeku::createBodyLayer);
		event.registerLayerDefinition(ModelDekuBetaSuit.LAYER_LOCATION, ModelDekuBetaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelStainSuit.LAYER_LOCATION, ModelStainSuit::createBodyLayer);
		event.registerLayerDefinition(ModelAllMight.LAYER_LOCATION, ModelAllMight::createBodyLayer);
		event.registerLayerDefinition(ModelHawksSuit.LAYER_LOCATION, ModelHawksSuit::createBodyLayer);
		event.registerLayerDefinition(ModelMuscularSuit.LAYER_LOCATION, ModelMuscularSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCellophane.LAYER_LOCATION, ModelCellophane::createBodyLayer);
		event.registerLayerDefinition(ModelCrawler.LAYER_LOCATION, ModelCrawler::createBodyLayer);
		event.registerLayerDefinition(ModelWireArrow.LAYER_LOCATION, ModelWireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelMirko.LAYER_LOCATION, ModelMirko::createBodyLayer);
		// ModelReDestroFull sits with ModelReDestro at the top and ModelReDestroMedium below as
		// three separate entries under three locations.
		event.registerLayerDefinition(ModelReDestroFull.LAYER_LOCATION, ModelReDestroFull::createBodyLayer);
		event.registerLayerDefinition(ModelKudoSuit.LAYER_LOCATION, ModelKudoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelRabbit.LAYER_LOCATION, ModelRabbit::createBodyLayer);
		event.registerLayerDefinition(ModelRifle.LAYER_LOCATION, ModelRifle::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightSuit.LAYER_LOCATION, ModelAllMightSuit::createBodyLayer);
		event.registerLayerDefinition(ModelWaveLimbs.LAYER_LOCATION, ModelWaveLimbs::createBodyLayer);
		event.registerLayerDefinition(ModelEngine.LAYER_LOCATION, ModelEngine::createBodyLayer);
		event.registerLayerDefinition(ModelOrca.LAYER_LOCATION, ModelOrca::createBodyLayer);
		// ModelUAUniformNew and ModelUAuniform near the end are two distinct imported classes, and
		// each is registered once here.
		event.registerLayerDefinition(ModelUAUniformNew.LAYER_LOCATION, ModelUAUniformNew::createBodyLayer);
		event.registerLayerDefinition(ModelEndeavourSuit.LAYER_LOCATION, ModelEndeavourSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCurator.LAYER_LOCATION, ModelCurator::createBodyLayer);
		event.registerLayerDefinition(ModelDeku_AlphaSuit.LAYER_LOCATION, ModelDeku_AlphaSuit::createBodyLayer);
		// ModelPhoenixRobe and ModelPhoenixRobeSlim further down are separate entries, so both
		// lines are needed for both models to be baked.
		event.registerLayerDefinition(ModelPhoenixRobe.LAYER_LOCATION, ModelPhoenixRobe::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsRun.LAYER_LOCATION, ModelFierceWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelGranTorinoSuit.LAYER_LOCATION, ModelGranTorinoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningSlim.LAYER_LOCATION, ModelHardeningSlim::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningBody.LAYER_LOCATION, ModelHardeningBody::createBodyLayer);
		event.registerLayerDefinition(ModelLariat.LAYER_LOCATION, ModelLariat::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningLegs.LAYER_LOCATION, ModelHardeningLegs::createBodyLayer);
		event.registerLayerDefinition(ModelRedRiotSlim.LAYER_LOCATION, ModelRedRiotSlim::createBodyLayer);
		// ModelFireArrowRender here and ModelFireArrow a few lines below are separate classes with
		// their own locations, so both lines are needed.
		event.registerLayerDefinition(ModelFireArrowRender.LAYER_LOCATION, ModelFireArrowRender::createBodyLayer);
		event.registerLayerDefinition(ModelGeten.LAYER_LOCATION, ModelGeten::createBodyLayer);
		event.registerLayerDefinition(ModelShiketsu.LAYER_LOCATION, ModelShiketsu::createBodyLayer);
		event.registerLayerDefinition(ModelNejire.LAYER_LOCATION, ModelNejire::createBodyLayer);
		event.registerLayerDefinition(ModelRedRiot.LAYER_LOCATION, ModelRedRiot::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningArms.LAYER_LOCATION, ModelHardeningArms::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrow.LAYER_LOCATION, ModelFireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelFrogForm.LAYER_LOCATION, ModelFrogForm::createBodyLayer);
		event.registerLayerDefinition(ModelUravity.LAYER_LOCATION, ModelUravity::createBodyLayer);
		event.registerLayerDefinition(ModelBurden.LAYER_LOCATION, ModelBurden::createBodyLayer);
		event.registerLayerDefinition(ModelIngenium.LAYER_LOCATION, ModelIngenium::createBodyLayer);
		event.registerLayerDefinition(ModelHardenSpear.LAYER_LOCATION, ModelHardenSpear::createBodyLayer);
		// Moving any of these lines up or down changes nothing, because each call only adds its
		// own keyed entry and reads nothing that another call wrote.
		event.registerLayerDefinition(ModelReDestroMedium.LAYER_LOCATION, ModelReDestroMedium::createBodyLayer);
		event.registerLayerDefinition(ModelIndomitableWillSlim.LAYER_LOCATION, ModelIndomitableWillSlim::createBodyLayer);
		event.registerLayerDefinition(ModelShoda.LAYER_LOCATION, ModelShoda::createBodyLayer);
		event.registerLayerDefinition(ModelElecplant.LAYER_LOCATION, ModelElecplant::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobeSlim.LAYER_LOCATION, ModelPhoenixRobeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelTigerBunny.LAYER_LOCATION, ModelTigerBunny::createBodyLayer);
		event.registerLayerDefinition(ModelStarStripe.LAYER_LOCATION, ModelStarStripe::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightBronzeAge.LAYER_LOCATION, ModelAllMightBronzeAge::createBodyLayer);
		event.registerLayerDefinition(ModelSteelBodySlim.LAYER_LOCATION, ModelSteelBodySlim::createBodyLayer);
		// ModelFireBody pairs with ModelFireBodySlim registered earlier. Each is an entry of its
		// own.
		event.registerLayerDefinition(ModelFireBody.LAYER_LOCATION, ModelFireBody::createBodyLayer);
		event.registerLayerDefinition(ModelMonoma.LAYER_LOCATION, ModelMonoma::createBodyLayer);
		event.registerLayerDefinition(ModelStressMedium.LAYER_LOCATION, ModelStressMedium::createBodyLayer);
		event.registerLayerDefinition(ModelStressSlimMedium.LAYER_LOCATION, ModelStressSlimMedium::createBodyLayer);
		event.registerLayerDefinition(ModelUAuniform.LAYER_LOCATION, ModelUAuniform::createBodyLayer);
		event.registerLayerDefinition(ModelAirSpike.LAYER_LOCATION, ModelAirSpike::createBodyLayer);
		event.registerLayerDefinition(ModelMuscular.LAYER_LOCATION, ModelMuscular::createBodyLayer);
		// This is the last registration. A new model class needs an import above and one line of
		// this same form in this method, and nothing else in this class changes. Because the
		// method only stores suppliers, an error inside any createBodyLayer shows up when the
		// model set is built, not while this event runs.
		event.registerLayerDefinition(ModelBakugoSuit.LAYER_LOCATION, ModelBakugoSuit::createBodyLayer);
	}
}
