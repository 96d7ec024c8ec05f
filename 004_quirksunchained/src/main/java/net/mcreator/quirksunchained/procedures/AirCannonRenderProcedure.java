/*
 * Draws extra models over a player during client-side living-entity rendering. The subscribed
 * handler forwards each render event to the private execute, which builds a renderer context from
 * the client. For player renderers it redraws the player through a skin renderer with a blank
 * texture and no layers. When the entity also has the air spike effect, a spike model is posed to
 * match that skin's limbs and drawn over the player. Nothing is cached between frames: the
 * context, renderers and models are built again on every call.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelAirSpike;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client event bus, so the handler below runs for every living entity rendered
 * on the client, not only for players.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class AirCannonRenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, so the private overload returns at once and draws nothing; rendering
	 * only happens through the event handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null event returns early; any other event must be a RenderLivingEvent, because it is cast.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Both checks come before the cast below, so a null event never reaches it.
		if (entity == null || event == null)
			return;
		RenderLivingEvent _event = (RenderLivingEvent) event;
		Minecraft _mc = Minecraft.m_91087_();
		EntityRenderDispatcher _erd = Minecraft.m_91087_().m_91290_();
		EntityRendererProvider.Context _ctx = new EntityRendererProvider.Context(_erd, _mc.m_91291_(), _mc.m_91289_(), _erd.m_234586_(), _mc.m_91098_(), _mc.m_167973_(), _mc.f_91062_);
		Entity _entity_ = _event.getEntity();
		KleidersSkinRenderer skin = null;
		PoseStack matrixStackIn = _event.getPoseStack();
		// Renderers marked KleidersIgnoreCancel are skipped, which keeps renderers that carry that
		// marker from being redrawn here again.
		if (_event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation _textureLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Non-client players count as wide-armed, since the skin model is only chosen from the
			// client player's model name.
			boolean _isSlimSkin = _entity_ instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _entity_).m_108564_().equals("slim") : false;
			KleidersSkinRenderer _skin = new KleidersSkinRenderer(_ctx, _isSlimSkin, _textureLoc);
			skin = _skin;
			// Layers are cleared before rendering so only the bare body is drawn with the blank
			// texture, not armour or held items.
			_skin.clearLayers();
			_skin.m_7392_((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(), _event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
		}
		float partialTicks = _event.getPartialTick();
		float ticks = _event.getEntity().f_19797_ + partialTicks;
		boolean useGlow = false;
		int lbr = useGlow ? 15_728_880 : _event.getPackedLight();
		MultiBufferSource myBufferSource = (b) -> {
			return _event.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		};
		MultiBufferSource clothBufferSource = (b) -> {
			return _event.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0f, 0f));
		};
		// The renderer test matches the one that built the skin above, so skin is non-null inside
		// this branch; changing one condition without the other risks a null skin when the limbs
		// are copied.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_(QuirksunchainedModMobEffects.AIR_SPIKE_EFFECT.get()) && _event.getRenderer() instanceof PlayerRenderer && !(_event.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation _textureLoc = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			// Stays on the default texture unless the airspike location parses; it does not check
			// that the texture file exists.
			if (ResourceLocation.m_135820_("quirksunchained:textures/entities/airspike.png") != null) {
				_textureLoc = new ResourceLocation("quirksunchained:textures/entities/airspike.png");
			}
			final ResourceLocation texture = _textureLoc;
			ModelAirSpike playerModel = new ModelAirSpike(_ctx.m_174023_(ModelAirSpike.LAYER_LOCATION));
			// Each spike part takes its pose from the matching part of the skin renderer's player
			// model, so the spikes follow the arms, legs, body and head as that model has posed
			// them in this frame.
			playerModel.LeftLeg.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102814_);
			playerModel.RightLeg.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102813_);
			playerModel.LeftArm.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102812_);
			playerModel.RightArm.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102811_);
			playerModel.Body.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102810_);
			playerModel.Head.m_104315_(((PlayerModel<?>) (skin.m_7200_())).f_102808_);
			// The scale applies only between this push and the pop after the render, so it does
			// not carry over to whatever else is drawn with this pose stack.
			matrixStackIn.m_85836_();
			matrixStackIn.m_85841_(0.9375f, 0.9375f, 0.9375f);
			KleidersPlayerAnimatedRenderer sr = new KleidersPlayerAnimatedRenderer(_ctx, texture, playerModel);
			KleidersPlayerAnimatedRenderer _renderer = sr;
			_renderer.render((AbstractClientPlayer) _event.getEntity(), _event.getEntity().m_146908_(), _event.getPartialTick(), _event.getPoseStack(), _event.getMultiBufferSource(), _event.getPackedLight());
			matrixStackIn.m_85849_();
		}
	}
}
