/*
 * Draws the Electric Eel overlay on one arm in first person. renderArm first requires the passive
 * "Electric Eel" check and then the visibility check. It builds the shared eel model from the
 * client's baked model layers and hands off to renderArmPart. renderArmPart draws only the right
 * or left arm part with the eel texture. The model is a static field that stays null until the
 * first call that passes both checks, and every later call reuses it.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelElectricEel;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.AfoPassiveCheckProcedure;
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

public class ElectricEelArmRenderer {

	/**
	 * Shared by all players and both arms; built at most once, on the first call that gets past
	 * both checks.
	 */
	private static ModelElectricEel<AbstractClientPlayer> model = null;

	public static void renderArm(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm) {
		QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

		// A player without the passive quirk returns here, before any model lookup or creation.
		boolean hasFrostQuirk = AfoPassiveCheckProcedure.execute(player, "Electric Eel");
		if (!hasFrostQuirk)
			return;
		if (RenderInvisCheckProcedure.execute(player)) {
			// Only the first qualifying call reaches the baked model set; later calls reuse this
			// instance and its arm parts.
			if (model == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelElectricEel<>(modelSet.m_171103_(ModelElectricEel.LAYER_LOCATION));
			}
			renderArmPart(poseStack, buffer, packedLight, player, arm, "quirksunchained:textures/entities/electriceel.png");
		}
	}

	private static void renderArmPart(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, HumanoidArm arm, String texturePath) {
		// The pose pushed here is popped at the end of the method, so the small offset and the
		// 5-degree Z tilt affect only this arm draw and nothing rendered after it.
		poseStack.m_85836_();
		poseStack.m_252880_(0.0f, 0.02f, -0.007f);

		// First-person hand placement/rotation
		poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
		poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

		// Any arm value other than RIGHT selects the left arm part.
		ModelPart renderArm = arm == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

		ResourceLocation texture = new ResourceLocation(texturePath);
		VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

		renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

		poseStack.m_85849_();
	}
}
