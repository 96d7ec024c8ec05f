/*
 * Draws a frost-form overlay on the first-person arm of a player whose quirk is Frost, directly or
 * through Copy, and who has the frost form effect active. renderArm gates on those two conditions
 * and reads the skin model name to choose slim or normal arms. It then makes sure both shared
 * models exist. renderArmPart applies a fixed offset and tilt and draws the matching arm part with
 * the frost texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelFrostForm;
import net.mcreator.quirksunchained.client.model.ModelFrostFormSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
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

public class FrostArmRenderer {

    /**
     * Both models are static, built on first use and shared across all players and calls. Both are
     * built together, even though any one call draws from only one of them.
     */
    private static ModelFrostForm<AbstractClientPlayer> model = null;
    private static ModelFrostFormSlim<AbstractClientPlayer> modelSlim = null;

    public static void renderArm(PoseStack pose,
                                 MultiBufferSource buffers,
                                 int light,
                                 AbstractClientPlayer player,
                                 HumanoidArm armSide) {

        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasFrostQuirk = variables.Quirk.equals("Frost") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Frost"));
        // Returning here, before the models are built, means nothing is constructed for players
        // without the quirk.
        if (!hasFrostQuirk) return;

        // Having the quirk is not enough: without the effect the method returns before any model
        // is built or drawn.
        if (!player.m_21023_(QuirksunchainedModMobEffects.FROST_FORM.get())) return;

        // Only a model name of "slim" picks the slim arm set; any other name falls back to the
        // normal one.
        boolean isSlim = player.m_108564_().equals("slim");

        if (model == null) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            model = new ModelFrostForm<>(modelSet.m_171103_(ModelFrostForm.LAYER_LOCATION));
        }
        if (modelSlim == null) {
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            modelSlim = new ModelFrostFormSlim<>(modelSet.m_171103_(ModelFrostFormSlim.LAYER_LOCATION));
        }

        renderArmPart(pose, buffers, light, player, armSide, isSlim, "quirksunchained:textures/entities/frostform.png");

    }

    private static void renderArmPart(PoseStack pose,
                                      MultiBufferSource buffers,
                                      int light,
                                      AbstractClientPlayer player,
                                      HumanoidArm armSide,
                                      boolean isSlim,
                                      String texturePath) {
        pose.m_85836_();

        // Offset slightly up and back, then tilt 5 degrees about the third axis; the two 0 degree
        // rotations leave the pose unchanged.
        pose.m_252880_(0.0F, 0.02F, -0.007F);
        pose.m_252781_(Axis.f_252529_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252436_.m_252977_(0.0F));
        pose.m_252781_(Axis.f_252403_.m_252977_(5F));

        ModelPart renderArm;
        if (isSlim) renderArm = armSide == HumanoidArm.RIGHT ? modelSlim.RightArm : modelSlim.LeftArm;
        else renderArm = armSide == HumanoidArm.RIGHT ? model.RightArm : model.LeftArm;


        // The path string already includes the namespace before the colon, so it is parsed as one
        // full location.
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = buffers.m_6299_(RenderType.m_110458_(texture));

        renderArm.m_104301_(pose, vertexConsumer, light, OverlayTexture.f_118083_);

        // Pops the pose pushed at the start, keeping this call's transform local to the arm draw.
        pose.m_85849_();
    }
}
