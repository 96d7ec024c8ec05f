/*
 * Adds a render layer that draws a rifle model over a player who passes the render-visibility
 * check, has the "Rifle" quirk and has the Rifle flag set in the player variables. The model is
 * baked once in the constructor. Each time the layer draws, renderModel pushes a pose and
 * copyParts moves the head, body, arm and leg poses of the parent player model onto the rifle
 * model. The model is then rendered with the rifle texture before the pose is popped.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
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

public class RifleRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    
    private final ModelRifle<T> renderModel;

    public RifleRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelRifle<>(modelSet.m_171103_(ModelRifle.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Uses a default PlayerVariables when the capability is missing, so the Rifle flag then
        // reads its default.
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // && short-circuits, so the quirk lookup only runs for players who pass the visibility
        // check, and all three conditions must be true to draw.
        if (RenderInvisCheckProcedure.execute(player) 
            && QuirkCheckProcedure.execute(player, "Rifle")
            && _vars.Rifle) {
            // The layer's parent model is the source of the pose copied onto the rifle.
            PlayerModel<T> parent = this.m_117386_();
            renderModel(matrixStack, buffer, light, parent, renderModel, "quirksunchained:textures/entities/rifle.png");
        }
    }

    /**
     * The model is typed as Object, so copying and rendering are both guarded by instanceof
     * ModelRifle. Any other object gets only the push and pop, and nothing is drawn.
     */
    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int light, PlayerModel<T> parent, Object model, String texturePath) {
        matrixStack.m_85836_();
        matrixStack.m_85841_(1f, 1f, 1f);
        matrixStack.m_252880_(0f, 0f, 0f);
        
        ResourceLocation texture = new ResourceLocation(texturePath);
        // The consumer is requested before the copy; both steps only need to finish before the
        // render call below uses them.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));

        // Copy the parts from PlayerModel to the new model
        copyParts(parent, model);
        // Render
        if (model instanceof ModelRifle) {
            ((ModelRifle<?>) model).m_7695_(matrixStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        }

        matrixStack.m_85849_();
    }

    /**
     * Copies six parts, each from the parent part with the same role, so sides match. A rifle part
     * not listed keeps its own pose and does not follow the player.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelRifle) {
            ModelRifle<?> rifleModel = (ModelRifle<?>) model;
            // Each copy takes position and rotation from the parent part, so the rifle moves with
            // the current animation.
            rifleModel.Head.m_104315_(parent.f_102808_);
            rifleModel.Body.m_104315_(parent.f_102810_);
            rifleModel.LeftArm.m_104315_(parent.f_102812_);
            rifleModel.RightArm.m_104315_(parent.f_102811_);
            rifleModel.LeftLeg.m_104315_(parent.f_102814_);
            rifleModel.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
