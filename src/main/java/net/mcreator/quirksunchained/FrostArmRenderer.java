/*
 * Draws the frost-form arm overlay in first person for visible players who have the "Frost" quirk
 * and FrostForm set. renderArm exits at the first failed check, lazily builds both static frost
 * models, and hands the side and skin type to renderArmPart. renderArmPart picks the slim or
 * full-width arm and draws it with the frostform texture. The models are shared by all players and
 * reused after the first call that passes every check.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFrostForm;
import net.mcreator.quirksunchained.client.model.ModelFrostFormSlim;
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

public class FrostArmRenderer {
    private static ModelFrostForm<AbstractClientPlayer> model = null;
    /**
     * Both static models are created on the first call that passes all checks, even if only one
     * skin type is ever drawn.
     */
    private static ModelFrostFormSlim<AbstractClientPlayer> modelSlim = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                 AbstractClientPlayer player, HumanoidArm side) {

        // A missing capability yields a fresh default PlayerVariables, so FrostForm then comes
        // from that default.
        QuirksunchainedModVariables.PlayerVariables var = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasFrostQuirk = QuirkCheckProcedure.execute(player, "Frost");
        // Checks run in this order: quirk, then FrostForm, then visibility. Any false result
        // returns before the models are touched, so a player who fails one never causes model
        // creation.
        if (!hasFrostQuirk) return;

        boolean isFrosted = var.FrostForm;
        if (!isFrosted) return;

        if (!RenderInvisCheckProcedure.execute(player)) return;

        // Only an exact "slim" from m_108564_ selects the slim model.
        var isSlim = player.m_108564_().equals("slim");

        if (model == null) {
            EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
            model = new ModelFrostForm<>(modelset.m_171103_(ModelFrostForm.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            EntityModelSet modelset = Minecraft.m_91087_().m_167973_();
            modelSlim = new ModelFrostFormSlim<>(modelset.m_171103_(ModelFrostFormSlim.LAYER_LOCATION));
        }

        // The texture path carries its own namespace, which matches the single-argument
        // ResourceLocation in renderArmPart.
        renderArmPart(poseStack, bufferSource, packedLight, player, side, isSlim,
                "quirksunchained:textures/entities/frostform.png");
    }

    /**
     * Uses the same 0.02 upward and -0.007 Z offset and 5.0 Z rotation as the muscular and frog
     * arm overlays, and draws through RenderType.m_110458_.
     */
    private static void renderArmPart(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                      AbstractClientPlayer player, HumanoidArm side,
                                      boolean isSlim, String texturePath) {

        poseStack.m_85836_();

        poseStack.m_252880_(0.0F, 0.02F, -0.007f);

        poseStack.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5.0F));

        ModelPart renderArm;
        // Both static models must be non-null here. renderArm builds them before its only call to
        // this method.
        if (isSlim) {
            renderArm = side == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;
        } else {
            renderArm = side == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;
        }

        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        renderArm.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
