/*
 * A player render layer that draws a ModelRifle overlay with the fixed rifle texture. It draws
 * only when the player's quirk is Rifle, either directly or as the Copy quirk's active one, and
 * the boolean Rifle variable is set. m_6494_ applies both gates. renderModel then brackets the
 * work between m_85836_ and m_85849_, copies the parent player model's six part poses in
 * copyParts, and draws the model with colour factors of 1.0.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RifleRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Built once from the baked ModelRifle layer and re-posed before every draw.
     */
    private final ModelRifle<T> renderModel;
    public RifleRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelRifle<T>(modelSet.m_171103_(ModelRifle.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int packedLightIn, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        QuirksunchainedModVariables.PlayerVariables vars = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean hasMuscleQuirk = vars.Quirk.equals("Rifle") || (vars.Quirk.equals("Copy") && vars.CopyActiveQuirk.equals("Rifle"));

        // Both gates are needed: clearing Rifle hides the model even while the quirk is kept, and
        // setting it without the quirk shows nothing.
        if (!hasMuscleQuirk || !vars.Rifle) {
            return;
        }

        M parentModel = this.m_117386_();
        Object model = this.renderModel;

        renderModel(pose, buffer, packedLightIn, parentModel, this.renderModel, "quirksunchained:textures/entities/rifle.png");
    }

    private void renderModel(PoseStack pose, MultiBufferSource buffer, int packedLightIn, M parentModel, Object model, String texturePath) {
        pose.m_85836_();
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        float scaleZ = 1.0f;
        pose.m_85841_(scaleX, scaleY, scaleZ);
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float offsetZ = 0.0f;
        pose.m_252880_(offsetX, offsetY, offsetZ);

        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        copyParts(parentModel, model);

        // The only caller passes this.renderModel, a ModelRifle, so this pattern always matches
        // and only narrows the Object parameter for the call.
        if (model instanceof ModelRifle<?> muscularModel) {
            muscularModel.m_7695_(pose, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        pose.m_85849_();
    }

    private void copyParts(M parentModel, Object model) {
        // Each overlay part is handed one parent field, for example LeftArm gets f_102812_ and
        // RightArm gets f_102811_, so the overlay model must keep fields with these six names.
        if (model instanceof ModelRifle<?> muscularModel) {
            muscularModel.Head.m_104315_(parentModel.f_102808_);
            muscularModel.Body.m_104315_(parentModel.f_102810_);
            muscularModel.LeftArm.m_104315_(parentModel.f_102812_);
            muscularModel.RightArm.m_104315_(parentModel.f_102811_);
            muscularModel.LeftLeg.m_104315_(parentModel.f_102814_);
            muscularModel.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
