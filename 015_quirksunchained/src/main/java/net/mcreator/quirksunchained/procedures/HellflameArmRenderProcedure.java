/*
 * Draws extra first-person arm overlays during RenderArmEvent, one layer for each of three
 * capability states: FireArrowAmount above 0, FireBody and PhoenixRobe. Each call builds a
 * renderer context and a fresh reference PlayerModel, sets that model's fields and arm parts to
 * constant values, and then works through the active layers. For each layer it builds the overlay
 * model, hands it the reference arm parts and renders only the arm the event names, into the
 * event's buffers with the event's light. The FireBody and PhoenixRobe layers each pick a slim or
 * a wide model from the player's m_108564_ value.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireBody;
import net.mcreator.quirksunchained.client.model.ModelFireBodySlim;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the client side only, so the handler below is called for each RenderArmEvent the
 * client posts and is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HellflameArmRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(net.minecraftforge.client.event.RenderArmEvent event) {
		// The private overload needs the event itself, because the pose stack, buffer source,
		// packed light and arm all come from it.
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Nothing is drawn if either argument is null; otherwise the event is used as a RenderArmEvent
	 * from here on.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderArmEvent _evt = (RenderArmEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		Entity _evtEntity = _evt.getPlayer();
		PlayerRenderer playerRenderer = (PlayerRenderer) dis.m_114382_(_evt.getPlayer());
		// The context is rebuilt on every call, so context.m_174023_ is queried again for the
		// reference model and for each overlay model created below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = _evt.getMultiBufferSource();
		int packedLight = _evt.getPackedLight();
		_evt.getPoseStack();
		// The reference model is built new each time and is not taken from the player's renderer.
		// Its fields are set to constants and m_6973_ is called with all-zero floats. Only after
		// that are both arm parts' f_104203_ zeroed, so those assignments override whatever
		// m_6973_ wrote to them.
		PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<AbstractClientPlayer>(context.m_174023_(ModelLayers.f_171162_), false);
		playerModel.f_102608_ = 0;
		playerModel.f_102817_ = false;
		playerModel.f_102818_ = 0;
		playerModel.m_6973_(_evt.getPlayer(), 0f, 0f, 0f, 0f, 0f);
		playerModel.f_102811_.f_104203_ = 0;
		playerModel.f_102812_.f_104203_ = 0;
		HumanoidArm arm = _evt.getArm();
		// Each of the three tests reads the capability on its own, and orElse supplies a new
		// PlayerVariables when the entity has none. The tests don't exclude each other, so with
		// several active the arrow, body and robe layers are drawn one after another over the same
		// arm.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).FireArrowAmount > 0) {
			// The texture starts at the default path and switches to the mod's own texture only
			// when m_135820_ returns non-null for that string. Every layer below repeats this
			// choice.
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firearrow.png") != null)
				_texture = new ResourceLocation("quirksunchained:textures/entities/firearrow.png");
			ModelFireArrowRender newModel = new ModelFireArrowRender<>(context.m_174023_(ModelFireArrowRender.LAYER_LOCATION));
			// LeftArm receives f_102812_ and RightArm receives f_102811_ through m_104315_ before
			// one of them is rendered, so both overlay arms start from the reference model's
			// constant arm state.
			newModel.LeftArm.m_104315_(playerModel.f_102812_);
			newModel.RightArm.m_104315_(playerModel.f_102811_);
			// Only the overlay arm that matches the event's arm is rendered, with
			// OverlayTexture.f_118083_. Any arm value other than LEFT draws RightArm.
			if (arm == HumanoidArm.LEFT)
				newModel.LeftArm.m_104301_(_evt.getPoseStack(),
						bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
						OverlayTexture.f_118083_);
			else
				newModel.RightArm.m_104301_(_evt.getPoseStack(),
						bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
						OverlayTexture.f_118083_);
		}
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).FireBody) {
			// The slim model is used only when the event's player is an AbstractClientPlayer whose
			// m_108564_ equals "slim". Any other string or entity type falls through to the wide
			// ModelFireBody branch.
			if ((_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108564_().equals("slim") : false)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firebody.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/firebody.png");
				ModelFireBodySlim newModel = new ModelFireBodySlim<>(context.m_174023_(ModelFireBodySlim.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
			} else {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firebody.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/firebody.png");
				ModelFireBody newModel = new ModelFireBody<>(context.m_174023_(ModelFireBody.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
			}
		}
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).PhoenixRobe) {
			// This uses the same slim test as the FireBody layer, choosing between
			// ModelPhoenixRobeSlim and ModelPhoenixRobe, with the phoenixrobe texture in both
			// branches.
			if ((_evtEntity instanceof AbstractClientPlayer _player ? _player.m_108564_().equals("slim") : false)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
				ModelPhoenixRobeSlim newModel = new ModelPhoenixRobeSlim<>(context.m_174023_(ModelPhoenixRobeSlim.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
			} else {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null)
					_texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
				ModelPhoenixRobe newModel = new ModelPhoenixRobe<>(context.m_174023_(ModelPhoenixRobe.LAYER_LOCATION));
				newModel.LeftArm.m_104315_(playerModel.f_102812_);
				newModel.RightArm.m_104315_(playerModel.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel.LeftArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
				else
					newModel.RightArm.m_104301_(_evt.getPoseStack(),
							bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight,
							OverlayTexture.f_118083_);
			}
		}
	}
}
