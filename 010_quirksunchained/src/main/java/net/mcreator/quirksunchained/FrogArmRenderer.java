/*
 * Draws the frog-form overlay on a player's first-person arm when the active quirk is Frog and the
 * player's FrogForm flag is set. renderArm checks the capability variables, builds the single
 * shared ModelFrogForm on first need and delegates to renderArmPartForStage. That method offsets
 * the pose, binds frogform.png under the quirksunchained namespace and renders the arm part for
 * the side.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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

public class FrogArmRenderer {

	private static ModelFrogForm model = null;

	public static void renderArm(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side) {
		QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables());
		if (RenderInvisCheckProcedure.execute(player)) {
			// Returns for any quirk other than Frog, or for Copy with an active quirk other than
			// Frog; && binds tighter than ||.
			if (!(variables.Quirk.equals("Frog") || variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frog"))) {
				return;
			}

			// The model is built on the first call that passes the quirk check, even if FrogForm
			// is false, and reused afterwards.
			if (model == null) {
				EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
				model = new ModelFrogForm<>(modelSet.m_171103_(ModelFrogForm.LAYER_LOCATION));
			}

			if (variables.FrogForm) {
				renderArmPartForStage(matrixStack, buffers, light, player, side, "textures/entities/frogform.png");
			}
		}
	}

	private static void renderArmPartForStage(PoseStack matrixStack, MultiBufferSource buffers, int light, AbstractClientPlayer player, HumanoidArm side, String texturePath) {
		matrixStack.m_85836_();
        matrixStack.m_252880_(0.0F, 0.02F, -0.007F);
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
		matrixStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));
        // There is no slim variant, so both skin types use the same arm parts.
        ModelPart renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
        var texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));

        renderArm.m_104301_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_);
        matrixStack.m_85849_();
    }
}
