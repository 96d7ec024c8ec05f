/*
 * Adds a render layer that draws a rabbit model over a player who passes the render-visibility
 * check and for whom AfoPassiveCheckProcedure reports "Rabbit". Unlike the layers that use
 * ModelPartsMapper, this class copies the pose itself. copyParts moves the head, body, both arms
 * and both legs of the parent player model onto the matching rabbit parts, and renderModel then
 * draws the rabbit with the rabbit texture inside a pushed pose.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRabbit;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.AfoPassiveCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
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
    
    private final ModelRabbit<T> renderModel;

    public RabbitRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelRabbit<>(modelSet.m_171103_(ModelRabbit.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Both procedure checks are required, and no flag from the player variables takes part in
        // this decision.
        if (RenderInvisCheckProcedure.execute(player) && AfoPassiveCheckProcedure.execute(player, "Rabbit")) {
            // The layer's parent model is the source of the pose copied onto the rabbit.
            PlayerModel<T> parent = this.m_117386_();
            renderModel(matrixStack, buffer, light, parent, renderModel, "quirksunchained:textures/entities/rabbit.png");
        }
    }

/**
 * The model is typed as Object, so copying and rendering are both guarded by instanceof
 * ModelRabbit. Any other object leaves only the push and pop to run, and nothing is drawn.
 */
private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int light, PlayerModel<T> parent, Object model, String texturePath) {
    matrixStack.m_85836_();
    matrixStack.m_85841_(1f, 1f, 1f);
    matrixStack.m_252880_(0f, 0f, 0f);
    
    ResourceLocation texture = new ResourceLocation(texturePath);
    VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));

    // Copy the parts from PlayerModel to the new model
    copyParts(parent, model);
    // Render
    if (model instanceof ModelRabbit) {
        ((ModelRabbit<?>) model).m_7695_(matrixStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }

    matrixStack.m_85849_();
}

    /**
     * Copies six parts, each from the parent part with the same role, so left stays left and right
     * stays right. A rabbit part not listed here keeps its own pose and will not follow the
     * player.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelRabbit) {
            ModelRabbit<?> rabbitModel = (ModelRabbit<?>) model;
            // Each copy takes position and rotation from the parent part, so the overlay follows
            // the current animation.
            rabbitModel.Head.m_104315_(parent.f_102808_);
            rabbitModel.Body.m_104315_(parent.f_102810_);
            rabbitModel.LeftArm.m_104315_(parent.f_102812_);
            rabbitModel.RightArm.m_104315_(parent.f_102811_);
            rabbitModel.LeftLeg.m_104315_(parent.f_102814_);
            rabbitModel.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
