/*
 * Adds a render layer that draws a bubble-head model over a player who has the "New Order" quirk,
 * passes the render-visibility check and has the BubbleHead flag set. The model is baked once in
 * the constructor. Each time it is drawn, renderModel copies the parent player model's pose onto
 * it and then renders it with the bubblehead texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBubbleHead;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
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
    
    private final ModelBubbleHead<T> renderModel;

    public NewOrderRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelBubbleHead<>(modelSet.m_171103_(ModelBubbleHead.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Uses a default PlayerVariables when the capability is missing, so BubbleHead then reads
        // its default.
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Holds the result of the "New Order" quirk check. It is computed before the visibility
        // check but only consulted after that check passes, so the lookup runs even when nothing
        // will be drawn.
        boolean hasMuscleQuirk = QuirkCheckProcedure.execute(player, "New Order");

        if (RenderInvisCheckProcedure.execute(player)) {
            if (!hasMuscleQuirk) return;
            
            // Within the checks that passed, this flag alone decides whether the bubble head is
            // drawn for the frame.
            if (_vars.BubbleHead) {
                EntityModel<T> model = renderModel;
                this.renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/bubblehead.png");
            }
        }
    }

    private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int light, EntityModel<T> model, String texturePath) {
        // Pushed here and popped at the end, so this layer leaves the shared pose stack as it
        // found it for whatever renders next.
        matrixStack.m_85836_();
        
        ResourceLocation texture = new ResourceLocation(texturePath);
        // Asks the buffer source for a consumer for this texture's render type; the render call
        // below writes the model's vertices into it.
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));

        // Copy Player model
        ModelPartsMapper.copyParts(model, this.m_117386_());
            
        // Now render the model with the correct texture
        model.m_7695_(matrixStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        matrixStack.m_85849_(); // Restore initial state
    }

}
