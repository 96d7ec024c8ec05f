/*
 * Draws an extra model over players whose quirk is Engine, either directly or as the active quirk
 * under Copy. The draw callback reads the player's variables and picks one of three textures for
 * the same model. It then hands off to renderModel, which copies the base player model's part
 * poses onto the overlay through copyParts and draws it. The one overlay instance is built in the
 * constructor and reused, so its copied parts are rewritten on every draw.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelEngine;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class EngineRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
	private final ModelEngine<T> renderModel;

	public EngineRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
		super(renderer);
		this.renderModel = new ModelEngine<>(modelSet.m_171103_(ModelEngine.LAYER_LOCATION));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T player, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

		// Falls back to a fresh default PlayerVariables when the player has no capability
		// attached, so the checks below always have an object to read.
		QuirksunchainedModVariables.PlayerVariables playerVariables = player.getCapability(
				QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables());

		// && binds tighter than ||, so this reads: Quirk is Engine, or Quirk is Copy and
		// CopyActiveQuirk is Engine; a Copy player with any other active quirk gets nothing drawn.
		if (playerVariables.Quirk.equals("Engine")
				|| playerVariables.Quirk.equals("Copy") && playerVariables.CopyActiveQuirk.equals("Engine")) {

			// The effect is checked first, so a player with the effect gets the recipro texture
			// even while the Engine flag is set.
			if (player.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get())) {
				PlayerModel<T> baseModel = this.m_117386_();
				renderModel(poseStack, buffer, packedLight, baseModel, renderModel,
						"quirksunchained:textures/entities/enginerecipro.png");
			} else if (playerVariables.Engine) {
				PlayerModel<T> baseModel = this.m_117386_();
				renderModel(poseStack, buffer, packedLight, baseModel, renderModel,
						"quirksunchained:textures/entities/engineon.png");
			} else {
				PlayerModel<T> baseModel = this.m_117386_();
				renderModel(poseStack, buffer, packedLight, baseModel, renderModel,
						"quirksunchained:textures/entities/engine.png");
			}
		}

	}

	private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PlayerModel<T> baseModel,
			Object model, String texture) {
		poseStack.m_85836_();
		poseStack.m_85841_(1, 1, 1);
		poseStack.m_252880_(0, 0, 0);
		ResourceLocation modelTexture = new ResourceLocation(texture);
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(modelTexture));
		// Poses are copied before the draw so the overlay follows the player's current animation;
		// an object that is not a ModelEngine is neither posed nor drawn.
		copyParts(baseModel, model);
		if (model instanceof ModelEngine modelName) {
			modelName.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}

		poseStack.m_85849_();
	}

	// Copies the player's current part poses onto the overlay model
	private void copyParts(PlayerModel<T> basePlayer, Object model) {
		if (model instanceof ModelEngine) {
			((ModelEngine) model).Head.m_104315_(basePlayer.f_102808_);
			((ModelEngine) model).Body.m_104315_(basePlayer.f_102810_);
			((ModelEngine) model).LeftArm.m_104315_(basePlayer.f_102812_);
			((ModelEngine) model).RightArm.m_104315_(basePlayer.f_102811_);
			((ModelEngine) model).LeftLeg.m_104315_(basePlayer.f_102814_);
			((ModelEngine) model).RightLeg.m_104315_(basePlayer.f_102813_);
		}
	}

}
