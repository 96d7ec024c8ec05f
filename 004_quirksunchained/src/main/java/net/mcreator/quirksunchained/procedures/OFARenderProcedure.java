/*
 * Draws a Full Cowl charge overlay on players who hold One for All and are under a charge or
 * Delaware hold effect, on top of their normal render. For each living-entity render, a skin
 * renderer with an empty texture is built and drawn first, so its model parts can be handed to the
 * overlay model. The overlay then picks the slim or default model, scales it slightly, and draws
 * it with its own textured renderer inside a pose-stack bracket. Shared state is only the event's
 * pose stack, buffers and light.
 */
package net.mcreator.quirksunchained.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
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
 * Registered on the client side only, so the handler never runs on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class OFARenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * This overload passes no event, and the private method returns at once without one.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Both the entity and the event are required, because all drawing uses the event's pose
		// stack, buffers and renderer.
		if (entity == null || event == null)
			return;
		double RandNum = 0;
		// Every non-null event reaching here comes from onEventTriggered, so the cast cannot fail
		// on this path.
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A fresh renderer context is assembled on each call from the client and its dispatcher,
		// and both skin and overlay renderers are created from it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity renderedEntity = renderEvent.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// Only plain player renderers are handled; a renderer that implements KleidersIgnoreCancel
		// is left alone, so this code does not draw on top of its own Kleiders renderers.
		if (renderEvent.getRenderer() instanceof PlayerRenderer) {
			if (!(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only for an AbstractClientPlayer whose m_108564_ value
				// equals "slim"; any other entity uses the wide layout.
				renderer = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) renderedEntity).m_108564_().equals("slim") : false, texture);
				// Layers are cleared, so the skin pass with the empty texture draws only the bare
				// model before its parts are reused below.
				renderer.clearLayers();
				// The entity is cast to AbstractClientPlayer here without a check, relying on the
				// renderer being a PlayerRenderer.
				renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
		}
		float partialTicks = renderEvent.getPartialTick();
		float ageInTicks = renderEvent.getEntity().f_19797_ + partialTicks;
		boolean glow = false;
		int packedLight = glow ? 15728880 : renderEvent.getPackedLight();
		MultiBufferSource renderType = rt -> renderEvent.getMultiBufferSource().m_6299_(RenderType.m_110446_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png")));
		MultiBufferSource swirl = st -> renderEvent.getMultiBufferSource().m_6299_(RenderType.m_110436_(new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png"), 0.0F, 0.0F));
		// Parsed as Quirk "One for All" OR (CopyActiveQuirk "One for All" AND Quirk "Copy"), then
		// AND with at least one of the two effects. Example: a Copy user with One for All active
		// and DELAWARE_HOLD passes, but the same player without either effect does not.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
				&& ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())))
						|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))))) {
			// The slim branch and the wide branch below differ only in the model class, so the
			// overlay matches the player's arm width.
			if (renderedEntity instanceof AbstractClientPlayer _plrCldRend1 ? _plrCldRend1.m_108564_().equals("slim") : false) {
				// These checks repeat the skin-pass guards, which ensures renderer was assigned
				// above before its model is read here.
				if (renderEvent.getRenderer() instanceof PlayerRenderer) {
					if (!(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						// Falls back to the default Kleiders texture unless m_135820_ yields
						// non-null for the mod's fullcowlcharge path.
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
						ModelFullCowlChargeSlim newModel = new ModelFullCowlChargeSlim<>(context.m_174023_(ModelFullCowlChargeSlim.LAYER_LOCATION));
						// Each part of the overlay model is passed to m_104315_ with the matching
						// part of the skin renderer's model, so the overlay follows the pose just
						// drawn.
						newModel.LeftLeg.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102808_);
						// m_85836_ and m_85849_ bracket the scale, so it applies only to this
						// overlay and the event's pose stack is left as it was.
						poseStack.m_85836_();
						// Each axis is scaled by 1 - 1/16 = 0.9375.
						poseStack.m_85841_((float) 1 - ((1) / 16f), (float) 1 - ((1) / 16f), (float) 1 - ((1) / 16f));
						KleidersPlayerAnimatedRenderer renderer0 = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer0.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				}
			} else {
				// The wide-model counterpart of the slim branch, with the same texture fallback,
				// scale and pose handling.
				if (renderEvent.getRenderer() instanceof PlayerRenderer) {
					if (!(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("quirksunchained:textures/entities/fullcowlcharge.png") != null)
							texture = new ResourceLocation("quirksunchained:textures/entities/fullcowlcharge.png");
						ModelFullCowlCharge newModel = new ModelFullCowlCharge<>(context.m_174023_(ModelFullCowlCharge.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel<?>) renderer.m_7200_()).f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_((float) 1 - ((1) / 16f), (float) 1 - ((1) / 16f), (float) 1 - ((1) / 16f));
						KleidersPlayerAnimatedRenderer renderer0 = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer0.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
		}
	}
}
