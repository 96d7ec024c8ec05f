/*
 * Registers the geometry of this mod's client-side models with Forge, so that renderers can later
 * bake each one by its layer location. Forge fires EntityRenderersEvent.RegisterLayerDefinitions
 * on the mod event bus during client startup. The single handler answers by pairing each model
 * class's LAYER_LOCATION with a supplier of its createBodyLayer definition. No state is kept here:
 * the event collects the pairs, and the suppliers only run later, when the game builds its model
 * set on resource load. A model class that is not listed here has no layer definition, so baking
 * its location fails.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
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
import net.mcreator.quirksunchained.client.model.ModelHawksSuit;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.client.model.ModelIngenium;
import net.mcreator.quirksunchained.client.model.ModelKudo;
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
import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.client.model.ModelRifleBullet;
import net.mcreator.quirksunchained.client.model.ModelShiketsu;
import net.mcreator.quirksunchained.client.model.ModelShimura;
import net.mcreator.quirksunchained.client.model.ModelShoda;
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelStainSuit;
import net.mcreator.quirksunchained.client.model.ModelStarStripe;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.client.model.ModelTsuyu;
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
 * The MOD bus is required because registering layer definitions is a mod-lifecycle event; a
 * handler on the Forge bus would never receive it. Limiting the subscriber to Dist.CLIENT keeps
 * this class from being subscribed on a dedicated server. Client rendering classes, such as the
 * model types referenced below, cannot be loaded there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class QuirksunchainedModModels {
	// The handler must stay public static, because the annotation-based subscriber registers the
	// class itself rather than an instance, so only static handlers are found. The parameter type
	// alone decides which event this method receives.
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each call pairs a ModelLayerLocation with a Supplier of LayerDefinition. The method
		// reference is not invoked here, so createBodyLayer must be a static, argument-free method
		// whose mesh is built only when layers are built. The order of these calls carries no
		// meaning, since definitions are looked up by location rather than by position.
		event.registerLayerDefinition(ModelReDestro.LAYER_LOCATION, ModelReDestro::createBodyLayer);
		event.registerLayerDefinition(ModelChimera.LAYER_LOCATION, ModelChimera::createBodyLayer);
		event.registerLayerDefinition(ModelBakugoMob.LAYER_LOCATION, ModelBakugoMob::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsRun.LAYER_LOCATION, ModelFireWingsRun::createBodyLayer);
		// As a worked case, the pair stored here maps ModelTsuyu.LAYER_LOCATION to
		// ModelTsuyu::createBodyLayer. When the model set is built, that supplier is called once
		// to produce the definition. Any later bake of that same location reuses the stored
		// definition rather than calling the supplier again.
		event.registerLayerDefinition(ModelTsuyu.LAYER_LOCATION, ModelTsuyu::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsFold.LAYER_LOCATION, ModelFierceWingsFold::createBodyLayer);
		event.registerLayerDefinition(ModelLemillionSuit.LAYER_LOCATION, ModelLemillionSuit::createBodyLayer);
		// The base and slim player models are separate entries. Each class's LAYER_LOCATION is
		// registered on its own, and nothing here derives one variant's layer from the other's.
		// Removing either line therefore leaves only that variant without a definition.
		event.registerLayerDefinition(ModelBasePlayer.LAYER_LOCATION, ModelBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelSlimBasePlayer.LAYER_LOCATION, ModelSlimBasePlayer::createBodyLayer);
		// Three related classes are spread through the list: ModelStressFull here, and
		// ModelStressMedium and ModelStressSlimMedium near the end. Grouping them would change
		// nothing, because every entry is independent of its neighbours.
		event.registerLayerDefinition(ModelStressFull.LAYER_LOCATION, ModelStressFull::createBodyLayer);
		event.registerLayerDefinition(ModelShimura.LAYER_LOCATION, ModelShimura::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsDive.LAYER_LOCATION, ModelFierceWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelOverhaul.LAYER_LOCATION, ModelOverhaul::createBodyLayer);
		// ModelFireBodySlim is registered here, while ModelFireBody is much further down. A
		// maintainer checking that both variants exist should search by class name rather than
		// relying on the lines being next to each other.
		event.registerLayerDefinition(ModelFireBodySlim.LAYER_LOCATION, ModelFireBodySlim::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsDive.LAYER_LOCATION, ModelFireWingsDive::createBodyLayer);
		event.registerLayerDefinition(Modelkurogiri.LAYER_LOCATION, Modelkurogiri::createBodyLayer);
		event.registerLayerDefinition(ModelFeatherSword.LAYER_LOCATION, ModelFeatherSword::createBodyLayer);
		event.registerLayerDefinition(ModelFireWings.LAYER_LOCATION, ModelFireWings::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWings.LAYER_LOCATION, ModelFierceWings::createBodyLayer);
		event.registerLayerDefinition(ModelGammaDeku.LAYER_LOCATION, ModelGammaDeku::createBodyLayer);
		event.registerLayerDefinition(ModelBingingBallRender.LAYER_LOCATION, ModelBingingBallRender::createBodyLayer);
		event.registerLayerDefinition(ModelFireFist.LAYER_LOCATION, ModelFireFist::createBodyLayer);
		event.registerLayerDefinition(ModelIndomitableWill.LAYER_LOCATION, ModelIndomitableWill::createBodyLayer);
		// ModelRifleBullet and ModelRifle are registered as two unrelated entries. Neither
		// registration brings in the other's geometry, so each class must have its own line for
		// its layer to be bakeable.
		event.registerLayerDefinition(ModelRifleBullet.LAYER_LOCATION, ModelRifleBullet::createBodyLayer);
		event.registerLayerDefinition(ModelUSJDeku.LAYER_LOCATION, ModelUSJDeku::createBodyLayer);
		event.registerLayerDefinition(ModelDekuBetaSuit.LAYER_LOCATION, ModelDekuBetaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelStainSuit.LAYER_LOCATION, ModelStainSuit::createBodyLayer);
		event.registerLayerDefinition(ModelHawksSuit.LAYER_LOCATION, ModelHawksSuit::createBodyLayer);
		event.registerLayerDefinition(ModelMuscularSuit.LAYER_LOCATION, ModelMuscularSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCellophane.LAYER_LOCATION, ModelCellophane::createBodyLayer);
		event.registerLayerDefinition(ModelCrawler.LAYER_LOCATION, ModelCrawler::createBodyLayer);
		event.registerLayerDefinition(ModelWireArrow.LAYER_LOCATION, ModelWireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelMirko.LAYER_LOCATION, ModelMirko::createBodyLayer);
		// ModelReDestroFull is the second of three similarly named classes, with ModelReDestro at
		// the top and ModelReDestroMedium further down. Each is a distinct class with its own
		// location field, so each needs its own registration.
		event.registerLayerDefinition(ModelReDestroFull.LAYER_LOCATION, ModelReDestroFull::createBodyLayer);
		event.registerLayerDefinition(ModelRabbit.LAYER_LOCATION, ModelRabbit::createBodyLayer);
		event.registerLayerDefinition(ModelRifle.LAYER_LOCATION, ModelRifle::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightSuit.LAYER_LOCATION, ModelAllMightSuit::createBodyLayer);
		event.registerLayerDefinition(ModelWaveLimbs.LAYER_LOCATION, ModelWaveLimbs::createBodyLayer);
		event.registerLayerDefinition(ModelEngine.LAYER_LOCATION, ModelEngine::createBodyLayer);
		event.registerLayerDefinition(ModelOrca.LAYER_LOCATION, ModelOrca::createBodyLayer);
		event.registerLayerDefinition(ModelUAUniformNew.LAYER_LOCATION, ModelUAUniformNew::createBodyLayer);
		event.registerLayerDefinition(ModelEndeavourSuit.LAYER_LOCATION, ModelEndeavourSuit::createBodyLayer);
		event.registerLayerDefinition(ModelCurator.LAYER_LOCATION, ModelCurator::createBodyLayer);
		event.registerLayerDefinition(ModelDeku_AlphaSuit.LAYER_LOCATION, ModelDeku_AlphaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobe.LAYER_LOCATION, ModelPhoenixRobe::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsRun.LAYER_LOCATION, ModelFierceWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelGranTorinoSuit.LAYER_LOCATION, ModelGranTorinoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelLariat.LAYER_LOCATION, ModelLariat::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrowRender.LAYER_LOCATION, ModelFireArrowRender::createBodyLayer);
		event.registerLayerDefinition(ModelGeten.LAYER_LOCATION, ModelGeten::createBodyLayer);
		event.registerLayerDefinition(ModelShiketsu.LAYER_LOCATION, ModelShiketsu::createBodyLayer);
		event.registerLayerDefinition(ModelNejire.LAYER_LOCATION, ModelNejire::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrow.LAYER_LOCATION, ModelFireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelFrogForm.LAYER_LOCATION, ModelFrogForm::createBodyLayer);
		event.registerLayerDefinition(ModelUravity.LAYER_LOCATION, ModelUravity::createBodyLayer);
		event.registerLayerDefinition(ModelBurden.LAYER_LOCATION, ModelBurden::createBodyLayer);
		event.registerLayerDefinition(ModelIngenium.LAYER_LOCATION, ModelIngenium::createBodyLayer);
		event.registerLayerDefinition(ModelReDestroMedium.LAYER_LOCATION, ModelReDestroMedium::createBodyLayer);
		// ModelIndomitableWillSlim is registered well after ModelIndomitableWill. Slim and regular
		// variants in this list never share a line, so deleting one never affects the other.
		event.registerLayerDefinition(ModelIndomitableWillSlim.LAYER_LOCATION, ModelIndomitableWillSlim::createBodyLayer);
		event.registerLayerDefinition(ModelShoda.LAYER_LOCATION, ModelShoda::createBodyLayer);
		event.registerLayerDefinition(ModelElecplant.LAYER_LOCATION, ModelElecplant::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobeSlim.LAYER_LOCATION, ModelPhoenixRobeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelKudo.LAYER_LOCATION, ModelKudo::createBodyLayer);
		event.registerLayerDefinition(ModelStarStripe.LAYER_LOCATION, ModelStarStripe::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightBronzeAge.LAYER_LOCATION, ModelAllMightBronzeAge::createBodyLayer);
		event.registerLayerDefinition(ModelFireBody.LAYER_LOCATION, ModelFireBody::createBodyLayer);
		event.registerLayerDefinition(ModelMonoma.LAYER_LOCATION, ModelMonoma::createBodyLayer);
		event.registerLayerDefinition(ModelStressMedium.LAYER_LOCATION, ModelStressMedium::createBodyLayer);
		event.registerLayerDefinition(ModelStressSlimMedium.LAYER_LOCATION, ModelStressSlimMedium::createBodyLayer);
		event.registerLayerDefinition(ModelUAuniform.LAYER_LOCATION, ModelUAuniform::createBodyLayer);
		event.registerLayerDefinition(ModelAirSpike.LAYER_LOCATION, ModelAirSpike::createBodyLayer);
		event.registerLayerDefinition(ModelMuscular.LAYER_LOCATION, ModelMuscular::createBodyLayer);
		// To add a model, import its class and append one more line in this form. Its position in
		// the list does not matter, but the class must expose a static LAYER_LOCATION and a
		// static, no-argument createBodyLayer returning a LayerDefinition, or this line will not
		// compile.
		event.registerLayerDefinition(ModelBakugoSuit.LAYER_LOCATION, ModelBakugoSuit::createBodyLayer);
	}
}
