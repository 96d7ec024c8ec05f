/*
 * Draws up to three overlays on the first-person arm of a player whose quirk is Hellflame,
 * directly or through Copy: a fire body, a phoenix robe and a fire arrow. renderArm builds all
 * five shared models the first time they are needed. For each active FireBody, PhoenixRobe or
 * FireArrowAmount setting, it passes the matching right and left arm parts to
 * renderArmPartForStage. That method draws the part for the requested side under its own pushed
 * pose. Several overlays can be drawn in one call, always in that fixed order.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelFireArrowRender;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobe;
import net.mcreator.quirksunchained.client.model.ModelPhoenixRobeSlim;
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

public class HellflameArmRenderer {
    /**
     * Static caches shared by all players; each is built at most once, the first time a Hellflame
     * player's arm is drawn, and kept afterwards.
     */
    private static ModelBasePlayer model = null;
    private static ModelBasePlayerSlim modelSlim = null;
    private static ModelPhoenixRobe robe = null;
    private static ModelPhoenixRobeSlim robeSlim = null;
    private static ModelFireArrowRender arrow = null;

    public static void renderArm(PoseStack pose,
                                 MultiBufferSource buffers,
                                 int light,
                                 AbstractClientPlayer player,
                                 HumanoidArm armSide) {

        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // Only the body and robe overlays use this; the arrow has a single model for both skin
        // types.
        boolean isSlim = player.m_108564_().equals("slim");

        if (variables.Quirk.equals("Hellflame") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Hellflame"))) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();

            // All five models are built whenever the quirk matches, even if none of the overlay
            // settings is active on this call.
            if (model == null) model = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
            if (modelSlim == null) modelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));

            if (robe == null) robe = new ModelPhoenixRobe<>(modelSet.m_171103_(ModelPhoenixRobe.LAYER_LOCATION));
            if (robeSlim == null) robeSlim = new ModelPhoenixRobeSlim<>(modelSet.m_171103_(ModelPhoenixRobeSlim.LAYER_LOCATION));

            if (arrow == null) arrow = new ModelFireArrowRender<>(modelSet.m_171103_(ModelFireArrowRender.LAYER_LOCATION));

            if (variables.FireBody){
                if (isSlim) renderArmPartForStage(pose, buffers, light, player, armSide, modelSlim.RightArm, modelSlim.LeftArm, "textures/entities/firebody.png");
                else renderArmPartForStage(pose, buffers, light, player, armSide, model.RightArm, model.LeftArm, "textures/entities/firebody.png");
            }

            if (variables.PhoenixRobe){
                if (isSlim) renderArmPartForStage(pose, buffers, light, player, armSide, robeSlim.RightArm, robeSlim.LeftArm, "textures/entities/phoenixrobe.png");
                else renderArmPartForStage(pose, buffers, light, player, armSide, robe.RightArm, robe.LeftArm, "textures/entities/phoenixrobe.png");
            }

            // Any count above zero shows the arrow; a count of zero or below draws nothing for it.
            if (variables.FireArrowAmount > 0){
                renderArmPartForStage(pose, buffers, light, player, armSide, arrow.RightArm, arrow.LeftArm, "textures/entities/firearrow.png");
            }
        }
    }

    /**
     * Takes the arm parts as arguments, so the same transform and draw steps serve all three
     * overlay models.
     */
    private static void renderArmPartForStage(PoseStack pose,
                                              MultiBufferSource buffers,
                                              int light,
                                              AbstractClientPlayer player,
                                              HumanoidArm armSide,
                                              ModelPart rightArm,
                                              ModelPart leftArm,
                                              String texturePath) {
        pose.m_85836_();

        // Every overlay gets the same offset and 5 degree tilt, so the layers line up on the arm.
        pose.m_252880_(0.0F, 0.02F, -0.007F);
        pose.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252403_.m_252977_(5F));

        ModelPart renderArm = armSide == HumanoidArm.RIGHT ? rightArm : leftArm;

        ResourceLocation texture = new ResourceLocation("quirksunchained", texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110473_(texture));

        renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);

        // Popping here resets the pose before the next overlay pushes its own, so transforms never
        // stack across overlays.
        pose.m_85849_();
    }
}
