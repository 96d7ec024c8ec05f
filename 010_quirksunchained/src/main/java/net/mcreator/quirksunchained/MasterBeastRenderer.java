/*
 * Draws the full Master Beast model over players who have the Master Beast quirk, directly or as
 * Copy's active quirk, and whose MasterBeast flag is set. The layer render method checks those
 * conditions plus RenderInvisCheckProcedure. renderModel then copies the parent model's parts onto
 * the single ModelMasterBeast and draws it with the masterbeast texture between a pose push and
 * pop. MasterBeastArmRenderer draws the arm alone with its own static model instance.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMasterBeast;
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

public class MasterBeastRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {


    /**
     * Built once in the constructor; the same instance draws every player, so its parts are
     * refreshed from the parent model before each draw.
     */
    private final ModelMasterBeast<T> renderModel;

    public MasterBeastRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelMasterBeast<>(modelSet.m_171103_(ModelMasterBeast.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Without the capability, a newly built PlayerVariables supplies the values checked below.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // CopyActiveQuirk is only read when Quirk equals "Copy", because && short-circuits.
        boolean hasMuscleQuirk = variables.Quirk.equals("Master Beast") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Master Beast"));
        if (!hasMuscleQuirk) return; // Skip rendering if neither quirk is present
        EntityModel<T> model = renderModel;
        // Both the procedure result and the MasterBeast flag must be true; if either is false,
        // nothing is drawn this frame.
        if (RenderInvisCheckProcedure.execute(entity)) {
            if (variables.MasterBeast) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/masterbeast.png");
            }
        }
    }


    /**
     * The parent-model copy runs right before drawing, so the overlay matches that model's state
     * this frame; the push/pop pair leaves the pose stack as it found it.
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
