/*
 * Draws a single "fullcowlcharge" texture over a player whose quirk is "One for All", directly or
 * through "Copy", but only while CHARGE_EFFECT or DELAWARE_HOLD is active. m_6494_ decides whether
 * to draw and chooses between the regular and slim model. renderModel then copies the poses of the
 * model from m_117386_() onto the chosen model with ModelPartsMapper.copyParts and draws it with
 * the texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFullCowlCharge;
import net.mcreator.quirksunchained.client.model.ModelFullCowlChargeSlim;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
     * Created once in the constructor and shared by every player drawn through this layer; per
     * call only the copied part poses differ.
     */
    private final ModelFullCowlCharge<T> renderModel;
    private final ModelFullCowlChargeSlim<T> renderModelSlim;

    public OFARenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelFullCowlCharge<>(modelSet.m_171103_(ModelFullCowlCharge.LAYER_LOCATION));
        this.renderModelSlim = new ModelFullCowlChargeSlim<>(modelSet.m_171103_(ModelFullCowlChargeSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        T entity, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {
                        
        // When the capability data is missing, a fresh PlayerVariables is used instead of skipping
        // the player, so the checks below still run.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Check if the player has the One for All quirk or is using copy with OFA quirk
        boolean hasOFA = variables.Quirk.equals("One for All") || 
                        (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("One for All"));
                        
        // Charging if either effect is active
        boolean isCharging = entity.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) ||
                            entity.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
                            
        // Skip rendering if conditions aren't met
        if (!hasOFA || !isCharging) {
            // Both conditions must hold. A One for All player with neither effect draws nothing,
            // and so does a charging player with any other quirk.
            return;
        }
        
        // Slim check
        boolean isSlim = entity instanceof AbstractClientPlayer clientPlayer && 
                        clientPlayer.m_108564_().equals("slim");
        
        // Choose model based on player type
        EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
        
        // This layer has only one texture, so there is no stage handling; the single draw depends
        // only on the two checks above.
        renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/fullcowlcharge.png");
    }
    
    // Helper method to reduce code duplication
    private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight, 
                           EntityModel<T> model, String texturePath) {
        // The parent pose is copied right before drawing so the overlay's parts line up with the
        // player's current animation.
        poseStack.m_85836_();
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110458_(texture));
        ModelPartsMapper.copyParts(model, this.m_117386_());
        model.m_7695_(poseStack, vertexBuilder, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        poseStack.m_85849_();
    }
}
