/*
 * Adds a render layer that draws muscle overlays on players with the "Muscle Augmentation" quirk.
 * It chooses textures from the player's MuscleStage and adds an extra overlay while an
 * "airpunchcharge" charge is active. A regular model and a slim model are baked once in the
 * constructor, and the one matching the player's skin model is used. Each texture is a separate
 * pass through renderModel, which copies the parent model's pose and draws the model, so several
 * passes can stack in one frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.EntityModel;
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

public class MuscularRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    
    private final ModelMuscular<T> renderModel;
    /**
     * Used instead of renderModel when the client player's model name is "slim".
     */
    private final ModelMuscularSlim<T> renderModelSlim;

    public MuscularRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelMuscular<>(modelSet.m_171103_(ModelMuscular.LAYER_LOCATION));
        this.renderModelSlim = new ModelMuscularSlim<>(modelSet.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Uses a default PlayerVariables when the capability is missing, so MuscleStage and the
        // charge fields read their defaults.
        QuirksunchainedModVariables.PlayerVariables _vars = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        
        if (!QuirkCheckProcedure.execute(player, "Muscle Augmentation")) return;

        // When this visibility check fails nothing is drawn, not even the charge overlay.
        if (RenderInvisCheckProcedure.execute(player)) {
            double muscleStage = _vars.MuscleStage;
            // Only client players expose a skin model name; any other Player gets the regular
            // model.
            boolean isSlim = player instanceof AbstractClientPlayer && ((AbstractClientPlayer) player).m_108564_().equals("slim");
            EntityModel<T> model = isSlim ? renderModelSlim : renderModel;

            // Stage 5 and above draws only the single full-body texture and skips every partial
            // layer.
            if (muscleStage >= 5) {
                renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/musculargod.png");
            } else {
                // Below stage 5 the checks add up. Stage 3, for example, draws legs, then chest,
                // then arms in three passes, and stage 4 draws tendrils before those. Below stage
                // 1 no stage texture is drawn.
                if (muscleStage >= 4) {
                    renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/musculartendrils.png");
                }
                if (muscleStage >= 3) {
                    renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/muscularlegs.png");
                }
                if (muscleStage >= 2) {
                    renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/muscularchest.png");
                }
                if (muscleStage >= 1) {
                    renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/musculararms.png");
                }
            }

            // Drawn after the stage layers and independent of them, so it appears even at stage 0
            // when the flag and the animation name match. The constant comes first in equals, so a
            // null animation name just gives false.
            if (_vars.ChargeActive && "airpunchcharge".equals(_vars.ChargeAnimation)) {
                renderModel(matrixStack, buffer, light, model, "quirksunchained:textures/entities/muscularcharge.png");
            }
        }
    }

        /**
         * Each call is one full pass with its own push/pop, render type and fresh part copy, so
         * repeated calls in one frame draw the same pose with different textures.
         */
        private void renderModel(PoseStack matrixStack, MultiBufferSource buffer, int light, EntityModel<T> model, String texturePath) {
        matrixStack.m_85836_();
        
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(texture));

        // Copy the parts from PlayerModel to the new model
        ModelPartsMapper.copyParts(model, this.m_117386_());

        // Now render the model with the correct texture
        model.m_7695_(matrixStack, builder, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        matrixStack.m_85849_();
    }
}
