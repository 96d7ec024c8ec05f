/*
 * Draws a charge overlay on a player's first-person arm while the One for All quirk is active and
 * the player has either CHARGE_EFFECT or DELAWARE_HOLD. renderArm tests all of this in one
 * condition. It then builds both the regular and slim charge models into shared static fields on
 * first need and passes the skin type to renderArmPartForStage. That method offsets the pose,
 * selects the arm part for side and skin, and renders it with fullcowlcharge.png.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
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

public class FirstPersonOFARenderer {

	private static ModelFullCowlCharge<AbstractClientPlayer> model = null;
	private static ModelFullCowlChargeSlim<AbstractClientPlayer> modelSlim = null;

	public static void renderArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side) {
		// The capability is fetched three times here; by precedence the quirk test passes for "One
		// for All", or for "Copy" with CopyActiveQuirk "One for All". A missing capability falls
		// back to fresh PlayerVariables.
		if (RenderInvisCheckProcedure.execute(player)
				&& ((player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
						|| (player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
								&& (player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All"))
				&& (player.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) || player.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))) {
			boolean isSlim = player.m_108564_().equals("slim");

			// Both models are created on the first qualifying call whatever the skin type, so the
			// later lookup never meets a null field.
			if (model == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelFullCowlCharge<>(modelSet.m_171103_(ModelFullCowlCharge.LAYER_LOCATION));
			}

			if (modelSlim == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				modelSlim = new ModelFullCowlChargeSlim<>(modelSet.m_171103_(ModelFullCowlChargeSlim.LAYER_LOCATION));
			}

			renderArmPartForStage(matrixStack, buffers, light, player, side, isSlim, "textures/entities/fullcowlcharge.png");
		}
	}

	private static void renderArmPartForStage(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, boolean isSlim, String texturePath) {
        matrixStack.m_85836_();
        matrixStack.m_252880_(0.0F, 0.03F, 0.0F);
		matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

        // Slim and regular arms share one texture; only the geometry differs.
        ModelPart renderArm = isSlim ? (side == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm)
        		: (side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm);
        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
        matrixStack.m_85849_();
    }
	
	
}
