/*
 * Draws hardening overlays on the first-person arm. renderArm needs the visibility check and the
 * "Hardening" quirk. It creates five shared static models on first use and chooses one pair of arm
 * parts from HardeningStage and the skin's slim model name. Separately, while the RED_SPEAR_EFFECT
 * is active, a spear arm with its own texture is drawn on top. Each draw goes through
 * renderArmPartForStage, which brackets it in its own pushed and popped pose.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelRedRiot;
import net.mcreator.quirksunchained.client.model.ModelRedRiotSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

public class FirstPersonHardenRenderer {

	/**
	 * All five models are shared by every player and created on the first call that passes both
	 * checks.
	 */
	private static ModelHardening<AbstractClientPlayer> model = null;
	private static ModelHardeningSlim<AbstractClientPlayer> modelSlim = null;
	private static ModelRedRiot<AbstractClientPlayer> harden = null;
	private static ModelRedRiotSlim<AbstractClientPlayer> hardenSlim = null;

	private static ModelHardenSpear<AbstractClientPlayer> spear = null;

	public static void renderArm(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm) {
		QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		boolean isSlim = player.m_108564_().equals("slim");
		if (RenderInvisCheckProcedure.execute(player) && QuirkCheckProcedure.execute(player, "Hardening")) {
			// Fetched on every qualifying call, but used only by the branches that create a model
			// still null.
			EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();

			if (model == null) {
				model = new ModelHardening<>(modelSet.m_171103_(ModelHardening.LAYER_LOCATION));
			}
			if (modelSlim == null) {
				modelSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
			}
			if (harden == null) {
				harden = new ModelRedRiot<>(modelSet.m_171103_(ModelRedRiot.LAYER_LOCATION));
			}
			if (hardenSlim == null) {
				hardenSlim = new ModelRedRiotSlim<>(modelSet.m_171103_(ModelRedRiotSlim.LAYER_LOCATION));
			}

			if (spear == null)
				spear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));

			ResourceLocation playerSkinLocation = player.m_108560_();
			// Example: stage 3.0 selects the hardening models, 5.0 or more the red riot models,
			// and 0.5 draws no hardening arm, though the spear may still be drawn.
			double steelStage = variables.HardeningStage;

			// The higher threshold is tested first; in the other order a stage of 6.0 would match
			// the lower branch.
			if (steelStage >= 5.0) {
				ModelPart rightArm = isSlim ? hardenSlim.RightArm : harden.RightArm;
				ModelPart leftArm = isSlim ? hardenSlim.LeftArm : harden.LeftArm;
				renderArmPartForStage(poseStack, buffer, packedLight, player, arm, rightArm, leftArm, playerSkinLocation);
			} else if (steelStage >= 1.0) {
				ModelPart rightArm = isSlim ? modelSlim.RightArm : model.RightArm;
				ModelPart leftArm = isSlim ? modelSlim.LeftArm : model.LeftArm;
				renderArmPartForStage(poseStack, buffer, packedLight, player, arm, rightArm, leftArm, playerSkinLocation);
			}

			// Independent of the stage, so in the same frame the spear can be drawn over a
			// hardening arm or over no hardening arm at all.
			if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
				ResourceLocation spearTexture = new ResourceLocation("quirksunchained", "textures/entities/hardenspear.png");
				renderArmPartForStage(poseStack, buffer, packedLight, player, arm, spear.RightArm, spear.LeftArm, spearTexture);
			}
		}
	}

	private static void renderArmPartForStage(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm,
			ModelPart rightArm, ModelPart leftArm, ResourceLocation texture) {
		poseStack.m_85836_();
		// Unlike the other arm renderers in this package, this offset has no -0.007 Z shift.
		poseStack.m_252880_(0.0f, 0.02f, 0.0f);

		// First-person hand placement/rotation
		poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

		ModelPart renderArm = arm == HumanoidArm.RIGHT ? rightArm : leftArm;

		// Both the skin and the spear texture are drawn with RenderType.m_110473_, where the other
		// arm renderers here use m_110458_.
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(texture));
		renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

		poseStack.m_85849_();
	}
}
