/*
 * Draws a glow overlay on players who have One for All, directly or as Copy's active quirk, while
 * their OfaGlow flag is set. The layer render method checks the quirk, then the flag, then
 * RenderInvisCheckProcedure, so the procedure runs only for players who already qualify. It then
 * picks the slim or regular charge model from the skin's model name and passes it to renderModel
 * with the fullcowlcharge texture. renderModel copies the parent model's parts onto that model and
 * draws it between a pose push and pop.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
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

public class OFARenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {



    /**
     * Both are built once in the constructor from their baked layers and reused for every player
     * and every frame.
     */
    private final ModelFullCowlCharge<T> renderModel;
    private final ModelFullCowlChargeSlim<T> renderModelSlim;


    public OFARenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelFullCowlCharge<>(modelSet.m_171103_(ModelFullCowlCharge.LAYER_LOCATION));
        this.renderModelSlim = new ModelFullCowlChargeSlim<>(modelSet.m_171103_(ModelFullCowlChargeSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
                        float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A player without the capability gets a newly built PlayerVariables, so OfaGlow and the
        // quirk then come from that class's defaults.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        // CopyActiveQuirk is only read when Quirk equals "Copy", because && short-circuits; Quirk
        // must be non-null or equals throws.
        boolean hasOFA = variables.Quirk.equals("One for All") ||
                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("One for All"));
        if (!hasOFA) return; // Skip rendering if neither quirk is present
        if (variables.OfaGlow) {
            if (RenderInvisCheckProcedure.execute(entity)) {
                // A skin whose model name is "slim" gets the slim charge model; a player that is
                // not an AbstractClientPlayer gets the regular one.
                boolean isSlim = entity instanceof AbstractClientPlayer player && player.m_108564_().equals("slim");
                EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
                renderModel(ps, buffer, packedLight, model, "quirksunchained:textures/entities/fullcowlcharge.png");
            }
        }}

    /**
     * The parent-model copy happens right before each draw, so the glow uses that model's state
     * for this frame; the push at the start and pop at the end leave the pose stack unchanged for
     * later layers.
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
