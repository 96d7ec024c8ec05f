/*
 * Wires the mod's player-attached models into the client renderer through two Forge events.
 * registerLayerDefs pairs each model's layer location with its createBodyLayer supplier, which the
 * game calls later to build the geometry. registerLayers then receives the resulting baked model
 * set and attaches a fixed list of render layers to every player skin renderer, passing that set
 * to each layer. The two handlers share no fields and connect only through the layer locations, so
 * a model must be registered in the first before any layer can bake it from the set handed to the
 * second.
 */
package net.mcreator.quirksunchained;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelBindingCloth;
import net.mcreator.quirksunchained.client.model.ModelBingingBallRender;
import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.client.model.ModelFierceWings;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsFold;
import net.mcreator.quirksunchained.client.model.ModelFierceWingsRun;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireWings;
import net.mcreator.quirksunchained.client.model.ModelFireWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFireWingsRun;
import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningArms;
import net.mcreator.quirksunchained.client.model.ModelHardeningArmsSlim;
import net.mcreator.quirksunchained.client.model.ModelHardeningBody;
import net.mcreator.quirksunchained.client.model.ModelHardeningHead;
import net.mcreator.quirksunchained.client.model.ModelHardeningLegs;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWill;
import net.mcreator.quirksunchained.client.model.ModelIndomitableWillSlim;
import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
import net.mcreator.quirksunchained.client.model.ModelPeachyKeen;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.client.model.ModelRabbit;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod bus and only for Dist.CLIENT, so these handlers never run on a dedicated
 * server, where the renderer and model classes cannot be loaded.
 */
@Mod.EventBusSubscriber(modid = "quirksunchained", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {
	/**
	 * Forge calls this with the player skin renderers already built, so the layers are attached to
	 * those existing renderer instances rather than registered by entity type.
	 */
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.AddLayers event) {

		// This set is built from the definitions registered in registerLayerDefs, plus the game's
		// own. If a layer constructor bakes a location that was never registered, the set throws
		// and the catch below stops the loop at that skin.
		EntityModelSet entitymodels = event.getEntityModels();

		// One try wraps the whole loop. An exception on any skin, including the cast below, ends
		// the loop there, so later skins receive no layers. The error is only printed and loading
		// carries on.
		try {
			// Each name maps to one renderer. In vanilla the names are default and slim, which is
			// why many models below come in a plain and a Slim variant.
			for (String rendererName : event.getSkins()) {
				// Every skin renderer is assumed to be a PlayerRenderer, because the layers are
				// typed against PlayerModel.
				PlayerRenderer renderer = (PlayerRenderer) event.getSkin(rendererName);
				// All twenty-four layers are added to every skin in this order. A layer decides per
				// frame whether it draws anything. EngineRenderer and FierceWingsRenderer, for
				// example, draw nothing unless the player's quirk matches, so a layer that does
				// not apply costs only that check.
				renderer.m_115326_(new MuscularRenderer<>((RenderLayerParent) renderer, entitymodels));
				// The raw RenderLayerParent cast drops the renderer's type arguments, so the
				// diamond on each layer can infer its own parameters without an exact match. The
				// cast is unchecked and adds no runtime check beyond the PlayerRenderer cast
				// above.
				renderer.m_115326_(new OFARenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new SteelRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new HardeningRenderer<>((RenderLayerParent) renderer, entitymodels));
				// Every layer is built with new inside the loop, so the default and slim renderers
				// each own separate layer objects and no layer instance is shared between skins.
				renderer.m_115326_(new PermeationRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new TenRingRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new WearableRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new BingingRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new AirCannonsRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new FrogRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new RifleRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new RabbitRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new EngineRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new StressRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new BloodcurdleRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new HellflameRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new FierceWingsRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new BigFistRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new ElectricEelRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new FrostRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new IgnitionRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new JetRenderer<>((RenderLayerParent) renderer, entitymodels));
				renderer.m_115326_(new MasterBeastRenderer<>((RenderLayerParent) renderer, entitymodels));
				// If this or any earlier constructor throws, the current skin keeps only the
				// layers added before the failure, because the loop exits mid-skin rather than
				// rolling back.
				renderer.m_115326_(new NewOrderRenderer<>((RenderLayerParent) renderer, entitymodels));
			}
		} catch (Exception e) {
			// The trace goes to standard error, not a logger, and the handler returns normally, so
			// the mod loader sees no failure and the game starts with the layers it has.
			e.printStackTrace();
		}
	}

	/**
	 * Forge fires this before the model set is baked and before AddLayers, so every location the
	 * layers need already has a definition when registerLayers runs.
	 */
	@SubscribeEvent
	public static void registerLayerDefs(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each method reference is stored as a supplier. createBodyLayer is not run here but
		// later, when the game builds its model roots, so errors inside it surface then.
		event.registerLayerDefinition(ModelMuscular.LAYER_LOCATION, ModelMuscular::createBodyLayer);
		event.registerLayerDefinition(ModelMuscularSlim.LAYER_LOCATION, ModelMuscularSlim::createBodyLayer);
		event.registerLayerDefinition(ModelFullCowlCharge.LAYER_LOCATION, ModelFullCowlCharge::createBodyLayer);
		// The slim variants use their own locations, so a skin's slim layer can be looked up
		// separately from the default one.
		event.registerLayerDefinition(ModelFullCowlChargeSlim.LAYER_LOCATION,
				ModelFullCowlChargeSlim::createBodyLayer);
		event.registerLayerDefinition(ModelHardenSpear.LAYER_LOCATION, ModelHardenSpear::createBodyLayer);
		event.registerLayerDefinition(ModelSteelBody.LAYER_LOCATION, ModelSteelBody::createBodyLayer);
		event.registerLayerDefinition(ModelSteelBodySlim.LAYER_LOCATION, ModelSteelBodySlim::createBodyLayer);
		event.registerLayerDefinition(ModelHardening.LAYER_LOCATION, ModelHardening::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningSlim.LAYER_LOCATION, ModelHardeningSlim::createBodyLayer);
		// The hardening model is also split into arms, body, head and legs, each with its own
		// location. Only the arms part has a slim variant, which fits slim skins differing from
		// default ones only in arm width.
		event.registerLayerDefinition(ModelHardeningArms.LAYER_LOCATION, ModelHardeningArms::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningArmsSlim.LAYER_LOCATION, ModelHardeningArmsSlim::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningBody.LAYER_LOCATION, ModelHardeningBody::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningHead.LAYER_LOCATION, ModelHardeningHead::createBodyLayer);
		event.registerLayerDefinition(ModelHardeningLegs.LAYER_LOCATION, ModelHardeningLegs::createBodyLayer);
		event.registerLayerDefinition(ModelRedRiot.LAYER_LOCATION, ModelRedRiot::createBodyLayer);
		event.registerLayerDefinition(ModelRedRiotSlim.LAYER_LOCATION, ModelRedRiotSlim::createBodyLayer);
		event.registerLayerDefinition(ModelPeachyKeen.LAYER_LOCATION, ModelPeachyKeen::createBodyLayer);
		event.registerLayerDefinition(ModelTenRingsRender.LAYER_LOCATION, ModelTenRingsRender::createBodyLayer);
		event.registerLayerDefinition(ModelBindingCloth.LAYER_LOCATION, ModelBindingCloth::createBodyLayer);
		event.registerLayerDefinition(ModelBingingBallRender.LAYER_LOCATION, ModelBingingBallRender::createBodyLayer);
		event.registerLayerDefinition(ModelAirSpike.LAYER_LOCATION, ModelAirSpike::createBodyLayer);
		event.registerLayerDefinition(ModelFrogForm.LAYER_LOCATION, ModelFrogForm::createBodyLayer);
		event.registerLayerDefinition(ModelRifle.LAYER_LOCATION, ModelRifle::createBodyLayer);
		event.registerLayerDefinition(ModelRabbit.LAYER_LOCATION, ModelRabbit::createBodyLayer);
		event.registerLayerDefinition(ModelEngine.LAYER_LOCATION, ModelEngine::createBodyLayer);
		// The base player models get their own locations, separate from the vanilla player layers,
		// in a default and a slim form like the other player-shaped models here.
		event.registerLayerDefinition(ModelBasePlayer.LAYER_LOCATION, ModelBasePlayer::createBodyLayer);
		event.registerLayerDefinition(ModelBasePlayerSlim.LAYER_LOCATION, ModelBasePlayerSlim::createBodyLayer);
		// Only the medium stress stage registers a slim counterpart. The full stage has a single
		// location that serves both skins.
		event.registerLayerDefinition(ModelStressMedium.LAYER_LOCATION, ModelStressMedium::createBodyLayer);
		event.registerLayerDefinition(ModelStressSlimMedium.LAYER_LOCATION, ModelStressSlimMedium::createBodyLayer);
		event.registerLayerDefinition(ModelStressFull.LAYER_LOCATION, ModelStressFull::createBodyLayer);
		// Like the other Slim pairs, this one gives slim skins their own definition under a
		// separate location.
		event.registerLayerDefinition(ModelIndomitableWill.LAYER_LOCATION, ModelIndomitableWill::createBodyLayer);
		event.registerLayerDefinition(ModelIndomitableWillSlim.LAYER_LOCATION,
				ModelIndomitableWillSlim::createBodyLayer);
		event.registerLayerDefinition(ModelFireArrowRender.LAYER_LOCATION, ModelFireArrowRender::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobe.LAYER_LOCATION, ModelPhoenixRobe::createBodyLayer);
		event.registerLayerDefinition(ModelPhoenixRobeSlim.LAYER_LOCATION, ModelPhoenixRobeSlim::createBodyLayer);
		// Each wing pose is a separate location and definition. Fire wings register three poses:
		// base, dive and run.
		event.registerLayerDefinition(ModelFireWings.LAYER_LOCATION, ModelFireWings::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsDive.LAYER_LOCATION, ModelFireWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelFireWingsRun.LAYER_LOCATION, ModelFireWingsRun::createBodyLayer);
		// Fierce wings register four poses. Fold exists only for fierce wings and has no fire-wing
		// counterpart.
		event.registerLayerDefinition(ModelFierceWings.LAYER_LOCATION, ModelFierceWings::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsDive.LAYER_LOCATION, ModelFierceWingsDive::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsRun.LAYER_LOCATION, ModelFierceWingsRun::createBodyLayer);
		event.registerLayerDefinition(ModelFierceWingsFold.LAYER_LOCATION, ModelFierceWingsFold::createBodyLayer);

	}
}
