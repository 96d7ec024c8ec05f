/*
 * Draws the first-person arm for players whose quirk is Steel, directly or as the Copy quirk's
 * active one, by stacking custom arm models into the RenderArmEvent's buffers. A scratch vanilla
 * PlayerModel is posed once, and every custom model copies its left and right arms from it, so all
 * layers share one pose. HardeningStage picks the layers: 5 or more adds the hardening layer, 1 or
 * more adds the steel layer, cancels the event and redraws the skin arm by hand. An active
 * RED_SPEAR_EFFECT adds a spear layer at any stage. For example, stage 5 with the effect draws
 * four layers in that order.
 */
package net.mcreator.quirksunchained.procedures;

import javax.annotation.Nullable;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SteelArmRenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderArmEvent event) {
		execute(event, event.getPlayer());
	}

	/**
	 * Passes a null event, so the guard in the private overload returns at once and nothing is
	 * drawn when called this way.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Every step below casts the event to RenderArmEvent for its buffers, light and pose
		// stack, so a missing or other event type must stop here.
		if (entity == null || !(event instanceof RenderArmEvent))
			return;
		PlayerRenderer newRenderer = null;
		{
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = mc.m_91290_();
			Entity _evtEntity = ((RenderArmEvent) event).getPlayer();
			newRenderer = (PlayerRenderer) (Object) dis.m_114382_(((RenderArmEvent) event).getPlayer());
			// The context gives access to baked model layers through m_174023_, which each custom
			// model below needs for its constructor.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), Minecraft.m_91087_().f_91062_);
			MultiBufferSource bufferSource = ((RenderArmEvent) event).getMultiBufferSource();
			int packedLight = ((RenderArmEvent) event).getPackedLight();
			((RenderArmEvent) event).getPoseStack();
			// This model is never drawn; it exists only as the pose source that the custom arms
			// copy from, and it always uses the non-slim layer.
			PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel(context.m_174023_(ModelLayers.f_171162_), false);
			playerModel.f_102608_ = 0f;
			playerModel.f_102817_ = false;
			playerModel.f_102818_ = 0f;
			// Runs the model's animation setup with all inputs at zero, after the three fields
			// above were cleared, so the pose does not depend on live movement.
			playerModel.m_6973_(((RenderArmEvent) event).getPlayer(), 0f, 0f, 0f, 0f, 0f);
			// Both arms' f_104203_ are zeroed after m_6973_, so the values the copies receive are
			// these fixed ones, not whatever the setup call left.
			playerModel.f_102812_.f_104203_ = 0f;
			playerModel.f_102811_.f_104203_ = 0f;
			// Only the arm named by the event is drawn in each layer below; the other arm's pose
			// is copied but unused for this call.
			HumanoidArm arm = ((RenderArmEvent) event).getArm();
			// Matches either a Steel quirk or a Copy quirk whose active copy is Steel; the
			// capability falls back to a fresh PlayerVariables when the entity has none.
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			  .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
					|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					  .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
							&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							  .orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel"))))) {
				// Stage 5 or more also meets the stage-1 check below, so these players get the
				// hardening layer plus the steel layer.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				  .orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 5) {
					// Slim-skinned players get the slim model so the layer matches their narrower
					// arm; other skins, and non-client-player entities, take the else branch.
					if (_evtEntity instanceof AbstractClientPlayer abstractClientPlayer && abstractClientPlayer.m_108564_().equals("slim")) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The default texture stays in use unless the chosen path parses to a
						// non-null ResourceLocation; the m_6060_ flag picks between the two paths.
						if (ResourceLocation
						  .m_135820_(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelbody.png" : "quirksunchained:textures/entities/steelbody.png") != null) {
							_texture = new ResourceLocation(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelbody.png" : "quirksunchained:textures/entities/steelbody.png");
						}
						// The model is baked anew on every call, so no model state carries over
						// between frames.
						ModelHardeningSlim newModel = new ModelHardeningSlim(context.m_174023_(ModelHardeningSlim.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
						newModel.RightArm.m_104315_(playerModel.f_102811_);
						if (arm == HumanoidArm.LEFT)
							newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
						else
							newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					} else {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation
						  .m_135820_(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelbody.png" : "quirksunchained:textures/entities/steelbody.png") != null) {
							_texture = new ResourceLocation(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelbody.png" : "quirksunchained:textures/entities/steelbody.png");
						}
						ModelHardening newModel = new ModelHardening(context.m_174023_(ModelHardening.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
						newModel.RightArm.m_104315_(playerModel.f_102811_);
						if (arm == HumanoidArm.LEFT)
							newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
						else
							newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					}
				}
				// Unlike the stage-5 block, this block also cancels the event, so from stage 1
				// upward the vanilla arm is no longer drawn by the event's normal path.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				  .orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 1) {
					if (_evtEntity instanceof AbstractClientPlayer abstractClientPlayer && abstractClientPlayer.m_108564_().equals("slim")) {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation
						  .m_135820_(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelarms.png" : "quirksunchained:textures/entities/steelarms.png") != null) {
							_texture = new ResourceLocation(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelarms.png" : "quirksunchained:textures/entities/steelarms.png");
						}
						ModelSteelBodySlim newModel = new ModelSteelBodySlim(context.m_174023_(ModelSteelBodySlim.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
						newModel.RightArm.m_104315_(playerModel.f_102811_);
						if (arm == HumanoidArm.LEFT)
							newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
						else
							newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					} else {
						ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation
						  .m_135820_(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelarms.png" : "quirksunchained:textures/entities/steelarms.png") != null) {
							_texture = new ResourceLocation(entity.m_6060_() ? "quirksunchained:textures/entities/firesteelarms.png" : "quirksunchained:textures/entities/steelarms.png");
						}
						ModelSteelBody newModel = new ModelSteelBody(context.m_174023_(ModelSteelBody.LAYER_LOCATION));
						newModel.LeftArm.m_104315_(playerModel.f_102812_);
						newModel.RightArm.m_104315_(playerModel.f_102811_);
						if (arm == HumanoidArm.LEFT)
							newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
						else
							newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					}
					((RenderArmEvent) event).setCanceled(true);
					// With the event cancelled, the player's own skin arm is drawn here manually
					// so it still appears; a non-client-player entity keeps the default texture.
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_(
					  _evtEntity instanceof AbstractClientPlayer abstractClientPlayer ? abstractClientPlayer.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png") != null) {
						_texture = new ResourceLocation(_evtEntity instanceof AbstractClientPlayer abstractClientPlayer ? abstractClientPlayer.m_108560_().toString() : "kleiders_custom_renderer:textures/entities/default.png");
					}
					// The slim flag and the slim layer are chosen together from the same
					// model-name check, so the arm geometry and the texture layout stay
					// consistent.
					PlayerModel<AbstractClientPlayer> newModel = new PlayerModel(
					  context.m_174023_(
						_evtEntity instanceof AbstractClientPlayer abstractClientPlayer && abstractClientPlayer.m_108564_().equals("slim") ? ModelLayers.f_171166_ : ModelLayers.f_171162_),
					  _evtEntity instanceof AbstractClientPlayer abstractClientPlayer ? abstractClientPlayer.m_108564_().equals("slim") : false);
					// Copying from the scratch pose keeps this skin arm aligned with the steel
					// layers drawn before it.
					newModel.f_102812_.m_104315_(playerModel.f_102812_);
					newModel.f_102811_.m_104315_(playerModel.f_102811_);
					if (arm == HumanoidArm.LEFT)
						newModel.f_102812_.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					else
						newModel.f_102811_.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				}
				// This check sits outside the HardeningStage blocks and never cancels the event,
				// so at stage 0 the spear is drawn alongside the normal vanilla arm.
				if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_((MobEffect) QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation
					  .m_135820_(entity.m_6060_() ? "quirksunchained:textures/entities/steelfirespear.png" : "quirksunchained:textures/entities/steelspear.png") != null) {
						_texture = new ResourceLocation(entity.m_6060_() ? "quirksunchained:textures/entities/steelfirespear.png" : "quirksunchained:textures/entities/steelspear.png");
					}
					ModelHardenSpear newModel = new ModelHardenSpear(context.m_174023_(ModelHardenSpear.LAYER_LOCATION));
					newModel.LeftArm.m_104315_(playerModel.f_102812_);
					newModel.RightArm.m_104315_(playerModel.f_102811_);
					if (arm == HumanoidArm.LEFT)
						newModel.LeftArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
					else
						newModel.RightArm.m_104301_(((RenderArmEvent) event).getPoseStack(), bufferSource.m_6299_(RenderType.m_110470_(_texture)), packedLight, OverlayTexture.f_118083_);
				}
			}
		}
	}
}
