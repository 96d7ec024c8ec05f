/*
 * Registers client-side geometry for a list of model classes by handing the game one pair per
 * class: a key read from the class's static LAYER_LOCATION field, and a supplier pointing at its
 * static createBodyLayer method. Forge collects these pairs when it raises the layer-definition
 * event during client startup. The suppliers run later, when the game builds its model set.
 * Renderers then fetch the baked parts by the same key, so a model class whose key is not
 * registered here cannot be baked.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.model.ModelAllMightBronzeAge;
import net.mcreator.quirksunchained.client.model.ModelAllMightSuit;
import net.mcreator.quirksunchained.client.model.ModelBakugoMob;
import net.mcreator.quirksunchained.client.model.ModelBakugoSuit;
import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBurden;
import net.mcreator.quirksunchained.client.model.ModelCurator;
import net.mcreator.quirksunchained.client.model.ModelDekuBetaSuit;
import net.mcreator.quirksunchained.client.model.ModelDeku_AlphaSuit;
import net.mcreator.quirksunchained.client.model.ModelEndeavourSuit;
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
import net.mcreator.quirksunchained.client.model.ModelGranTorinoSuit;
import net.mcreator.quirksunchained.client.model.ModelHawksSuit;
import net.mcreator.quirksunchained.client.model.ModelKudo;
import net.mcreator.quirksunchained.client.model.ModelLemillionSuit;
import net.mcreator.quirksunchained.client.model.ModelMuscularSuit;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.client.model.ModelRabbit;
import net.mcreator.quirksunchained.client.model.ModelReDestro;
import net.mcreator.quirksunchained.client.model.ModelReDestroFull;
import net.mcreator.quirksunchained.client.model.ModelReDestroMedium;
import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.client.model.ModelRifleBullet;
import net.mcreator.quirksunchained.client.model.ModelSlimBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelStainSuit;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.client.model.ModelTsuyu;
import net.mcreator.quirksunchained.client.model.ModelUAuniform;
import net.mcreator.quirksunchained.client.model.ModelUSJDeku;
import net.mcreator.quirksunchained.client.model.Modelkurogiri;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus is required because RegisterLayerDefinitions is a mod-bus event; on
 * the FORGE game bus this handler would never be called. Dist.CLIENT limits the subscription, and
 * with it the loading of these client-only model classes, to the client side, so dedicated servers
 * never touch them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModModels {
	/**
	 * Forge finds this method through the class annotation, so it must stay public and static with
	 * the event as its only parameter. Layers have to be registered here, inside the event, so
	 * that they exist by the time renderers look them up.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method references are not invoked here. The event stores them as suppliers, and the
		// game calls each createBodyLayer when it bakes models, so any work or failure inside
		// those methods happens then, not during this handler. Each line is independent of the
		// others.
		event.registerLayerDefinition(ModelRabbit.LAYER_LOCATION, ModelRabbit::createBodyLayer);
		event.registerLayerDefinition(ModelRifle.LAYER_LOCATION, ModelRifle::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightSuit.LAYER_LOCATION, ModelAllMightSuit::createBodyLayer);
		event.registerLayerDefinition(ModelReDestro.LAYER_LOCATION, ModelReDestro::createBodyLayer);
		event.registerLayerDefinition(ModelBakugoMob.LAYER_LOCATION, ModelBakugoMob::createBodyLayer);
		event.registerLayerDefinition(ModelEndeavourSuit.LAYER_LOCATION, ModelEndeavourSuit::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsRun.LAYER_LOCATION, ModelFireWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelTsuyu.LAYER_LOCATION, ModelTsuyu::createBodyLayer);
		event.registerLayerDefinition(ModelCurator.LAYER_LOCATION, ModelCurator::createBodyLayer);
		event.registerLayerDefinition(ModelDeku_AlphaSuit.LAYER_LOCATION, ModelDeku_AlphaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobe.LAYER_LOCATION, ModelPhoenixRobe::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsRun.LAYER_LOCATION, ModelFierceWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelGranTorinoSuit.LAYER_LOCATION, ModelGranTorinoSuit::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsFold.LAYER_LOCATION, ModelFierceWingsFold::createBodyLayer);
		event.registerLayerDefinition(ModelLemillionSuit.LAYER_LOCATION, ModelLemillionSuit::createBodyLayer);
		// ModelBasePlayer and ModelSlimBasePlayer get separate keys, as do the other full and slim
		// pairs below (FireBody and FireBodySlim, PhoenixRobe and PhoenixRobeSlim, StressMedium
		// and StressSlimMedium). Code that chooses between the two versions of a pair must
		// therefore have both registered and must request the matching key; this registration
		// shares no geometry within a pair.
		event.registerLayerDefinition(ModelBasePlayer.LAYER_LOCATION, ModelBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelSlimBasePlayer.LAYER_LOCATION, ModelSlimBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelStressFull.LAYER_LOCATION, ModelStressFull::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsDive.LAYER_LOCATION, ModelFierceWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrowRender.LAYER_LOCATION, ModelFireArrowRender::createBodyLayer);
		event.registerLayerDefinition(ModelFireBodySlim.LAYER_LOCATION, ModelFireBodySlim::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsDive.LAYER_LOCATION, ModelFireWingsDive::createBodyLayer);
		event.registerLayerDefinition(Modelkurogiri.LAYER_LOCATION, Modelkurogiri::createBodyLayer);
		event.registerLayerDefinition(ModelFeatherSword.LAYER_LOCATION, ModelFeatherSword::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrow.LAYER_LOCATION, ModelFireArrow::createBodyLayer);
		event.registerLayerDefinition(ModelFireWings.LAYER_LOCATION, ModelFireWings::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWings.LAYER_LOCATION, ModelFierceWings::createBodyLayer);
		event.registerLayerDefinition(ModelFrogForm.LAYER_LOCATION, ModelFrogForm::createBodyLayer);
		event.registerLayerDefinition(ModelGammaDeku.LAYER_LOCATION, ModelGammaDeku::createBodyLayer);
		event.registerLayerDefinition(ModelBurden.LAYER_LOCATION, ModelBurden::createBodyLayer);
		event.registerLayerDefinition(ModelReDestroMedium.LAYER_LOCATION, ModelReDestroMedium::createBodyLayer);
		event.registerLayerDefinition(ModelFireFist.LAYER_LOCATION, ModelFireFist::createBodyLayer);
		event.registerLayerDefinition(ModelRifleBullet.LAYER_LOCATION, ModelRifleBullet::createBodyLayer);
		event.registerLayerDefinition(ModelUSJDeku.LAYER_LOCATION, ModelUSJDeku::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobeSlim.LAYER_LOCATION, ModelPhoenixRobeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelDekuBetaSuit.LAYER_LOCATION, ModelDekuBetaSuit::createBodyLayer);
		event.registerLayerDefinition(ModelStainSuit.LAYER_LOCATION, ModelStainSuit::createBodyLayer);
		event.registerLayerDefinition(ModelKudo.LAYER_LOCATION, ModelKudo::createBodyLayer);
		event.registerLayerDefinition(ModelAllMightBronzeAge.LAYER_LOCATION, ModelAllMightBronzeAge::createBodyLayer);
		event.registerLayerDefinition(ModelHawksSuit.LAYER_LOCATION, ModelHawksSuit::createBodyLayer);
		event.registerLayerDefinition(ModelMuscularSuit.LAYER_LOCATION, ModelMuscularSuit::createBodyLayer);
		event.registerLayerDefinition(ModelFireBody.LAYER_LOCATION, ModelFireBody::createBodyLayer);
		event.registerLayerDefinition(ModelStressMedium.LAYER_LOCATION, ModelStressMedium::createBodyLayer);
		event.registerLayerDefinition(ModelStressSlimMedium.LAYER_LOCATION, ModelStressSlimMedium::createBodyLayer);
		event.registerLayerDefinition(ModelUAuniform.LAYER_LOCATION, ModelUAuniform::createBodyLayer);
		event.registerLayerDefinition(ModelBakugoSuit.LAYER_LOCATION, ModelBakugoSuit::createBodyLayer);
		// A newly added model class becomes usable only once a line like this one registers it.
		// The key its renderer asks for must equal the LAYER_LOCATION registered here, because
		// layer locations are compared by their model id together with their layer name.
		event.registerLayerDefinition(ModelReDestroFull.LAYER_LOCATION, ModelReDestroFull::createBodyLayer);
	}
}
