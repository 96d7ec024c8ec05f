package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelFireBody;
import net.mcreator.quirksunchained.client.model.ModelFireBodySlim;
import net.mcreator.quirksunchained.client.model.ModelFireWings;
import net.mcreator.quirksunchained.client.model.ModelFireWingsDive;
import net.mcreator.quirksunchained.client.model.ModelFireWingsRun;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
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
 * Client-only subscriber that draws the flame overlays on top of player models. Nothing here runs
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HellflameRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The entity being rendered is passed both as the event entity and as the subject, so the
		// capability checks and the pose source refer to the same player.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have only an entity. It forwards a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Draws the fire arrow, fire body, wing and robe overlays for one rendered entity. The pose
	 * stack, buffers, light and partial tick all come from the render event. Several overlays can
	 * be drawn in one call, and each is drawn in turn over the player.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event draws nothing and touches no render state.
		if (entity == null || event == null)
			return;
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		//this is the entity render dispatcher, we need this from Minecraft
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// The context is rebuilt on every call, so every model and renderer below is created fresh
		// each frame rather than cached.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
				dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		//get the entity on the event listener
		Entity eventEntity = renderEvent.getEntity();
		//empty skin renderer whose posed model the overlay models copy from
		KleidersSkinRenderer renderer = null;
		//basic variables
		PoseStack poseStack = renderEvent.getPoseStack();
		//only intercept player renderers that are not marked to be ignored
		if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer && !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
			// The empty texture means this pass contributes no visible pixels. It only poses the
			// model.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for a client player whose model name is "slim". Any other
			// entity gets the wide model.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context,
					(eventEntity instanceof AbstractClientPlayer _datEntPlayer3 && _datEntPlayer3.m_108564_().equals("slim")) ? true : false, texture);
			// The renderer stays null unless this block runs. Every read of it below sits behind
			// the same renderer check, so it is always set when used.
			renderer = emptyRenderer;
			//remove all layers so we dont get double render
			emptyRenderer.clearLayers();
			//render the empty skin so its model takes the player's pose
			emptyRenderer.m_7392_((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
					((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
					((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
		}
		// All overlays are skipped while a living entity has the f_19609_ effect. An entity that
		// is not a LivingEntity makes the test false, so its overlays still draw.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)) {
			// A missing capability falls back to fresh default variables. The arrow overlay needs
			// FireArrowAmount of 1 or more, so zero or a negative count draws nothing.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireArrowAmount > 0) {
				if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer && !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The mod texture is used only when m_135820_ accepts its path. Otherwise the
					// default texture from the same library is kept.
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firearrow.png") != null) {
						texture = new ResourceLocation("quirksunchained:textures/entities/firearrow.png");
					}
					ModelFireArrowRender newModel = new ModelFireArrowRender(context.m_174023_(ModelFireArrowRender.LAYER_LOCATION));
					// Each part copies its state from the empty renderer's model, which was posed
					// by the render call above. That call must run first, or the overlay would
					// take the model's unposed state.
					newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
					poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
					// The factor 0.9375 is 15/16, so a part 16 units long draws 15 units long.
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					//render the overlay model with its texture
					KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
							((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
							((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
					// The push and pop pair keeps the scale local to this overlay. Without the
					// pop, a second overlay in the same frame would draw at 0.9375 × 0.9375 ≈
					// 0.879, and the event's own stack would stay scaled after this handler.
					poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
				}
			}
			// Exactly one body model is drawn, chosen by the same "slim" test used for the empty
			// renderer. This keeps the overlay parts matched to the posed model's arm shape.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).FireBody) {
				if (eventEntity instanceof AbstractClientPlayer _datEntPlayer3 && _datEntPlayer3.m_108564_().equals("slim")) {
					// Same renderer check as the pose pass, so the renderer read below is set.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firebody.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/firebody.png");
						}
						ModelFireBodySlim newModel = new ModelFireBodySlim(context.m_174023_(ModelFireBodySlim.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				} else {
					// Wide body model for every entity whose model name is not "slim", including
					// non-players.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/firebody.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/firebody.png");
						}
						ModelFireBody newModel = new ModelFireBody(context.m_174023_(ModelFireBody.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				}
			}
			// With PhoenixRobe set, one wing model is drawn first, then one robe model on top.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).PhoenixRobe) {
				// The dive wings are chosen when ElytraOn is set and m_146909_() is 40 or more, or
				// whenever m_6069_() is true, whatever ElytraOn says. Example: ElytraOn with a
				// value of 39 misses this branch and falls to the plain wings.
				if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) && (entity.m_146909_() >= 40)) || entity.m_6069_()) {
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						// Dive wings for the first branch of the chain. The final else uses the
						// same model.
						ModelFireWingsDive newModel = new ModelFireWingsDive(context.m_174023_(ModelFireWingsDive.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				} else if (entity.m_20142_() && !(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
					// Run wings apply only when m_20142_() is true, ElytraOn is off, and the dive
					// test failed. With ElytraOn set, running never picks this model.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						ModelFireWingsRun newModel = new ModelFireWingsRun(context.m_174023_(ModelFireWingsRun.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ElytraOn) {
					// Plain wings, reached only with ElytraOn set and m_146909_() below 40. The
					// branch order matters: if this check came before the dive test, it would take
					// every ElytraOn case.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						ModelFireWings newModel = new ModelFireWings(context.m_174023_(ModelFireWings.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				} else {
					// This fallback is reached when ElytraOn is off, m_6069_() is false and
					// m_20142_() is false, and it still draws the dive wings. Moving the run check
					// after it would make the run model unreachable.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						ModelFireWingsDive newModel = new ModelFireWingsDive(context.m_174023_(ModelFireWingsDive.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				}
				// The robe is drawn in addition to the wings, after them. It is split by the same
				// "slim" test as the fire body.
				if (eventEntity instanceof AbstractClientPlayer _datEntPlayer3 && _datEntPlayer3.m_108564_().equals("slim")) {
					// The robe uses the same phoenixrobe texture as the wings, so both overlays
					// share one image.
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						ModelPhoenixRobeSlim newModel = new ModelPhoenixRobeSlim(context.m_174023_(ModelPhoenixRobeSlim.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						// Each robe overlay gets its own 15/16 scale inside its own push and pop,
						// independent of the wing overlay drawn just before.
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				} else {
					// Wide robe model for every entity whose model name is not "slim".
					if ((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof PlayerRenderer
							&& !(((Object) (((RenderLivingEvent) renderEvent).getRenderer()) instanceof KleidersIgnoreCancel))) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/phoenixrobe.png") != null) {
							texture = new ResourceLocation("quirksunchained:textures/entities/phoenixrobe.png");
						}
						// Like every overlay here, this model is built and discarded within the
						// frame. Pose changes made to it do not carry into the next frame.
						ModelPhoenixRobe newModel = new ModelPhoenixRobe(context.m_174023_(ModelPhoenixRobe.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102812_);
						newModel.RightArm.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102811_);
						newModel.Body.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102810_);
						newModel.Head.m_104315_(((PlayerRenderer) (Object) renderer).m_7200_().f_102808_);
						poseStack.m_85836_(); //we push the pose, we are going to render another thing but we need to come back to the original state
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						//render the overlay model with its texture
						KleidersPlayerAnimatedRenderer am = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						am.render((AbstractClientPlayer) ((RenderLivingEvent) renderEvent).getEntity(), ((RenderLivingEvent) renderEvent).getEntity().m_146908_(),
								((RenderLivingEvent) renderEvent).getPartialTick(), ((RenderLivingEvent) renderEvent).getPoseStack(),
								((RenderLivingEvent) renderEvent).getMultiBufferSource(), ((RenderLivingEvent) renderEvent).getPackedLight());
						poseStack.m_85849_(); //we pop the pose, we have come back to the original state of the player
					}
				}
			}
		}
	}
}
