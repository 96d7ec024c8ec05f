/*
 * On each living-entity render event on the client, this draws an extra model over players whose
 * quirk state selects Engine. The event handler passes the event and its entity to the private
 * execute. For player renderers not marked KleidersIgnoreCancel, execute first renders the entity
 * through a KleidersSkinRenderer that has an empty texture and no layers, then reads the
 * player-variables capability. When Quirk is "Engine", or Quirk is "Copy" with CopyActiveQuirk
 * "Engine", a ModelEngine copies its part poses from that skin renderer's model and is drawn with
 * one of three textures. The recipro effect takes priority over the Engine flag, which in turn
 * takes priority over the plain texture.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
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
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The event's own entity is passed as the entity argument, so both parameters of the
		// private method refer to the same entity.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		// With no event supplied, the private method returns at its first check, so this overload
		// draws nothing.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both values are required: the event supplies the pose stack, buffers, light and
		// renderer, and the cast below assumes the event is a RenderLivingEvent.
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// The context is rebuilt on every call from the client's current managers and is shared by
		// the skin renderer and every ModelEngine created below.
		final EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(),
				mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		// This stays null unless the renderer check below passes. The model branches later read it
		// only under that identical check, so there it always holds the skin renderer.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context,
					((_evtEntity instanceof AbstractClientPlayer _plr) ? _plr.m_108564_().equals("slim") : false), _texture);
			renderer = emptyRenderer;
			// Layers are cleared so this pass draws only the base body with the empty texture. The
			// pass runs before the part copies below, which read from this renderer's model.
			emptyRenderer.clearLayers();
			emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(),
					_evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		float partialTicks = _evt.getPartialTick();
		float ageInTicks = _evt.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		// glow is fixed at false, so packedLight is always the event's light.
		int packedLight = glow ? 15728880 : _evt.getPackedLight();
		MultiBufferSource textVc = rt -> _evt.getMultiBufferSource()
				.m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource stVc = st -> _evt.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0, 0));
		// Each lookup falls back to a new default PlayerVariables when the entity has no
		// capability, so entities without it are compared against default field values. For
		// example, Quirk "Copy" with CopyActiveQuirk "Engine" passes, while Quirk "Copy" with any
		// other CopyActiveQuirk does not.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
						.equals("Engine")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Copy"))) {
			// The effect is checked first, so an entity that has both the recipro effect and the
			// Engine flag gets the recipro texture.
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The default texture is kept only if the parse call returns null for the
					// quirk-specific path; otherwise the quirk texture replaces it.
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/enginerecipro.png") != null)
						_texture = new ResourceLocation("quirksunchained:textures/entities/enginerecipro.png");
					ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
					// Each of the six parts copies its counterpart from the skin renderer's model,
					// so the overlay follows the player's current limb and head poses.
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					// This call is matched by m_85849_ after the render, so the 0.9375 scale
					// applies only to this overlay and the event's pose stack is returned as it
					// arrived.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer newRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
					newRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engineon.png") != null)
						_texture = new ResourceLocation("quirksunchained:textures/entities/engineon.png");
					ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer newRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
					newRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else {
				if ((_evt.getRenderer()) instanceof PlayerRenderer && !((_evt.getRenderer()) instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("quirksunchained:textures/entities/engine.png") != null)
						_texture = new ResourceLocation("quirksunchained:textures/entities/engine.png");
					ModelEngine newModel = new ModelEngine(context.m_174023_(ModelEngine.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102812_);
					newModel.RightArm.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102811_);
					newModel.Body.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102810_);
					newModel.Head.m_104315_(((PlayerRenderer) renderer).m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer newRenderer = new KleidersPlayerAnimatedRenderer(context, _texture, newModel);
					newRenderer.render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					// This pairs with the call made before the scale, as in the other two
					// branches.
					poseStack.m_85849_();
				}
			}
		}
	}
}
