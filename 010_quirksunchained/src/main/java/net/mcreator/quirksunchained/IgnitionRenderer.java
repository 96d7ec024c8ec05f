/*
 * Draws an extra textured layer over players who hold the Ignition quirk, either directly or as
 * the active quirk of Copy, while their IgnitionForm flag is set. The layer render method reads
 * the player's capability data and picks the slim or regular form model from the skin's model
 * name. It hands that model to renderModel, which copies the parent model's parts onto it and
 * draws it with one texture inside a push/pop of the pose stack. Both models are built once in the
 * constructor and reused for every player and every frame.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelIgnitionForm;
import net.mcreator.quirksunchained.client.model.ModelIgnitionFormSlim;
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

public class IgnitionRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Each is built once from the baked layer registered under its model's LAYER_LOCATION and is
     * shared by every player this layer draws.
     */
    private final ModelIgnitionForm<T> renderModel;
    private final ModelIgnitionFormSlim<T> renderModelSlim;

    public IgnitionRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelIgnitionForm<>(modelSet.m_171103_(ModelIgnitionForm.LAYER_LOCATION));
        this.renderModelSlim = new ModelIgnitionFormSlim<>(modelSet.m_171103_(ModelIgnitionFormSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A player without the capability gets a newly built PlayerVariables, so the checks below
        // then depend on that class's default field values instead of being skipped.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());

        // CopyActiveQuirk is read only when Quirk equals "Copy", because && short-circuits; Quirk
        // itself must be non-null or equals throws.
        boolean hasMuscleQuirk = variables.Quirk.equals("Ignition") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Ignition"));

        if (!hasMuscleQuirk) return; // Skip rendering if neither quirk is present


        // Nothing is drawn unless RenderInvisCheckProcedure.execute returns true for this player,
        // and even then only while IgnitionForm is set.
        if (RenderInvisCheckProcedure.execute(entity)) {
                // Render the Ignition form while it is active
                boolean isSlim = entity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim");
                // A skin whose model name is "slim" gets the slim variant; a player that is not an
                // AbstractClientPlayer falls to the regular model.
                EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
            if (variables.IgnitionForm) {
                    renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/ignitionform.png");
                }
                     }
            }
    /**
     * The parent-model copy happens on every call, just before drawing, so the overlay uses
     * whatever state the parent model has this frame. The push/pop pair keeps the pose stack
     * balanced for the layers drawn after this one.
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
