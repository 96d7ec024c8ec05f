/*
 * Draws a bubble-head model over players who have the New Order quirk, directly or as Copy's
 * active quirk, while their BubbleHead flag is set. The layer render method first requires
 * RenderInvisCheckProcedure to pass, then checks the quirk and the flag. renderModel copies the
 * parent model's parts onto the single ModelBubbleHead and draws it with the bubblehead texture
 * between a pose push and pop. There is no slim variant, so the same model serves every skin.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBubbleHead;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class NewOrderRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Built once in the constructor from its baked layer and shared by every player this layer
     * draws.
     */
    private final ModelBubbleHead<T> renderModel;

    public NewOrderRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelBubbleHead<>(modelSet.m_171103_(ModelBubbleHead.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Without the capability, a newly built PlayerVariables supplies the quirk and flag values
        // checked below.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // CopyActiveQuirk is read only when Quirk equals "Copy", because && short-circuits.
        boolean hasMuscleQuirk = variables.Quirk.equals("New Order") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("New Order"));
        // The procedure runs before the quirk check, so it is called for every player, even ones
        // without New Order.
        if (RenderInvisCheckProcedure.execute(entity)) {
                if (!hasMuscleQuirk) return; // Skip rendering if neither quirk is present

            // With the quirk present but BubbleHead false, the method ends without drawing.
            if (variables.BubbleHead) {
                // Render the bubble head while it is active
                EntityModel<T> model = this.renderModel;

                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/bubblehead.png");
                }
            }
                     }



    /**
     * The parent-model copy runs right before drawing each frame, and the push/pop pair keeps the
     * pose stack balanced for later layers.
     */
    private void renderModel(PoseStack ps, MultiBufferSource buffer, int packedLight, EntityModel<T> model, String texturePath) {
        ps.m_85836_(); // Push the current pose state

        // Load the texture
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // Copy parts from the parent model
        ModelPartsMapper.copyParts(model, m_117386_());

        // Render the model
        model.m_7695_(ps, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        ps.m_85849_(); // Pop the pose state
    }
}
