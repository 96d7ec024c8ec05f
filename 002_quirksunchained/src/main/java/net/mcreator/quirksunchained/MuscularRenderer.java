/*
 * Draws extra texture layers over a player whose quirk is "Muscle Augmentation", either directly
 * or as the active quirk of "Copy". On each call, m_6494_ reads the player's variables, picks the
 * regular or slim model, and calls renderModel once per texture. Before each draw, renderModel
 * copies the part poses of the model returned by m_117386_() onto that model through
 * ModelPartsMapper.copyParts, so every layer follows the player's current pose. The number of
 * stacked layers grows with MuscleStage. A separate charge layer is added on top when the charge
 * effect and the "airpunchcharge" animation are both active.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelMuscular;
import net.mcreator.quirksunchained.client.model.ModelMuscularSlim;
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

public class MuscularRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Both models are built once in the constructor and reused for every player this layer draws;
     * only their part poses change from call to call.
     */
    private final ModelMuscular<T> renderModel;
    private final ModelMuscularSlim<T> renderModelSlim;

    public MuscularRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.renderModel = new ModelMuscular<>(modelSet.m_171103_(ModelMuscular.LAYER_LOCATION));
        this.renderModelSlim = new ModelMuscularSlim<>(modelSet.m_171103_(ModelMuscularSlim.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        T entity, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {
                        
        // A player without the capability falls back to a fresh PlayerVariables, so the quirk
        // checks below still run against that object's fields instead of failing.
        QuirksunchainedModVariables.PlayerVariables variables = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());

        // Check if the player has the muscular augmentation quirk or is using copy with muscular quirk  
        boolean hasMuscleQuirk = variables.Quirk.equals("Muscle Augmentation") || 
                                (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Muscle Augmentation"));
                        
        // Skip rendering if they don't have the quirk at all
        if (!hasMuscleQuirk) {
            return;
        }
        
        // MuscleStage is a double, so a fractional value counts as the lower stage: 3.5 passes the
        // >= 3 check but not >= 4, which draws legs, chest and arms.
        double stage = variables.MuscleStage;
        
        // Slim check - only for AbstractClientPlayer instances
        boolean isSlim = entity instanceof AbstractClientPlayer clientPlayer && 
                        clientPlayer.m_108564_().equals("slim");
                        
        EntityModel<T> model = isSlim ? renderModelSlim : renderModel;
        
        // At stage 5 or higher, one combined texture is drawn instead of a stack. Below 1, no
        // stage texture is drawn at all, though the charge overlay further down can still appear.
        if (stage >= 5) {
            renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/musculargod.png");
        } else {
            // Stack layers based on stage
            if (stage >= 4) {
                // At stage 4, all four layers are drawn in this order: tendrils, legs, chest,
                // arms. Each lower stage drops the first remaining one, so stage 2 draws chest
                // then arms.
                renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/musculartendrils.png");
            }
            if (stage >= 3) {
                renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/muscularlegs.png");
            }
            if (stage >= 2) {
                renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/muscularchest.png");
            }
            if (stage >= 1) {
                renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/musculararms.png");
            }
        }
        
        // Charge effect overlay
        if (entity.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) && "airpunchcharge".equals(variables.ChargeAnimation)) {
            // The overlay needs both the effect and this exact ChargeAnimation value. The constant
            // is on the left of equals, so a null ChargeAnimation yields false rather than
            // throwing.
            renderModel(poseStack, buffer, packedLight, model, "quirksunchained:textures/entities/muscularcharge.png");
        }
    }
    
    // Renders the model with the given texture, posed like the parent model
    private void renderModel(PoseStack poseStack, MultiBufferSource buffer, int packedLight, 
                           EntityModel<T> model, String texturePath) {
        // Each texture gets its own buffer from RenderType.m_110458_, and the parent pose is
        // copied again before every draw, so one model instance can serve all the stacked layers.
        poseStack.m_85836_();
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer vertexBuilder = buffer.m_6299_(RenderType.m_110458_(texture));
        ModelPartsMapper.copyParts(model, this.m_117386_());
        model.m_7695_(poseStack, vertexBuilder, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        poseStack.m_85849_();
    }
}
