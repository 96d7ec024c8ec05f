/*
 * Draws stacked muscle overlays on players whose quirk is Muscle Augmentation, directly or through
 * Copy. The number of layers follows MuscleStage, and an extra overlay is drawn while an air-punch
 * charge is active. The layer render method reads the capability data, checks the quirk and
 * RenderInvisCheckProcedure, and picks the slim or regular muscle model from the skin. It then
 * calls renderModel once per texture. Each call copies the parent model's parts onto the chosen
 * model and draws between a pose push and pop, so several textures land on the same geometry in
 * one frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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


    /**
     * Both are built once from their baked layers and reused for every player and every texture
     * pass.
     */
    private final ModelMuscular<T> renderModel;
    private final ModelMuscularSlim<T> renderModelSlim;

    public MuscularRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelMuscular<>(modelSet.m_171103_(ModelMuscular.LAYER_LOCATION));
        this.renderModelSlim = new ModelMuscularSlim<>(modelSet.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A player without the capability gets a newly built PlayerVariables, so the stage and
        // charge checks then use that class's defaults.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // CopyActiveQuirk is read only when Quirk equals "Copy", because && short-circuits.
        boolean hasMuscleQuirk = variables.Quirk.equals("Muscle Augmentation") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Muscle Augmentation"));
        if (!hasMuscleQuirk) return; // Skip rendering if neither quirk is present
        if (RenderInvisCheckProcedure.execute(entity)) {
                // MuscleStage is compared with whole numbers, so a fractional stage such as 3.5
                // behaves like 3.
                double stage = variables.MuscleStage;
                // Render the Muscular if the stage is high enough
            boolean isSlim = entity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim");
            // A skin whose model name is "slim" gets the slim model; every pass below uses this
            // same model.
            EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
                // Stage 5 or more draws only the musculargod texture. Below that the layers stack:
                // stage 4 draws tendrils, legs, chest, then arms (four passes), stage 2 draws
                // chest and arms, and any stage below 1 draws none.
                if (stage >= 5) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/musculargod.png");
                } else {
                    // Render the different layers
                    if (stage >= 4)
                {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/musculartendrils.png");
                    }
                    if (stage >= 3) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/muscularlegs.png");
                    }
                    if (stage >= 2) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/muscularchest.png");
                    }
                    if (stage >= 1) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/musculararms.png");
                    }
                }
                // This check sits outside the stage branch, so the charge texture is drawn on top
                // at any stage, even 0. Calling equals on the literal means a null ChargeAnimation
                // simply gives false.
                if (variables.ChargeActive && "airpunchcharge".equals(variables.ChargeAnimation)) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/muscularcharge.png");
                    }
                     }
            }


    /**
     * Called several times per frame. Each call repeats the parent-model copy and pairs its own
     * push with a pop, so one pass cannot shift the pose of the next.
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
