/*
 * Draws extra ring layers over players during the client's living-entity render event. For each
 * event whose renderer is a PlayerRenderer but not a KleidersIgnoreCancel, it first renders the
 * player once through a layerless KleidersSkinRenderer with an empty texture. Then, if the
 * player's capability data holds the TECH_RINGS item in WearableChest, it renders up to three
 * right and three left ring layers. Each layer builds a fresh ModelTenRingsRender and gives its
 * six body parts the matching parts of that first renderer's PlayerModel. It then scales the
 * event's pose stack and draws through a KleidersPlayerAnimatedRenderer. The TenRingsRight and
 * TenRingsLeft counts decide how many layers each side shows.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelTenRingsRender;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the class on the Forge event bus for the physical client only, so the static handler
 * below is found without manual registration.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class TenRingsRenderProcedure {

	/**
	 * Runs for every RenderLivingEvent posted, which covers all living entities, not only players.
	 * Filtering by renderer type happens later, in execute.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Offers an entry point that takes no event. Because it passes null for the event, the guard
	 * in the private overload returns before anything is drawn.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Does all the work for one render event. Every draw uses the event's pose stack, buffer
	 * source, partial tick and packed light, so the layers match the frame being drawn.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or event ends the call before any rendering.
		if (entity == null || event == null)
			return;
		// The cast holds because the only caller that passes a non-null event passes a
		// RenderLivingEvent.
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		{
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// One renderer context, built from the client's dispatcher and resource managers, is
			// shared by the empty renderer and every ring renderer created below.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			Entity _evtEntity = _evt.getEntity();
			// Stays null unless the renderer check just below passes. Each ring layer repeats that
			// same check before casting this field, so those casts only run once it has been set.
			KleidersSkinRenderer renderer = null;
			PoseStack poseStack = _evt.getPoseStack();
			// Limits drawing to player renderers and skips renderers marked KleidersIgnoreCancel.
			// For any other living entity, nothing in this method draws.
			if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only when the entity is an AbstractClientPlayer whose
				// m_108564_ value equals "slim". Every other entity gets false.
				KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, _evtEntity instanceof AbstractClientPlayer p ? p.m_108564_().equals("slim") : false, _texture);
				renderer = emptyRenderer;
				// Layers are cleared before the m_7392_ call, so that call runs without the
				// renderer's layers.
				emptyRenderer.clearLayers();
				// This render runs before any ring layer. The ring layers later take their part
				// values from this renderer's model.
				emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
						_evt.getPackedLight());
			}
			float partialTicks = _evt.getPartialTick();
			float ageInTicks = _evt.getEntity().f_19797_ + partialTicks;
			boolean glow = false;
			int packedLight = glow ? 15728880 : _evt.getPackedLight();
			MultiBufferSource renderType = rt -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
			MultiBufferSource swirl = st -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0.0f, 0.0f));
			// Nothing more is drawn unless the item in WearableChest is the TECH_RINGS item. When
			// the entity lacks the capability, orElse supplies a new default PlayerVariables, and
			// every capability read in this method does the same.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS
					.get()) {
				// Right-side layers stack, because each threshold is checked on its own. For
				// example, TenRingsRight = 2 passes the >= 1 and >= 2 tests, so tenringsright1 and
				// tenringsright2 are drawn, while 0 or less draws none.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight >= 1) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Starts from the default texture. The ring texture replaces it only when
						// m_135820_ returns non-null for the ring path.
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright1.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsright1.png");
						}
						// A new model, built from ModelTenRingsRender.LAYER_LOCATION through the
						// shared context, is created for every layer on every frame.
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						// Each of the six parts is given, through m_104315_, the matching field of
						// the empty renderer's PlayerModel. The PlayerRenderer cast relies on
						// renderer having been set earlier, which the repeated instanceof check
						// above ensures.
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						// Each layer calls m_85836_ before its scale and m_85849_ after its
						// render. This keeps the calls paired across all six layers; dropping
						// either one would leave them unmatched.
						poseStack.m_85836_();
						{
							// s = 3.75 × 0.25 = 0.9375, passed as all three arguments of m_85841_,
							// so the layer is sized equally on every axis.
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						// Each layer builds its own KleidersPlayerAnimatedRenderer from the chosen
						// texture and model. It draws with the same entity and event arguments
						// that the empty renderer received.
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// Repeats the first right layer's steps with the tenringsright2 texture, and is
				// reached only when TenRingsRight >= 2.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight >= 2) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright2.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsright2.png");
						}
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						{
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// Third right layer, drawn only when TenRingsRight >= 3. A value of 3 or more
				// therefore draws all three right textures, in order 1, 2, 3.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsRight >= 3) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsright3.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsright3.png");
						}
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						{
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// The left side follows the right side's pattern using TenRingsLeft, and is drawn
				// after the right side. For example, Right = 3 and Left = 1 gives four layers:
				// right1, right2, right3, then left1.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft >= 1) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft1.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsleft1.png");
						}
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						{
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// Second left layer, drawn only when TenRingsLeft >= 2.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft >= 2) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft2.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsleft2.png");
						}
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						{
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
				// Third left layer, drawn only when TenRingsLeft >= 3, using the tenringsleft3
				// texture.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TenRingsLeft >= 3) {
					if ((_evt.getRenderer()) instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						ResourceLocation resourceLocation = ResourceLocation.m_135820_("quirksunchained:textures/entities/tenringsleft3.png");
						if (resourceLocation != null) {
							_texture = new ResourceLocation("quirksunchained:textures/entities/tenringsleft3.png");
						}
						ModelTenRingsRender newModel = new ModelTenRingsRender<>(context.m_174023_(ModelTenRingsRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
						poseStack.m_85836_();
						{
							float s = 3.75f * 0.25f;
							poseStack.m_85841_(s, s, s);
						}
						KleidersPlayerAnimatedRenderer playerRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
						playerRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
		}
	}
}
