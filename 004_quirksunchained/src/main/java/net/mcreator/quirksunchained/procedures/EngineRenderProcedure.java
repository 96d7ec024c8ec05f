/*
 * Draws a replacement look for holders of the Engine quirk when a living entity is rendered on the
 * client. First, a skin renderer with an empty texture renders the player, so its PlayerModel
 * holds the current pose. The limb, body and head poses of that model are then given to each
 * custom model before it is drawn. The draw order is an Engine model whose texture depends on
 * state (Recipro effect, Engine flag, or neither), then a render with a blank texture, then a
 * plain or slim base player model wearing the player's own skin. Every custom model is drawn on
 * the event's pose stack, scaled to 0.9375, with the event's buffers, light and partial tick.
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
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class EngineRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// Passes the event together with the entity being drawn, so the quirk checks below read
		// that entity's own variables.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event: the private overload returns when the event is null, so this
	 * call draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Does all drawing for one render event. The entity argument is used only for the quirk,
	 * effect and Engine-flag checks, while everything drawn comes from evt.getEntity(); the
	 * handler passes the same entity for both.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Both values are required, because every later step reads the event's renderer, pose
		// stack, buffers and light.
		if (entity == null || event == null)
			return;
		// The cast holds for any non-null event that reaches this point, since the only caller
		// that passes one hands in a RenderLivingEvent.
		RenderLivingEvent evt = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A renderer context built from the client's current managers on every call. Every
		// renderer and model layer created below is built from it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		// Stays null unless the renderer check below passes. Every later block that reads it
		// repeats that same check, so it is never dereferenced while null.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();
		// This check appears before each drawing block. It skips renderers that are not
		// PlayerRenderer and any renderer that implements KleidersIgnoreCancel.
		if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// Invisible base render; its posed player model is copied onto the custom models below
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim arms are chosen when m_108564_ of a client player returns "slim"; any other
			// entity gets the wide layout.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false, texture);
			// Kept so the custom models below can read this renderer's PlayerModel after the
			// render call has posed it.
			renderer = emptyRenderer;
			((KleidersSkinRenderer) (Object) emptyRenderer).clearLayers();
			((KleidersSkinRenderer) (Object) emptyRenderer).m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}
		float partialTicks = evt.getPartialTick();
		float ageInTicks = ((evt.getEntity().f_19797_) + (partialTicks));
		boolean glow = false;
		int packedLight = glow ? 0xF000F0 : evt.getPackedLight();
		MultiBufferSource renderType = renderTypeBuffer -> evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource swirl = renderTypeBufferX -> evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		// True for an Engine quirk holder, or for a Copy quirk holder whose copied active quirk is
		// Engine. An entity without the capability is read through a freshly made PlayerVariables.
		// When this test fails, nothing is drawn beyond the base render.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine") || ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Engine")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")))) {
			// The Recipro effect takes precedence over the Engine flag: a living entity with
			// RECIPRO_EFFECT gets the recipro texture whatever the flag holds. Non-living entities
			// fall through to the flag check.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()) : false)) {
				if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					// The default texture is kept unless m_135820_ returns non-null for the mod
					// path. Every branch below uses the same fallback.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/enginerecipro.png") != null)
						texture = new ResourceLocation("quirksunchained:textures/entities/enginerecipro.png");
					// The Engine model is rebuilt from its layer on every render. Each of its six
					// parts then takes the pose of the matching part of the base render's
					// PlayerModel, so the overlay follows the player's limbs and head.
					ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
					((ModelEngine) (Object) newModel).LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
					((ModelEngine) (Object) newModel).RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
					((ModelEngine) (Object) newModel).LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
					((ModelEngine) (Object) newModel).RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
					((ModelEngine) (Object) newModel).Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
					((ModelEngine) (Object) newModel).Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
					// The scale is placed between m_85836_ here and m_85849_ after the render, on
					// the event's own pose stack. Keep the two calls paired around any change made
					// to the stack.
					poseStack.m_85836_();
					// Each axis is scaled to 0.9375 (15/16) of the unscaled renders, so a part 16
					// pixels long is drawn 15 pixels long.
					poseStack.m_85841_((float) (0.9375), (float) (0.9375), (float) (0.9375));
					((KleidersPlayerAnimatedRenderer) new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				// Without the Recipro effect, a true Engine flag in the player variables selects
				// the engineon texture. A false flag leads to the plain engine texture in the else
				// branch.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
					if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engineon.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/engineon.png");
						// Same construction, pose copy and 0.9375 scaling as the Recipro branch;
						// only the texture differs.
						ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
						((ModelEngine) (Object) newModel).LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
						((ModelEngine) (Object) newModel).RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
						((ModelEngine) (Object) newModel).LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
						((ModelEngine) (Object) newModel).RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
						((ModelEngine) (Object) newModel).Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
						((ModelEngine) (Object) newModel).Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_((float) (0.9375), (float) (0.9375), (float) (0.9375));
						((KleidersPlayerAnimatedRenderer) new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
						poseStack.m_85849_();
					}
				} else {
					if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Fallback look for an Engine holder that has neither the effect nor the
						// flag set.
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engine.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/engine.png");
						ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
						((ModelEngine) (Object) newModel).LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
						((ModelEngine) (Object) newModel).RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
						((ModelEngine) (Object) newModel).LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
						((ModelEngine) (Object) newModel).RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
						((ModelEngine) (Object) newModel).Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
						((ModelEngine) (Object) newModel).Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_((float) (0.9375), (float) (0.9375), (float) (0.9375));
						((KleidersPlayerAnimatedRenderer) new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// Runs after whichever Engine variant was drawn, using a full skin renderer with
			// blank.png. Its layers are not cleared, and unlike the custom models it is not
			// scaled.
			if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/blank.png") != null)
					texture = new ResourceLocation("quirksunchained:textures/entities/blank.png");
				// Uses the same slim test as the base render, so its arm width matches the
				// player's model type.
				KleidersSkinRenderer blankRenderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false, texture);
				((KleidersSkinRenderer) (Object) blankRenderer).m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
			}
			// The player's own skin is redrawn on a base model whose arm width follows the same
			// slim test: the slim model here, the wide model in the else branch.
			if ((evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108564_().equals("slim") : false)) {
				if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The texture is the client player's skin location as a string. default.png is
					// used if the entity is not a client player or if m_135820_ returns null for
					// that string.
					if (ResourceLocation.m_135820_(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString()
							: "kleiders_custom_renderer:textures/entities/default.png") != null)
						texture = new ResourceLocation(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString()
								: "kleiders_custom_renderer:textures/entities/default.png");
					// Pose copy and 0.9375 scaling match the Engine model, so the skin model and
					// the overlay line up part for part.
					ModelBasePlayerSlim newModel = new ModelBasePlayerSlim(context.m_174023_(ModelBasePlayerSlim.LAYER_LOCATION));
					((ModelBasePlayerSlim) (Object) newModel).LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
					((ModelBasePlayerSlim) (Object) newModel).RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
					((ModelBasePlayerSlim) (Object) newModel).LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
					((ModelBasePlayerSlim) (Object) newModel).RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
					((ModelBasePlayerSlim) (Object) newModel).Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
					((ModelBasePlayerSlim) (Object) newModel).Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_((float) (0.9375), (float) (0.9375), (float) (0.9375));
					((KleidersPlayerAnimatedRenderer) new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				// Wide-arm counterpart, used for any model type other than "slim".
				if ((Object) evt.getRenderer() instanceof PlayerRenderer && !((Object) evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString()
							: "kleiders_custom_renderer:textures/entities/default.png") != null)
						texture = new ResourceLocation(evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) evtEntity).m_108560_().toString()
								: "kleiders_custom_renderer:textures/entities/default.png");
					// Built and posed exactly like the slim model above, using the wide-arm layer.
					ModelBasePlayer newModel = new ModelBasePlayer(context.m_174023_(ModelBasePlayer.LAYER_LOCATION));
					((ModelBasePlayer) (Object) newModel).LeftLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102814_);
					((ModelBasePlayer) (Object) newModel).RightLeg.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102813_);
					((ModelBasePlayer) (Object) newModel).LeftArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102812_);
					((ModelBasePlayer) (Object) newModel).RightArm.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102811_);
					((ModelBasePlayer) (Object) newModel).Body.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102810_);
					((ModelBasePlayer) (Object) newModel).Head.m_104315_(((PlayerModel) (Object) ((PlayerRenderer) (Object) renderer).m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_((float) (0.9375), (float) (0.9375), (float) (0.9375));
					((KleidersPlayerAnimatedRenderer) new KleidersPlayerAnimatedRenderer(context, texture, newModel)).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
