/*
 * Draws jet-feet geometry over players whose quirk is Jet, or Copy with Jet as the active quirk.
 * The layer render method reads the player's capability data. Once
 * RenderInvisCheckProcedure.execute passes and the quirk matches, it hands the single ModelJetFeet
 * to renderModel with the jetfeet texture. renderModel copies the parent model's parts onto it and
 * draws it between a pose push and pop. There is no activation flag and no slim variant, so any
 * Jet holder who passes the procedure gets the feet.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelJetFeet;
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

public class JetRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Built once in the constructor from its baked layer and reused for every player drawn by this
     * layer.
     */
    private final ModelJetFeet<T> renderModel;

    public JetRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelJetFeet<>(modelSet.m_171103_(ModelJetFeet.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Without the capability, a newly built PlayerVariables is used, so the quirk check then
        // rests on that class's default values.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());

        boolean hasMuscleQuirk = variables.Quirk.equals("Jet") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Jet"));


        // The procedure runs before the quirk check, so it is called for every player this layer
        // sees, including players without Jet.
        if (RenderInvisCheckProcedure.execute(entity)) {
            if (!hasMuscleQuirk) return; // Skip rendering if neither quirk is present
            // Render the jet feet
            EntityModel<T> model = this.renderModel;
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/jetfeet.png");
                }
             }

        /**
         * Each call copies parts from the parent model right before drawing, so the feet take that
         * model's state for the current frame. The push at the start and pop at the end keep the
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
