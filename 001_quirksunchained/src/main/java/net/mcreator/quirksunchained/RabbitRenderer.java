/*
 * A player render layer that draws a ModelRabbit overlay with the fixed texture
 * quirksunchained:textures/entities/rabbit.png whenever the player's quirk is Rabbit, either
 * directly or as the Copy quirk's active one. Unlike the Permeation layer, it needs neither an
 * effect nor a client-player type. m_6494_ checks the capability variables. renderModel then
 * builds the ResourceLocation, copies the parent model's six part poses through copyParts, draws
 * the model, and closes its pose bracket with m_85849_.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRabbit;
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

public class RabbitRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * One instance serves every player drawn through this layer, which is why copyParts overwrites
     * its pose on each call.
     */
    private final ModelRabbit<T> renderModel;
    public RabbitRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.renderModel = new ModelRabbit<T>(modelSet.m_171103_(ModelRabbit.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int packedLightIn, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Falls back to a new PlayerVariables when the capability is missing, so such a player is
        // judged by that object's default fields.
        QuirksunchainedModVariables.PlayerVariables vars = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        boolean hasMuscleQuirk = vars.Quirk.equals("Rabbit") || (vars.Quirk.equals("Copy") && vars.CopyActiveQuirk.equals("Rabbit"));

        if (!hasMuscleQuirk) {
            return;
        }

        M parentModel = this.m_117386_();
        Object model = this.renderModel;

        // Every Rabbit holder gets this same texture, whatever their own skin is.
        renderModel(pose, buffer, packedLightIn, parentModel, this.renderModel, "quirksunchained:textures/entities/rabbit.png");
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

        // The string is parsed on every call and must be a valid namespace:path; the constructor
        // throws on characters it does not allow.
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // Must come before the m_7695_ call so the drawn parts match the parent model's current
        // animation.
        copyParts(parentModel, model);

        if (model instanceof ModelRabbit) {
            ModelRabbit<?> muscularModel = (ModelRabbit<?>) model;
            muscularModel.m_7695_(pose, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

        pose.m_85849_();
    }

    private void copyParts(M parentModel, Object model) {
        if (model instanceof ModelRabbit<?>) {
            ModelRabbit<?> muscularModel = (ModelRabbit<?>) model;
            muscularModel.Head.m_104315_(parentModel.f_102808_);
            muscularModel.Body.m_104315_(parentModel.f_102810_);
            muscularModel.LeftArm.m_104315_(parentModel.f_102812_);
            muscularModel.RightArm.m_104315_(parentModel.f_102811_);
            muscularModel.LeftLeg.m_104315_(parentModel.f_102814_);
            muscularModel.RightLeg.m_104315_(parentModel.f_102813_);
        }
    }
}
