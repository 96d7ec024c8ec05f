/*
 * Draws an engine look over players whose quirk is Engine, either directly or as the active quirk
 * under Copy, on each client living-entity render event. A base skin renderer with an empty
 * texture and no layers is drawn first so that its model holds this frame's pose. Each extra model
 * then copies head, body, arm and leg poses from that base model before it is drawn with its own
 * texture. The engine texture is chosen by state: the recipro effect first, then the Engine flag,
 * then idle. A blank skin pass and a slim or wide base-player model with the player's own skin
 * follow, and six pieces of the event renderer's model are hidden last.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the client-side Forge event bus, so it never runs on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class EngineRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's own entity is passed as the target, so the quirk checks and the drawing both
		// apply to the entity being rendered.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// With a null event the private execute returns at its first guard, so this overload draws
		// nothing.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both the event and the entity are needed, because every step below reads the renderer,
		// pose stack, buffers and light from the event.
		if (entity == null || event == null)
			return;
		// The cast holds because the only non-null event comes from onEventTriggered, which
		// receives a RenderLivingEvent.
		RenderLivingEvent evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher erd = Minecraft.m_91087_().m_91290_();
		// Builds a fresh renderer context on each call from the client's dispatcher, item and
		// block renderers, resources, model set and font, so that models can be baked from layer
		// locations.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(erd, mc.m_91291_(), mc.m_91289_(), erd.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();
		// The same PlayerRenderer-and-not-KleidersIgnoreCancel test guards every later read of
		// renderer, so renderer is non-null wherever it is used.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim arms are used only when a client player's skin model name is "slim". Any other
			// entity gets the wide model.
			KleidersSkinRenderer newRenderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false, texture);
			renderer = newRenderer;
			// Layers are cleared so this pass draws only the posed body with the empty texture,
			// and nothing is layered on top of it.
			newRenderer.clearLayers();
			// Rendering here poses this renderer's model for the current frame. The later copy
			// calls read that pose, so this call must come before them.
			newRenderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}
		// Reads the player-variables capability and falls back to a fresh PlayerVariables when it
		// is absent. Quirk "Engine" passes, and so does Quirk "Copy" with CopyActiveQuirk
		// "Engine".
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Engine") || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Engine")
				&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy"))) {
			// The recipro effect takes priority over the Engine flag. Only one of the three engine
			// textures is drawn per frame.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()) : false) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The default texture is kept only when the string fails to parse as a
					// resource location. A missing image file does not trigger the fallback.
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/enginerecipro.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/enginerecipro.png");
					}
					// Bakes the engine model from its registered layer through the context built
					// above.
					ModelEngine<LivingEntity> newModel = new ModelEngine<>(context.m_174023_(ModelEngine.LAYER_LOCATION));
					// Copies each vanilla limb pose onto the matching part, so the engine geometry
					// moves with the player's animation.
					newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
					// The push here is matched by the pop after the draw, so the scale below does
					// not carry over into later draws on this pose stack.
					poseStack.m_85836_();
					// Shrinks the model uniformly to 0.9375 on every axis.
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					// Must stay paired with the push above, or the stack stays scaled for the rest
					// of the frame.
					poseStack.m_85849_();
				}
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Engine) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engineon.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/engineon.png");
					}
					ModelEngine<LivingEntity> newModel = new ModelEngine<>(context.m_174023_(ModelEngine.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engine.png") != null) {
					texture = new ResourceLocation("quirksunchained:textures/entities/engine.png");
				}
				ModelEngine<LivingEntity> newModel = new ModelEngine<>(context.m_174023_(ModelEngine.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
				newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
				newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
				newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
				newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
				newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();
			}
			// Draws a skin-renderer pass with the blank texture. This pass runs for every engine
			// state, after the engine model.
			if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/blank.png") != null) {
					texture = new ResourceLocation("quirksunchained:textures/entities/blank.png");
				}
				(new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false, texture)).m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
			}
			// Chooses the base-player model shape from the same "slim" skin test that the first
			// pass used, so the arm widths match.
			if (evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false) {
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Uses the player's own skin texture location. A non-player falls back to the
					// default texture string.
					if (ResourceLocation.m_135820_(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
						texture = new ResourceLocation(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
					}
					ModelBasePlayerSlim<LivingEntity> newModel = new ModelBasePlayerSlim<>(context.m_174023_(ModelBasePlayerSlim.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
					texture = new ResourceLocation(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
				}
				ModelBasePlayer<LivingEntity> newModel = new ModelBasePlayer<>(context.m_174023_(ModelBasePlayer.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(renderer.m_7200_().f_102814_);
				newModel.RightLeg.m_104315_(renderer.m_7200_().f_102813_);
				newModel.LeftArm.m_104315_(renderer.m_7200_().f_102812_);
				newModel.RightArm.m_104315_(renderer.m_7200_().f_102811_);
				newModel.Body.m_104315_(renderer.m_7200_().f_102810_);
				newModel.Head.m_104315_(renderer.m_7200_().f_102808_);
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				(new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();
			}
			// Hides pieces of the event renderer's own model by the index numbers 6, 7, 10, 11, 8
			// and 9. Each hide is guarded separately by the same renderer test.
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 6);
			}
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 7);
			}
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 10);
			}
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 11);
			}
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 8);
			}
			if (evt.getRenderer() instanceof PlayerRenderer playerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				KleidersSkinRenderer.hidePlayerModelPiece(playerRenderer.m_7200_(), 9);
			}
		}
	}
}
