/*
 * Draws a frog-form overlay on the player's first-person arm. renderArm checks the player's quirk
 * data and builds the shared frog model the first time it is needed. When the frog form flag is
 * set, it hands off to renderArmPartForStage, which offsets and tilts the pose, picks the right or
 * left arm part and draws it with the frog texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
     * Built lazily on the first qualifying call, then reused for every player; nothing here
     * rebuilds it.
     */
    private static ModelFrogForm model = null;

    public static void renderArm(PoseStack pose,
                                 MultiBufferSource buffers,
                                 int light,
                                 AbstractClientPlayer player,
                                 HumanoidArm armSide) {

        // When the capability is missing, a fresh default variables object is read instead, so the
        // checks below still run.
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // The empty branch skips everything, so drawing happens only when the quirk is Frog, or
        // Copy with Frog as the active copied quirk.
        if (!variables.Quirk.equals("Frog") && !(variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frog")));
        else {

            if (model == null) {
                EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
                model = new ModelFrogForm<>(modelSet.m_171103_(ModelFrogForm.LAYER_LOCATION));
            }
            // Once the quirk matches, the model is built even if the FrogForm flag is off; the
            // flag only decides whether anything is drawn.
            if (variables.FrogForm) renderArmPartForStage(pose, buffers, light, player, armSide, "textures/entities/frogform.png");
        }
    }

    private static void renderArmPartForStage(PoseStack pose,
                                              MultiBufferSource buffers,
                                              int light,
                                              AbstractClientPlayer player,
                                              HumanoidArm armSide,
                                              String texturePath) {
        pose.m_85836_();

        // A small shift up and back, then rotations of 0, 0 and 5 degrees about the three axes;
        // only the 5 degree tilt changes the pose.
        pose.m_252880_(0.0F, 0.02F, -0.007F);
        pose.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252403_.m_252977_(5F));

        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;

        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));

        renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);

        // Pops the pose pushed at the start, so the offset and tilt do not leak into later
        // drawing.
        pose.m_85849_();
    }
}
