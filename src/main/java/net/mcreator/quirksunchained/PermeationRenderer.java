/*
 * Draws a ModelPeachyKeen over a player who has the Permeation quirk, directly or through Copy,
 * but only while the player has the PEACHY_KEEN_EFFECT and RenderInvisCheckProcedure.execute
 * returns true. The model is textured with the player's own skin rather than a fixed texture. The
 * skin is read from AbstractClientPlayer, so other Player types are never drawn by this layer.
 * m_6494_ makes the checks and renderModel does the drawing. renderModel first calls copyParts so
 * the model takes the parent PlayerModel's part state.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelPeachyKeen;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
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

public class PermeationRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * One shared model instance; copyParts overwrites its parts from the parent before every draw,
     * so it can serve every player this layer handles.
     */
    private final ModelPeachyKeen<T> renderModel;
    
    public PermeationRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        // Built from modelSet.m_171103_ with ModelPeachyKeen.LAYER_LOCATION, which the model set
        // must already know when the layer is constructed.
        renderModel = new ModelPeachyKeen<>(modelSet.m_171103_(ModelPeachyKeen.LAYER_LOCATION));
    }
    
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, 
            T player, float limbSwing, float limbSwingAmount, float partialTicks, 
            float ageInTicks, float netHeadYaw, float headPitch) {
        
        // Uses a new PlayerVariables when the capability is missing, so the quirk checks below see
        // default values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        
        // For example, Quirk "Permeation" passes, Quirk "Copy" with CopyActiveQuirk "Permeation"
        // passes, and any other combination returns before any rendering work is done.
        boolean hasMuscleQuirk = variables.Quirk.equals("Permeation") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Permeation"));
        
        if (!hasMuscleQuirk) {
            return;
        }
        
        if (RenderInvisCheckProcedure.execute(player)) {
            PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
            
            Object model = renderModel;
            
            
            // The skin lookup below needs a client player, so any other Player subtype leaves
            // without drawing.
            if (!(player instanceof AbstractClientPlayer)) return;
            AbstractClientPlayer clientPlayer = (AbstractClientPlayer) player;
            
            // The texture is whatever ResourceLocation m_108560_ returns for this player, so the
            // overlay matches that player's own skin.
            ResourceLocation playerSkinLocation = clientPlayer.m_108560_();
            
            // Only players for whom m_21023_ reports the PEACHY_KEEN_EFFECT get the overlay; the
            // quirk check alone is not enough.
            if (player.m_21023_(QuirksunchainedModMobEffects.PEACHY_KEEN_EFFECT.get())) {
                renderModel(pose, bufferSource, light, parent, renderModel, playerSkinLocation);
            }
        }
    }
    
    /**
     * Takes a ResourceLocation instead of a path string, since the skin location is already
     * resolved by the caller.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, 
            PlayerModel<T> parent, Object model, ResourceLocation texture) {
        pose.m_85836_();
        pose.m_85841_(1.0f, 1.0f, 1.0f);
        pose.m_252880_(0, 0, 0);
        
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        
        // Copying before m_7695_ makes the model's parts follow this frame's player pose instead
        // of their previous state.
        copyParts(parent, model);
        
        if (model instanceof ModelPeachyKeen) {
            ((ModelPeachyKeen)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
        
        // Matches the m_85836_ call at the start of this method, whether or not the model was
        // drawn.
        pose.m_85849_();
    }
    
    /**
     * The six named parts of ModelPeachyKeen each take a field of the parent PlayerModel through
     * m_104315_; any other argument type is ignored.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelPeachyKeen) {
            ModelPeachyKeen m = (ModelPeachyKeen) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
