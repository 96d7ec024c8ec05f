/*
 * A player render layer that draws a ModelPeachyKeen overlay when the player's quirk is
 * Permeation, either directly or as the Copy quirk's active one, and the m_21023_ check on
 * PEACHY_KEEN_EFFECT passes. Its texture is the one the client player returns from m_108560_.
 * m_6494_ reads the capability variables and applies these gates. renderModel then brackets the
 * work between m_85836_ and m_85849_, poses the overlay from the parent player model through
 * copyParts, and draws it with all four colour factors at 1.0.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelPeachyKeen;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PermeationRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Built once from the baked ModelPeachyKeen layer and reused for every player this layer
     * draws, so copyParts re-poses its parts before each draw.
     */
    private final ModelPeachyKeen<T> renderModel;


    public PermeationRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelPeachyKeen<>(modelSet.m_171103_(ModelPeachyKeen.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int packedLightIn, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A missing capability yields a fresh PlayerVariables, so the checks below read that
        // object's default fields instead of failing.
        QuirksunchainedModVariables.PlayerVariables vars = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // A Copy holder counts only while Permeation is the active copied quirk; with any other
        // quirk nothing is drawn.
        boolean hasMuscleQuirk = vars.Quirk.equals("Permeation") || (vars.Quirk.equals("Copy") && vars.CopyActiveQuirk.equals("Permeation"));

        if (!hasMuscleQuirk) {
            return;
        }

        M parentModel = this.m_117386_();
        Object model = this.renderModel;

        // A player that is not an AbstractClientPlayer draws nothing, because the texture is taken
        // from that type.
        if (player instanceof AbstractClientPlayer player1) {
            ResourceLocation playerSkinLocation = player1.m_108560_();

            if (player.m_21023_(QuirksunchainedModMobEffects.PEACHY_KEEN_EFFECT.get())){
                renderModel(pose, buffer, packedLightIn, parentModel, this.renderModel, playerSkinLocation);
            }
        }
    }

    private void renderModel(PoseStack pose, MultiBufferSource buffer, int packedLightIn, M parentModel, Object model, ResourceLocation texture) {
        // Scale values of 1.0 and offsets of 0.0 leave the pose as it is; they are where the
        // overlay would be resized or shifted, and the bracketing calls keep any such change from
        // reaching later layers.
        pose.m_85836_();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        float scaleZ = 1.0f;
        pose.m_85841_(scaleX, scaleY, scaleZ);
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float offsetZ = 0.0f;
        pose.m_252880_(offsetX, offsetY, offsetZ);

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // Must run before the draw so the shared overlay takes this frame's head, body, arm and
        // leg poses rather than those left over from the previous player.
        copyParts(parentModel, model);

        if (model instanceof ModelPeachyKeen) {
            ModelPeachyKeen<?> muscularModel = (ModelPeachyKeen<?>) model;
            muscularModel.m_7695_(pose, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        pose.m_85849_();
    }

    private void copyParts(M parentModel, Object model) {
        if (model instanceof ModelPeachyKeen) {
            ModelPeachyKeen<?> muscularModel = (ModelPeachyKeen<?>) model;
            muscularModel.Head.m_104315_(parentModel.f_102808_);
            muscularModel.Body.m_104315_(parentModel.f_102810_);
            muscularModel.LeftArm.m_104315_(parentModel.f_102812_);
            muscularModel.RightArm.m_104315_(parentModel.f_102811_);
            muscularModel.LeftLeg.m_104315_(parentModel.f_102814_);
            muscularModel.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
