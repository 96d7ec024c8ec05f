/*
 * Draws extra arm overlays for a player whose quirk is "Stress", directly or through "Copy", with
 * textures chosen by StressForm. renderArm handles one HumanoidArm per call. On first use, it
 * builds five shared static models from the EntityModelSet obtained through Minecraft.m_91087_().
 * renderArmPartForStage then draws only the matching arm part of a given model, with a fixed
 * offset and tilt. The "Medium" form draws two layers, light then medium, while "Light" and "Full"
 * draw one each.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.quirksunchained.client.model.ModelBasePlayer;
import net.mcreator.quirksunchained.client.model.ModelBasePlayerSlim;
import net.mcreator.quirksunchained.client.model.ModelStressFull;
import net.mcreator.quirksunchained.client.model.ModelStressMedium;
import net.mcreator.quirksunchained.client.model.ModelStressSlimMedium;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

public class StressArmRenderer {
    /**
     * Static and lazily filled, so all players and both arms share these instances; they stay null
     * until the first Stress player's arm is drawn.
     */
    private static ModelBasePlayer model = null;
    private static ModelBasePlayerSlim modelSlim = null;
    private static ModelStressMedium stress = null;
    private static ModelStressSlimMedium stressSlim = null;
    private static ModelStressFull stressFull = null;

    public static void renderArm(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                               AbstractClientPlayer player, HumanoidArm arm) {
        QuirksunchainedModVariables.PlayerVariables variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // Computed before the quirk check. It only affects the Light and Medium layers, because
        // Full uses the same model for both arm types.
        boolean isSlim = player.m_108564_().equals("slim");
        
        if (variables.Quirk.equals("Stress") || 
            (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Stress"))) {
        
            // Each model is created only while its field is still null, so its layer is read from
            // the model set once and reused afterwards.
            EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
            if (model == null) model = new ModelBasePlayer<>(modelSet.m_171103_(ModelBasePlayer.LAYER_LOCATION));
            if (modelSlim == null) modelSlim = new ModelBasePlayerSlim<>(modelSet.m_171103_(ModelBasePlayerSlim.LAYER_LOCATION));
            if (stress == null) stress = new ModelStressMedium<>(modelSet.m_171103_(ModelStressMedium.LAYER_LOCATION));
            if (stressSlim == null) stressSlim = new ModelStressSlimMedium<>(modelSet.m_171103_(ModelStressSlimMedium.LAYER_LOCATION));
            if (stressFull == null) stressFull = new ModelStressFull<>(modelSet.m_171103_(ModelStressFull.LAYER_LOCATION));
        
            // Render appropriate arm models based on stress form
            if (variables.StressForm.equals("Light") || variables.StressForm.equals("Medium")) {
                if (isSlim) {
                    renderArmPartForStage(poseStack, buffer, packedLight, player, arm, 
                                        modelSlim.RightArm, modelSlim.LeftArm, "textures/entities/stresslight.png");
                } else {
                    renderArmPartForStage(poseStack, buffer, packedLight, player, arm, 
                                        model.RightArm, model.LeftArm, "textures/entities/stresslight.png");
                }
            }
            
            if (variables.StressForm.equals("Medium")) {
                if (isSlim) {
                    renderArmPartForStage(poseStack, buffer, packedLight, player, arm, 
                                        stressSlim.RightArm, stressSlim.LeftArm, "textures/entities/stressmedium.png");
                } else {
                    renderArmPartForStage(poseStack, buffer, packedLight, player, arm, 
                                        stress.RightArm, stress.LeftArm, "textures/entities/stressmedium.png");
                }
            }
            
            // Full picks stressFull for slim and regular players alike, unlike the two blocks
            // above.
            if (variables.StressForm.equals("Full")) {
                renderArmPartForStage(poseStack, buffer, packedLight, player, arm, 
                                    stressFull.RightArm, stressFull.LeftArm, "textures/entities/stressfull.png");
            }
        }
    }
    
    private static void renderArmPartForStage(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                           AbstractClientPlayer player, HumanoidArm arm, 
                                           ModelPart rightArmModel, ModelPart leftArmModel, String textureName) {
        poseStack.m_85836_();
        // Position adjustment for all stages
        poseStack.m_252880_(0F, 0.02F, (-0.007F));
        
        // The three calls receive 0F, 0F and 5F in turn. They come after the fixed offset above
        // and are applied identically to both arms and to every form.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(5F));
              
        // Any value other than HumanoidArm.RIGHT selects the left part.
        ModelPart renderArm = arm == HumanoidArm.RIGHT ? rightArmModel : leftArmModel;
        
        // The namespace is fixed here, so textureName carries only the path:
        // "textures/entities/stresslight.png" becomes
        // quirksunchained:textures/entities/stresslight.png.
        ResourceLocation texture = new ResourceLocation("quirksunchained", textureName);
        // This uses m_110473_, a different RenderType factory from the m_110458_ used by the body
        // layers, and draws straight from the single ModelPart rather than through a whole model.
        VertexConsumer vertexConsumerStress = buffer.m_6299_(RenderType.m_110473_(texture));
        renderArm.m_104301_(poseStack, vertexConsumerStress, packedLight, OverlayTexture.f_118083_);
        
        poseStack.m_85849_();
    }
}
