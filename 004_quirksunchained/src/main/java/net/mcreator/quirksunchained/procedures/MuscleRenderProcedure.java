/*
 * Draws layered muscle overlays on top of a player whenever a living-entity render event fires on
 * the client. The handler passes the event to a private routine. That routine first renders a
 * helper skin renderer with an empty texture so its model parts take the player's current pose,
 * then copies those six parts onto each overlay model before drawing it. Which overlays appear
 * depends on the player's capability variables: the Quirk string (or the Copy quirk's active
 * quirk), the MuscleStage number and, for the charge overlay, CHARGE_EFFECT plus a ChargeAnimation
 * of "Air Punch". Once any overlay applies, a base body in the player's own texture is drawn and
 * six pieces of the event renderer's player model are hidden. Every draw shares the event's pose
 * stack and buffer source.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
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
 * Registered on the client-side Forge event bus only, so none of this runs on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class MuscleRenderProcedure {
	/**
	 * Receives render events for every living entity, not only players; the player filtering
	 * happens inside, through the PlayerRenderer checks and the capability tests.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The entity is passed alongside the event, but the private overload reads most of its
		// values back from the event itself.
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, so the private overload returns at its first check; drawing only
	 * happens through onEventTriggered.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Draws the muscle overlays over a player being rendered. Everything is read through the
	 * event; a null event returns at once.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event returns before any client state is touched.
		if (entity == null || event == null)
			return;
		// Client singletons fetched here feed the Context below; the dispatcher is obtained
		// through the same m_91087_ accessor.
		Minecraft _mc = Minecraft.m_91087_();
		EntityRenderDispatcher _renderDispathcer = Minecraft.m_91087_().m_91290_();
		// One Context is built per event and shared by the helper renderer, every overlay renderer
		// and every model built from m_174023_, so all draws in this event use the same client
		// resources.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(_renderDispathcer, _mc.m_91291_(), _mc.m_91289_(), _renderDispathcer.m_234586_(),
				_mc.m_91098_(), _mc.m_167973_(), _mc.f_91062_);
		// The cast holds because the only path past the null check comes from onEventTriggered,
		// which always supplies a RenderLivingEvent.
		RenderLivingEvent _event = ((RenderLivingEvent) event);
		// EEntity is the entity read back from the event; through onEventTriggered it is the same
		// object as entity.
		Entity EEntity = _event.getEntity();
		// render stays null unless the renderer check below passes; every later use of render sits
		// behind that same check, so it is only dereferenced after being set.
		KleidersSkinRenderer render = null;
		// This is the same PoseStack that is passed into each render call, so a scale applied
		// through matrixStackRender affects those draws.
		PoseStack matrixStackRender = _event.getPoseStack();
		// invisible skin renderer whose posed model parts are copied onto the overlay models below
		if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim is true only for an AbstractClientPlayer whose m_108564_() is exactly "slim";
			// any other value, or a non-player, builds the wide-arm helper.
			final boolean slim = EEntity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim");
			KleidersSkinRenderer renderer = new KleidersSkinRenderer(context, slim, localLoc);
			render = renderer;
			// Layers are cleared before rendering, so the helper draws only its base model, whose
			// posed parts are what the overlays read.
			renderer.clearLayers();
			// Rendering with the event's yaw, partial tick and light puts the helper model's parts
			// in this frame's pose; this must run before any overlay copies parts from render.
			renderer.m_7392_((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(), _event.getPoseStack(), _event.getMultiBufferSource(),
					_event.getPackedLight());
		}
		float partialTicks = _event.getPartialTick();
		float ticks = _event.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		int packedLight = glow ? 0xf000f0 : _event.getPackedLight();
		MultiBufferSource renderType = layer -> _event.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource detail = layer -> _event.getMultiBufferSource()
				.m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0.0F, 0.0F));
		// && binds tighter than ||, so this passes for Quirk "Muscle Augmentation", or for Quirk
		// "Copy" with CopyActiveQuirk "Muscle Augmentation"; a Copy player with any other active
		// quirk gets nothing from this method. Each capability read falls back to a fresh
		// PlayerVariables when the capability is absent.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Muscle Augmentation")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("Muscle Augmentation")) {
			// Stage 5 or more draws only the musculargod overlay, since the cumulative stage
			// 4-to-1 overlays live in the else branch. Example: MuscleStage 3 draws legs, chest,
			// then arms, which is three overlay draws; MuscleStage 6 draws one.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 5) {
				{
					if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The quirk texture replaces the default path only when m_135820_ returns
						// non-null for it; the same fallback pattern repeats for every texture
						// below.
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/musculargod.png") != null) {
							localLoc = new ResourceLocation("quirksunchained:textures/entities/musculargod.png");
						}
						// Stage 5 uses ModelMuscular for both arm widths, unlike the stage 4 and
						// stage 1 overlays, which switch to ModelMuscularSlim for slim players.
						ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
						// Each of the six overlay parts takes the matching part of the helper's
						// PlayerModel through m_104315_; the same six-part copy is repeated before
						// every overlay draw and the base body below.
						localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
						localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
						localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
						localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
						localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
						localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
						// Every m_85836_ in this method is matched by an m_85849_ right after its
						// draw, with the scale in between; keep each pair together when editing a
						// block.
						matrixStackRender.m_85836_();
						// Scales this draw to 0.9375 on every axis; the same factor is used for
						// all overlays and the base body.
						matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
						// A new KleidersPlayerAnimatedRenderer is built for each overlay on every
						// event, carrying this texture and the posed model, and draws into the
						// event's pose stack and buffer source with the event's light.
						new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
								_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
						// Closes the bracket opened above, immediately after the draw, so the
						// scale is paired with this single overlay.
						matrixStackRender.m_85849_();
					}
				}
			} else {
				// Stages 4, 3, 2 and 1 are separate ifs, not an else-if chain, so a higher stage
				// also draws every lower overlay, in the order tendrils, legs, chest, arms.
				// Example: MuscleStage 4 draws four overlays; MuscleStage 2 draws chest then arms;
				// 0 or below draws none here.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 4) {
					// Slim players get ModelMuscularSlim for the tendrils overlay; wide-skinned
					// players and non-players fall to the ModelMuscular branch below.
					if (EEntity instanceof AbstractClientPlayer player2 && player2.m_108564_().equals("slim")) {
						if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("quirksunchained:textures/entities/musculartendrils.png") != null) {
								localLoc = new ResourceLocation("quirksunchained:textures/entities/musculartendrils.png");
							}
							// The texture, part copy, scale and draw match the wide branch; only
							// the model class differs.
							ModelMuscularSlim localModel = new ModelMuscularSlim(context.m_174023_(ModelMuscularSlim.LAYER_LOCATION));
							localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
							localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
							localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
							localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
							localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
							localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
							matrixStackRender.m_85836_();
							matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
							new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
									_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
							matrixStackRender.m_85849_();
						}
					} else {
						// Wide-arm branch for the tendrils overlay, identical apart from the model
						// class.
						if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("quirksunchained:textures/entities/musculartendrils.png") != null) {
								localLoc = new ResourceLocation("quirksunchained:textures/entities/musculartendrils.png");
							}
							ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
							localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
							localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
							localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
							localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
							localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
							localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
							matrixStackRender.m_85836_();
							matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
							new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
									_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
							matrixStackRender.m_85849_();
						}
					}
				}
				// The legs overlay uses the wide model for every player, slim or not.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 3) {
					if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/muscularlegs.png") != null) {
							localLoc = new ResourceLocation("quirksunchained:textures/entities/muscularlegs.png");
						}
						ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
						localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
						localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
						localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
						localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
						localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
						localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
						matrixStackRender.m_85836_();
						matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
						new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
								_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
						matrixStackRender.m_85849_();
					}
				}
				// The chest overlay also uses only the wide model and is drawn after the legs.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 2) {
					if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/muscularchest.png") != null) {
							localLoc = new ResourceLocation("quirksunchained:textures/entities/muscularchest.png");
						}
						ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
						localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
						localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
						localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
						localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
						localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
						localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
						matrixStackRender.m_85836_();
						matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
						new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
								_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
						matrixStackRender.m_85849_();
					}
				}
				// The arms overlay is the last stage layer and, like the tendrils, picks the slim
				// model for slim players.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 1) {
					if (EEntity instanceof AbstractClientPlayer player1 && player1.m_108564_().equals("slim")) {
						if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("quirksunchained:textures/entities/musculararms.png") != null) {
								localLoc = new ResourceLocation("quirksunchained:textures/entities/musculararms.png");
							}
							ModelMuscularSlim localModel = new ModelMuscularSlim(context.m_174023_(ModelMuscularSlim.LAYER_LOCATION));
							localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
							localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
							localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
							localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
							localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
							localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
							matrixStackRender.m_85836_();
							matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
							new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
									_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
							matrixStackRender.m_85849_();
						}
					} else {
						// Wide arms branch, reached by wide-skinned players and by any entity that
						// is not an AbstractClientPlayer.
						if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("quirksunchained:textures/entities/musculararms.png") != null) {
								localLoc = new ResourceLocation("quirksunchained:textures/entities/musculararms.png");
							}
							ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
							localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
							localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
							localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
							localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
							localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
							localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
							matrixStackRender.m_85836_();
							matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
							new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
									_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
							matrixStackRender.m_85849_();
						}
					}
				}
			}
			// The charge overlay is checked outside the stage branches, so it draws at any
			// MuscleStage, including 5 and 0, whenever m_21023_ reports CHARGE_EFFECT and
			// ChargeAnimation is "Air Punch". The renderer check sits in this same condition
			// rather than in a nested if.
			if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
							.equals("Air Punch")
					&& _event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("quirksunchained:textures/entities/muscularcharge.png") != null) {
					localLoc = new ResourceLocation("quirksunchained:textures/entities/muscularcharge.png");
				}
				// The charge overlay always uses the wide model and is drawn after every stage
				// overlay.
				ModelMuscular localModel = new ModelMuscular(context.m_174023_(ModelMuscular.LAYER_LOCATION));
				localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
				localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
				localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
				localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
				localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
				localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
				matrixStackRender.m_85836_();
				matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
				new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
						_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
				// Closes the charge overlay's scale bracket before the base body starts its own.
				matrixStackRender.m_85849_();
			}
			// The base body runs when a stage overlay could have drawn (MuscleStage 1 or more) or
			// when the charge overlay's condition holds. Example: MuscleStage 0 with CHARGE_EFFECT
			// and "Air Punch" still gets the base body and hidden pieces; MuscleStage 0 without
			// the charge gets neither.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 1
					|| entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
									.equals("Air Punch")) {
				if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/blank.png") != null) {
						localLoc = new ResourceLocation("quirksunchained:textures/entities/blank.png");
					}

					// A second KleidersSkinRenderer with the blank texture is drawn here; unlike
					// the helper, it does not call clearLayers before drawing, and its slim flag
					// uses the same "slim" test.
					new KleidersSkinRenderer(context, EEntity instanceof AbstractClientPlayer player ? player.m_108564_().equals("slim") : false, localLoc).m_7392_(
							(AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(), _event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
				}
				// The base body uses the player's own texture from m_108560_(); slim skins get
				// ModelBasePlayerSlim, others ModelBasePlayer.
				if (EEntity instanceof AbstractClientPlayer player2 && player2.m_108564_().equals("slim")) {
					if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Inside this branch EEntity is already an AbstractClientPlayer, so the
						// ternary always takes the player path.
						if (ResourceLocation.m_135820_(EEntity instanceof AbstractClientPlayer player ? player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
							localLoc = new ResourceLocation(EEntity instanceof AbstractClientPlayer player ? player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
						}
						// Same six-part copy as the overlays, so the base body follows the
						// helper's pose.
						ModelBasePlayerSlim localModel = new ModelBasePlayerSlim(context.m_174023_(ModelBasePlayerSlim.LAYER_LOCATION));
						localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
						localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
						localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
						localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
						localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
						localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
						matrixStackRender.m_85836_();
						matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
						new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
								_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
						matrixStackRender.m_85849_();
					}
				} else {
					if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation localLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Here EEntity may not be an AbstractClientPlayer; in that case the
						// default kleiders texture path is checked and used instead.
						if (ResourceLocation.m_135820_(EEntity instanceof AbstractClientPlayer player ? player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
							localLoc = new ResourceLocation(EEntity instanceof AbstractClientPlayer player ? player.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
						}
						// Wide base model for every entity that is not a slim
						// AbstractClientPlayer.
						ModelBasePlayer localModel = new ModelBasePlayer(context.m_174023_(ModelBasePlayer.LAYER_LOCATION));
						localModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102814_);
						localModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102813_);
						localModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102812_);
						localModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102811_);
						localModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102810_);
						localModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) render).m_7200_()).f_102808_);
						// The base body uses the same 0.9375 scale and bracket as the overlays.
						matrixStackRender.m_85836_();
						matrixStackRender.m_85841_(0.9375f, 0.9375f, 0.9375f);
						new KleidersPlayerAnimatedRenderer(context, localLoc, localModel).render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(),
								_event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
						matrixStackRender.m_85849_();
					}
				}
				// hide the vanilla player model pieces now drawn by the overlay models
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (6));
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (7));
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (10));
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (11));
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (8));
				if (_event.getRenderer() instanceof PlayerRenderer _renderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel))
					KleidersSkinRenderer.hidePlayerModelPiece((PlayerModel) _renderer.m_7200_(), (int) (9));
			}
		}
	}
}
