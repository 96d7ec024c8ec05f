/*
 * Draws Steel-quirk overlays onto a player's first-person arm. renderArm reads the player's
 * capability variables. Only when RenderInvisCheckProcedure passes and the active quirk is Steel
 * does it build the five shared static models through loadModels and then draw up to three layers
 * through renderSteelArm and renderSpear. Both of those pick arm parts and hand them to
 * renderArmPartForStage, which applies a fixed pose offset, binds a texture under the
 * quirksunchained namespace and renders the part for the requested side. loadModels must run
 * before either drawing method, because they dereference the static model fields directly.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelHardenSpear;
import net.mcreator.quirksunchained.client.model.ModelHardening;
import net.mcreator.quirksunchained.client.model.ModelHardeningSlim;
import net.mcreator.quirksunchained.client.model.ModelSteelBody;
import net.mcreator.quirksunchained.client.model.ModelSteelBodySlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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

public class FirstPersonSteelRenderer {

	/**
	 * Model caches shared by every call; they stay null until loadModels first runs and are then
	 * reused for the life of the class.
	 */
	private static ModelSteelBody<AbstractClientPlayer> model = null;
	private static ModelSteelBodySlim<AbstractClientPlayer> modelSlim = null;
	private static ModelHardening<AbstractClientPlayer> harden = null;
	private static ModelHardeningSlim<AbstractClientPlayer> hardenSlim = null;
	private static ModelHardenSpear<AbstractClientPlayer> spear = null;

	public static void renderArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side) {
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables());
		// && binds tighter than ||, so this is true for Quirk "Steel", or for Quirk "Copy" with
		// CopyActiveQuirk "Steel"; Copy with any other active quirk gives false.
		boolean Steel = variables.Quirk.equals("Steel") || variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Steel");
		boolean isSlim = player.m_108564_().equals("slim");
		// When m_6060_ returns true the textures resolve to firesteelbody.png and
		// firesteelspear.png instead of steelbody.png and steelspear.png.
		String steelTexturePrefix = player.m_6060_() ? "firesteel" : "steel";
		double SteelStage = 0;
		if (RenderInvisCheckProcedure.execute(player) && Steel) {
			SteelStage = variables.HardeningStage;
			loadModels();
			String steelTexture = "textures/entities/" + steelTexturePrefix + "body.png";
			String spearTexture = "textures/entities/" + steelTexturePrefix + "spear.png";
			// Layers stack by stage: at 5 or above the hardening model is drawn and then the body
			// model over it, stages 1 up to 5 draw only the body, and below 1 nothing but a
			// possible spear is drawn.
			if (SteelStage >= 5) {
				renderSteelArm(matrixStack, buffers, light, player, side, isSlim, steelTexture, true);
			}
			if (SteelStage >= 1) {
				renderSteelArm(matrixStack, buffers, light, player, side, isSlim, steelTexture, false);
			}
			// The spear depends only on the effect, not on HardeningStage, and has no slim
			// variant.
			if (player.m_21023_(QuirksunchainedModMobEffects.RED_SPEAR_EFFECT.get())) {
				renderSpear(matrixStack, buffers, light, player, side, spearTexture);
			}
		}
	}

	/**
	 * Each field is built at most once; later calls only fetch the model set and skip every
	 * branch.
	 */
	private static void loadModels() {
		EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
		if (model == null) {
			model = new ModelSteelBody<>(modelSet.m_171103_(ModelSteelBody.LAYER_LOCATION));
		}
		if (modelSlim == null) {
			modelSlim = new ModelSteelBodySlim<>(modelSet.m_171103_(ModelSteelBodySlim.LAYER_LOCATION));
		}
		if (harden == null) {
			harden = new ModelHardening<>(modelSet.m_171103_(ModelHardening.LAYER_LOCATION));
		}
		if (hardenSlim == null) {
			hardenSlim = new ModelHardeningSlim<>(modelSet.m_171103_(ModelHardeningSlim.LAYER_LOCATION));
		}
		if (spear == null) {
			spear = new ModelHardenSpear<>(modelSet.m_171103_(ModelHardenSpear.LAYER_LOCATION));
		}
	}

	private static void renderSteelArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, boolean isSlim, String texturePath,
			boolean isHardening) {
		// Both sides are resolved here and renderArmPartForStage picks one by side; isHardening
		// selects the hardening models and isSlim the slim ones.
		ModelPart rightArm = isSlim ? (isHardening ? hardenSlim.RightArm : modelSlim.RightArm) : (isHardening ? harden.RightArm : model.RightArm);
		ModelPart leftArm = isSlim ? (isHardening ? hardenSlim.LeftArm : modelSlim.LeftArm) : (isHardening ? harden.LeftArm : model.LeftArm);
		renderArmPartForStage(matrixStack, buffers, light, player, side, rightArm, leftArm, texturePath);
	}

	private static void renderSpear(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, String spearTexture) {
		renderArmPartForStage(matrixStack, buffers, light, player, side, spear.RightArm, spear.LeftArm, spearTexture);
	}

	private static void renderArmPartForStage(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, ModelPart rightArm,
			ModelPart leftArm, String texturePath) {
		matrixStack.m_85836_();
        // The 0.04 offset belongs to this renderer; the frog and rifle renderers pass 0.02 with
        // -0.007, and the charge renderer passes 0.03.
        matrixStack.m_252880_(0.0F, 0.04F, 0.0F);
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

        ModelPart renderArm = side == HumanoidArm.RIGHT ? rightArm : leftArm;
        var texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
        matrixStack.m_85849_();
    }

}
