/*
 * Draws the frog-form arm overlay in first person when the player is visible, has the "Frog" quirk
 * and has FrogForm set in the capability. renderArm runs the checks and lazily builds one static
 * ModelFrogForm that is shared by every player. renderArmPartForStage then draws that side's arm
 * from it with the frogform texture. There is no slim variant, so slim and full-width skins get
 * the same arm.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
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

public class FrogArmRenderer {
    /**
     * Declared with the raw ModelFrogForm type. It is created on the first call that passes the
     * quirk and visibility checks, then reused.
     */
    private static ModelFrogForm model = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side) {
        // Read before the checks. A missing capability yields a default PlayerVariables, whose
        // FrogForm then decides below.
        var cap = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (RenderInvisCheckProcedure.execute(player) && QuirkCheckProcedure.execute(player, "Frog")) {
            if (model == null) {
                EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
                model = new ModelFrogForm<>(modelset.m_171103_(ModelFrogForm.LAYER_LOCATION));
            }

            // The model is built even when FrogForm is false, so the first call that passes the
            // quirk and visibility checks creates it whatever the form.
            if (cap.FrogForm) {
                renderArmPartForStage(poseStack, bufferSource, packedLight, player, side, "textures/entities/frogform.png");
            }
        }
    }

    private static void renderArmPartForStage(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player, HumanoidArm side, String texturePath) {
        poseStack.m_85836_();

        // Same 0.02 upward and -0.007 Z offset as the muscular arm overlay, followed by a 5.0 Z
        // rotation.
        poseStack.m_252880_(0.0F, 0.02F, -0.007F);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

        ModelPart renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
