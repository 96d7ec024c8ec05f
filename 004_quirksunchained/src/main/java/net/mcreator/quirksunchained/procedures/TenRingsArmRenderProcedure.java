/*
 * Takes over drawing of the first-person arm on the client when the WearableChest item in the
 * player's capability data is TECH_RINGS. On each RenderArmEvent it builds a base PlayerModel and
 * resets its state. It then cancels the event and draws the player's skin arm on a fresh slim or
 * wide model, followed by up to three right-ring and three left-ring overlays chosen by the
 * TenRingsRight and TenRingsLeft counts. Each layer is a separately baked model whose arm parts
 * take their state from the base model. All layers draw only the side the event names, using the
 * event's pose stack, buffer source and packed light.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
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
 * Client-only subscriber, so the static handler below is registered on the Forge event bus without
 * any manual registration, and never on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class TenRingsArmRenderProcedure {
	/**
	 * Fires once for each arm render, and hands the event's player to the shared logic as the
	 * entity whose capability data decides what is drawn.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Both arguments are required, since all drawing needs the event's pose stack, buffers and
	 * light. A null entity or event returns before any model is built.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// The cast holds because the only caller that supplies an event passes a RenderArmEvent;
		// any other Event type would throw here.
		RenderArmEvent _evt = (RenderArmEvent) event;
		// A fresh renderer-provider context is assembled from the client singletons on every call,
		// and each model below is baked through it.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = mc.m_91290_();
		Entity _evtEntity = _evt.getPlayer();
		PlayerRenderer render = (PlayerRenderer) (Object) dis.<AbstractClientPlayer>m_114382_(_evt.getPlayer());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		MultiBufferSource bufferSource = _evt.getMultiBufferSource();
		int packedLight = _evt.getPackedLight();
		PoseStack poseStack = _evt.getPoseStack();
		// The base model is never drawn. It only carries the arm state that every drawn layer
		// copies, so the field resets and the m_6973_ call must come before those copies.
		PlayerModel<AbstractClientPlayer> model = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
		model.f_102608_ = 0.0F;
		model.f_102817_ = false;
		model.f_102818_ = 0.0F;
		// Called with the player and all-zero arguments; afterwards the f_104203_ value of both
		// arm parts is forced back to zero.
		model.m_6973_(_evt.getPlayer(), 0, 0, 0, 0, 0);
		model.f_102812_.f_104203_ = 0.0F;
		model.f_102811_.f_104203_ = 0.0F;
		HumanoidArm arm = _evt.getArm();
		// If the player lacks the capability, orElse supplies a new default PlayerVariables, so
		// the check falls through and vanilla draws the arm unchanged.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest).m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
			// Cancelling only inside this branch means the vanilla arm is suppressed exactly when
			// this code draws a replacement, which avoids drawing the arm twice.
			_evt.setCanceled(true);
			// Starts from the default texture so a value is always set. It is replaced below only
			// when m_135820_ returns non-null for the player's m_108560_ string.
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// Entities that are not AbstractClientPlayer fall back to the default texture string,
			// which this check then tests.
			if (ResourceLocation.m_135820_(
					_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
				_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString()
						: "kleiders_custom_renderer:textures/entities/default.png");
			}
			// The model type follows m_108564_. For example, "slim" bakes layer f_171166_ with
			// true, and any other value, or a non-client player, bakes f_171162_ with false.
			PlayerModel<AbstractClientPlayer> newModel = new PlayerModel(
					context.m_174023_(((_evtEntity instanceof AbstractClientPlayer) && ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim")) ? ModelLayers.f_171166_ : ModelLayers.f_171162_),
					(_evtEntity instanceof AbstractClientPlayer) ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false);
			// The freshly baked model's arms take their state from the reset base model, so the
			// drawn skin arm matches it.
			newModel.f_102812_.m_104315_(model.f_102812_);
			newModel.f_102811_.m_104315_(model.f_102811_);
			// Only the arm named by the event is drawn. f_102812_ serves LEFT and f_102811_ serves
			// RIGHT, and the ring layers below follow the same split.
			if (arm == HumanoidArm.LEFT)
				newModel.f_102812_.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			else
				newModel.f_102811_.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
			// The thresholds stack, so a TenRingsRight of 2 draws the right1 and right2 overlays
			// but not right3. A value of 0 or below draws no right overlay.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight) >= 1) {
				// A fixed path string, so the fallback to the default texture is used only if
				// m_135820_ rejects it.
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright1.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsright1.png");
				}
				// A new overlay model is baked for every layer, using ModelTenRingsRender's own
				// layer rather than a player layer.
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				// Both overlay arms copy from the base model, so each ring layer lines up with the
				// skin arm drawn above it.
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				// The right-ring layers use the same side switch as the base arm, so they are
				// drawn on whichever arm the event names.
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
			// The capability is read again for each threshold, and each read with no capability
			// falls back to a new default instance.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight) >= 2) {
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright2.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsright2.png");
				}
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
			// This is the third right stage, drawn after stages one and two so it sits on top of
			// them in submission order.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight) >= 3) {
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright3.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsright3.png");
				}
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
			// Left-ring overlays are drawn after all right-ring ones. With TenRingsLeft at 1 and
			// TenRingsRight at 3, the order is skin, right1, right2, right3, left1.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft) >= 1) {
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft1.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsleft1.png");
				}
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
			// Reached only with TenRingsLeft at least 2, and it adds the left2 texture over left1.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft) >= 2) {
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft2.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsleft2.png");
				}
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
			// This is the last layer, so with both counts at 3 the event's arm gets seven textured
			// passes in total.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft) >= 3) {
				ResourceLocation _texture1 = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft3.png") != null) {
					_texture1 = new ResourceLocation("quirksunchained:textures/entities/tenringsleft3.png");
				}
				ModelTenRingsRender newModel1 = new ModelTenRingsRender<>(
						context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
				newModel1.LeftArm.m_104315_(model.f_102812_);
				newModel1.RightArm.m_104315_(model.f_102811_);
				if (arm == HumanoidArm.LEFT)
					newModel1.LeftArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
				else
					newModel1.RightArm.m_104301_(poseStack, bufferSource.m_6299_(RenderType.m_110470_(_texture1)), packedLight, OverlayTexture.f_118083_);
			}
		}
	}
}
