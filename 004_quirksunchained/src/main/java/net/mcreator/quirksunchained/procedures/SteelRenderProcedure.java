/*
 * Draws Steel quirk overlays on players during each client RenderLivingEvent. The subscribed
 * handler passes the event to the private execute, which first renders an invisible base skin
 * whose posed model parts serve as the pose source. Then, for an entity whose quirk is Steel, or
 * Copy with Steel as its active copied quirk, it draws overlays chosen by HardeningStage and by
 * RED_SPEAR_EFFECT, each with a model whose parts copy the base pose. At stage 1 or higher it also
 * draws the player's own skin on a base model and hides pieces of the event renderer's model.
 * Every drawing step also requires the event renderer to be a PlayerRenderer that is not a
 * KleidersIgnoreCancel.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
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

/**
 * Registered on the client side of the Forge event bus, so the static handler below receives
 * render events with no manual registration.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SteelRenderProcedure {
	/**
	 * Fires for every living entity rendered, not only players; execute filters by renderer type
	 * and by capability values before drawing anything.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// Passes both the event and its entity, so the private overload gets the non-null event it
		// needs to draw.
		execute(event, event.getEntity());
	}

	/**
	 * This overload passes a null event, and the private execute returns at once on a null event,
	 * so a call here draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Draws the Steel hardening overlays for one render event. It returns at once on a null
	 * entity or a null event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// The event supplies the pose stack, buffers, light and renderer, so every later step
		// depends on it.
		if (entity == null || event == null)
			return;
		// The cast holds because the only non-null event passed in comes from onEventTriggered,
		// which receives a RenderLivingEvent.
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A renderer context is rebuilt on every call from the Minecraft instance and its
		// dispatcher; each overlay model later builds its parts through context.m_174023_ with
		// that model's LAYER_LOCATION.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		// Stays null unless the renderer test below passes; every later block that casts renderer
		// runs under the same test, so it is not null there.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		// The KleidersIgnoreCancel exclusion appears in every drawing step, so renderers carrying
		// that type are never drawn over by this procedure.
		if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			// The base render uses the empty texture, so it contributes pose data while drawing
			// nothing visible.
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			{
				// invisible base render whose posed model parts the overlay models copy below
				KleidersSkinRenderer _klmodel = new KleidersSkinRenderer(context, _evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false, _texture);
				renderer = _klmodel;
				// Layers are cleared on this base renderer only; the blank-skin renderer built
				// later keeps its layers.
				_klmodel.clearLayers();
				// Rendering this renderer poses the parts of its model with the current entity,
				// yaw from m_146908_, partial tick and light, and the overlays read those parts
				// below.
				_klmodel.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
			}
		}
		float partialTicks = _evt.getPartialTick();
		// Adds the fractional frame time to the tick count, for example a tick count of 100 with
		// partial tick 0.25 gives 100.25.
		float ageInTicks = ((_evt.getEntity()).f_19797_ + partialTicks);
		boolean glow = false;
		// With glow false the event's own packed light is used; the shifted constant is taken only
		// when glow is true.
		int packedLight = (glow ? ((15 << 20) | (15 << 4)) : _evt.getPackedLight());
		// Both buffer sources ignore their argument and return a consumer for the empty texture
		// from the event's buffer source, each under its own RenderType factory.
		MultiBufferSource renderType = rt -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource swirl = st -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		// Each capability read falls back to a new PlayerVariables when the capability is absent,
		// so an entity without it is judged by that object's default fields.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))) {
			// Stages are tested one by one with greater-or-equal, so a higher stage draws every
			// lower stage's overlay too. For example, stage 3 draws legs, chest and arms but
			// neither head (needs 4) nor body (needs 5).
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 5) {
				// The body overlay picks a slim or a regular model from the player's model name; a
				// non-player entity counts as not slim.
				if (_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false) {
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Default texture used whenever m_135820_ returns null for the Steel
						// texture path on the next line.
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The fire texture is picked when entity.m_6060_() is true, the plain
						// steel texture otherwise.
						_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelbody.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelbody.png") : _texture)
								: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelbody.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelbody.png") : _texture);
						{
							// The slim hardening model is built from its own layer, then each part
							// copies from the matching part field of the base renderer's model.
							ModelHardeningSlim newModel = new ModelHardeningSlim(context.m_174023_(ModelHardeningSlim.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							// The scale of 0.9375 on all three axes sits between m_85836_ and
							// m_85849_, and every overlay block keeps that pair around its render
							// in the same order.
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							// The overlay is drawn with the event's own pose stack, buffers and
							// light, so it lands in the same frame and place as the player.
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else {
					// Regular-width branch of the stage-5 body overlay, the same as the slim
					// branch except for the model class.
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelbody.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelbody.png") : _texture)
								: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelbody.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelbody.png") : _texture);
						{
							// The regular hardening model receives the same six part copies as the
							// slim one.
							ModelHardening newModel = new ModelHardening(context.m_174023_(ModelHardening.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
			}
			// Stage 4 adds the head texture; it and the stage 3 and 2 overlays use ModelSteelBody
			// for both slim and regular players, so only the texture differs among them.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 4) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The head texture follows the same choice as the body, fire variant when
					// entity.m_6060_() is true.
					_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelhead.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelhead.png") : _texture)
							: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelhead.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelhead.png") : _texture);
					{
						// A fresh model is built for each overlay, so the part copies made for one
						// overlay never carry over to the next.
						ModelSteelBody newModel = new ModelSteelBody(context.m_174023_(ModelSteelBody.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						// Matching the other overlays' scale keeps the head texture aligned with
						// the layers drawn before and after it.
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// Stage 3 draws the legs texture on the shared steel body model.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 3) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Same fire or plain choice as above, with the legs textures.
					_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteellegs.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteellegs.png") : _texture)
							: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steellegs.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steellegs.png") : _texture);
					{
						// Built again from the same layer as the head overlay; the part copies
						// that follow read the base pose once more.
						ModelSteelBody newModel = new ModelSteelBody(context.m_174023_(ModelSteelBody.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						// The same 0.9375 scale keeps the legs layer the same size as the head
						// layer.
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// Stage 2 draws the chest texture on the shared steel body model.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 2) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Same fire or plain choice as above, with the chest textures.
					_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelchest.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelchest.png") : _texture)
							: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelchest.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelchest.png") : _texture);
					{
						// Same model class and part copies as the head and legs overlays; only the
						// texture passed to the renderer differs.
						ModelSteelBody newModel = new ModelSteelBody(context.m_174023_(ModelSteelBody.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						// The same scale bracket is kept so all steel layers line up.
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
						new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
			// Stage 1 draws the arms texture and, unlike stages 2 to 4, switches model class on
			// the slim test, as the stage-5 body does.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 1) {
				if (_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false) {
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same fire or plain choice, with the arms textures; both slim and regular
						// branches use the same paths.
						_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelarms.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelarms.png") : _texture)
								: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelarms.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelarms.png") : _texture);
						{
							// The slim arm overlay uses ModelSteelBodySlim; the regular branch
							// below uses ModelSteelBody.
							ModelSteelBodySlim newModel = new ModelSteelBodySlim(context.m_174023_(ModelSteelBodySlim.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							// The scale bracket matches every other overlay, so slim arms align
							// with the other layers.
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else {
					// Regular-width branch of the arms overlay.
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same texture choice as in the slim branch.
						_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/firesteelarms.png") != null ? new ResourceLocation("quirksunchained:textures/entities/firesteelarms.png") : _texture)
								: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelarms.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelarms.png") : _texture);
						{
							// Part copies run after building, before the render, so the arms
							// follow the base pose.
							ModelSteelBody newModel = new ModelSteelBody(context.m_174023_(ModelSteelBody.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							// Same scale bracket as every other overlay.
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
			}
			// Sits inside the quirk check but outside every stage test, so a Steel user with
			// RED_SPEAR_EFFECT gets the spear at any HardeningStage, including zero.
			if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) && _evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The spear texture names order the words differently from the others,
				// steelfirespear and steelspear; the choice still follows entity.m_6060_().
				_texture = entity.m_6060_() ? (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelfirespear.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelfirespear.png") : _texture)
						: (ResourceLocation.m_135820_("quirksunchained:textures/entities/steelspear.png") != null ? new ResourceLocation("quirksunchained:textures/entities/steelspear.png") : _texture);
				{
					// The spear model copies the same six parts, so the spear follows the posed
					// limbs.
					ModelHardenSpear newModel = new ModelHardenSpear(context.m_174023_(ModelHardenSpear.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// Same scale bracket as the armor overlays.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
					poseStack.m_85849_();
				}
			}
			// Stage 1 or higher also draws the blank skin and the player's own skin, and hides
			// pieces of the event model, after all steel layers and the spear.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 1) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Unlike the steel textures this choice does not depend on m_6060_; blank.png
					// is used unless m_135820_ returns null for it.
					_texture = (ResourceLocation.m_135820_("quirksunchained:textures/entities/blank.png") != null ? new ResourceLocation("quirksunchained:textures/entities/blank.png") : _texture);
					// A new KleidersSkinRenderer for the blank texture is built and rendered in a
					// single expression, with the same slim test as the base renderer.
					new KleidersSkinRenderer(context, _evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false, _texture).m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(),
							_evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
				}
				// The player's own skin is drawn on a base model whose slim or regular variant
				// follows the same model-name test.
				if (_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false) {
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The texture comes from the player's m_108560_ location as a string; for
						// a non-player entity the default texture path is tried instead.
						_texture = (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null
								? new ResourceLocation(_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png")
								: _texture);
						{
							// The slim base model copies the six posed parts like every overlay,
							// so the redrawn skin matches the steel layers.
							ModelBasePlayerSlim newModel = new ModelBasePlayerSlim(context.m_174023_(ModelBasePlayerSlim.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							// Scaled like the overlays, so the redrawn skin lines up with the
							// steel layers.
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				} else {
					// Regular-width branch that redraws the player's skin.
					if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = entity.m_6060_() ? new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png") : new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same texture lookup as the slim branch.
						_texture = (ResourceLocation.m_135820_(_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null
								? new ResourceLocation(_evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png")
								: _texture);
						{
							// Regular base model, posed from the base renderer's model like all
							// the others.
							ModelBasePlayer newModel = new ModelBasePlayer(context.m_174023_(ModelBasePlayer.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
							newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
							newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
							newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
							newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
							newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
							// Same scale bracket as the slim branch.
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
							new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
							poseStack.m_85849_();
						}
					}
				}
				// These calls act on the event renderer's own model, not on the base renderer, and
				// run after every overlay is drawn; the indices 6, 7, 10, 11, 8 and 9 are each
				// passed once, in that order.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 6);
				// Same renderer test repeated for each index, so a renderer failing it hides
				// nothing.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 7);
				// Index 10, hidden the same way on the event renderer's model.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 10);
				// Index 11, hidden the same way.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 11);
				// Index 8, hidden the same way.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 8);
				// Index 9, the last hide call, also run only at stage 1 or higher.
				if (_evt.getRenderer() instanceof PlayerRenderer _prmodel && !(_evt.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece(_prmodel.m_7200_(), 9);
			}
		}
	}
}
