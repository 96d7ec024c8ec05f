/*
 * Draws the stress-form look for players on the client each time a living entity renders. A
 * temporary skin renderer first draws the player with an empty texture so that its model holds the
 * current pose. The stored form then decides what to add: Light draws a second skin, Medium draws
 * that skin plus a slim or wide medium model, and Full cancels the pre-render and draws the full
 * model. Medium and Full copy each body part's pose from the temporary renderer, so that renderer
 * must be built before the form branches run. A living entity with the effect tested below gets
 * none of the stress visuals.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client-side event bus, so the subscriber below only runs in a client.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class StressRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * With no event the guard below returns at once, so a call through this entry point draws
	 * nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Every later step needs the event's renderer, pose stack and buffers, so a missing event
		// or entity ends the call here.
		if (event == null || entity == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A new renderer context is built on every call from the client's current dispatcher and
		// shared render resources; the renderers created below use it and are not kept between
		// frames.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(),
				mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		RenderLivingEvent renderLivingEvent = ((RenderLivingEvent) event);
		Entity render = ((RenderLivingEvent) event).getEntity();
		PoseStack poseStack = ((RenderLivingEvent) event).getPoseStack();
		// Stays null unless the event's renderer is a player renderer not marked to ignore
		// cancels; the Medium and Full branches read its model only under that same test, which
		// keeps them from reaching a null.
		KleidersSkinRenderer playerRendererTemp = null;

		// Render an empty skin first so its posed model can be copied onto the stress models below
		if (renderLivingEvent.getRenderer() instanceof PlayerRenderer
				&& !(renderLivingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// A non-player counts as wide-armed; a player counts as slim only when its model name
			// equals "slim".
			var slim = render instanceof AbstractClientPlayer ? ((AbstractClientPlayer) render).m_108564_().equals("slim") : false;
			var skinTexture = texture;
			playerRendererTemp = (new KleidersSkinRenderer(context, slim, skinTexture));
			{
				KleidersSkinRenderer skin = playerRendererTemp;
				// Layers are removed first, so only the base model is drawn with the empty
				// texture.
				skin.clearLayers();
				// Drawing with the entity's yaw, the partial tick and the event's stack, buffers
				// and light leaves this renderer's model posed for the current frame, and the
				// later branches copy that pose.
				skin.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
						((RenderLivingEvent) event).getEntity().m_146908_(),
						((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
						((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
			}
		}
		// Every stress visual is skipped for a living entity with this effect; an entity that is
		// not living passes this test.
		if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19609_))) {
			// The form is read from the player variables; without the capability a fresh default
			// set is compared instead, and each later branch reads it again the same way.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Light")) {
				if (renderLivingEvent.getRenderer() instanceof PlayerRenderer
						&& !(renderLivingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The mod's texture replaces the default one unless this call returns null for
					// the path.
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null)
						texture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					var slim = render instanceof AbstractClientPlayer ? ((AbstractClientPlayer) render).m_108564_().equals("slim") : false;
					var skinTexture = texture;
					// Light adds only a second full skin with its own texture, drawn with the same
					// pose and transforms as the player; no custom model is involved.
					var skin = (new KleidersSkinRenderer(context, slim, skinTexture));
					skin.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
							((RenderLivingEvent) event).getEntity().m_146908_(),
							((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
							((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Medium")) {
				if (renderLivingEvent.getRenderer() instanceof PlayerRenderer
						&& !(renderLivingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stresslight.png") != null)
						texture = new ResourceLocation("quirksunchained:textures/entities/stresslight.png");
					var slim = render instanceof AbstractClientPlayer ? ((AbstractClientPlayer) render).m_108564_().equals("slim") : false;
					var skinTexture = texture;
					var skin = (new KleidersSkinRenderer(context, slim, skinTexture));
					skin.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
							((RenderLivingEvent) event).getEntity().m_146908_(),
							((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
							((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
				}
				// The slim test picks the medium model built for slim arms; otherwise the wide
				// medium model is used.
				if (render instanceof AbstractClientPlayer ? ((AbstractClientPlayer) render).m_108564_().equals("slim") : false) {
					if (renderLivingEvent.getRenderer() instanceof PlayerRenderer
							&& !(renderLivingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressmedium.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/stressmedium.png");
						// The model is baked from its layer on every call, and each part then
						// takes the pose of the matching part of the temporary renderer's model,
						// so the extra geometry follows the player's animation.
						var newModel = (new ModelStressSlimMedium(
								context.m_174023_(ModelStressSlimMedium.LAYER_LOCATION)));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102814_);
						newModel.RightLeg
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102813_);
						newModel.LeftArm
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102812_);
						newModel.RightArm
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102808_);
						// The push here and the pop after rendering must stay paired, or the scale
						// would carry over into everything drawn later with this stack.
						poseStack.m_85836_();
						// Scaling every axis by 0.9375 (15/16) makes a part 16 units long draw as
						// 15.
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						var renderer = (new KleidersPlayerAnimatedRenderer(context, texture, (newModel)));
						renderer.render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
								((RenderLivingEvent) event).getEntity().m_146908_(),
								((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
								((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
						poseStack.m_85849_();
					}
				} else if (!(render instanceof AbstractClientPlayer ? ((AbstractClientPlayer) render).m_108564_().equals("slim") : false)) {
					if (renderLivingEvent.getRenderer() instanceof PlayerRenderer
							&& !(renderLivingEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressmedium.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/stressmedium.png");
						var newModel = (new ModelStressMedium(
								context.m_174023_(ModelStressMedium.LAYER_LOCATION)));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102814_);
						newModel.RightLeg
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102813_);
						newModel.LeftArm
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102812_);
						newModel.RightArm
								.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						var renderer = (new KleidersPlayerAnimatedRenderer(context, texture, (newModel)));
						renderer.render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
								((RenderLivingEvent) event).getEntity().m_146908_(),
								((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
								((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
						poseStack.m_85849_();
					}
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StressForm.equals("Full")) {
				// Only the pre stage can be canceled here, which keeps the normal renderer from
				// drawing this entity and leaves the full model below as its look.
				if (((RenderLivingEvent) event).getRenderer() instanceof LivingEntityRenderer
						&& !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
					if (event instanceof RenderLivingEvent.Pre _cancelable)
						_cancelable.setCanceled(true);
				}
				if (((RenderLivingEvent) event).getRenderer() instanceof PlayerRenderer
						&& !(((RenderLivingEvent) event).getRenderer() instanceof KleidersIgnoreCancel)) {
					// Same texture choice, pose copying, scaling and drawing as the medium
					// branches, but with the full model and texture and no slim variant.
					var texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/stressfull.png") != null)
						texture = new ResourceLocation("quirksunchained:textures/entities/stressfull.png");
					var newModel = (new ModelStressFull(
							context.m_174023_(ModelStressFull.LAYER_LOCATION)));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRendererTemp).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					var renderer = (new KleidersPlayerAnimatedRenderer(context, texture, (newModel)));
					renderer.render((AbstractClientPlayer) ((RenderLivingEvent) event).getEntity(),
							((RenderLivingEvent) event).getEntity().m_146908_(),
							((RenderLivingEvent) event).getPartialTick(), ((RenderLivingEvent) event).getPoseStack(),
							((RenderLivingEvent) event).getMultiBufferSource(), ((RenderLivingEvent) event).getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
