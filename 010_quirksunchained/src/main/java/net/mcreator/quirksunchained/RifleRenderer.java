/*
 * Draws a rifle model over a player who has the Rifle quirk, either directly or through Copy, and
 * whose Rifle flag is set, provided RenderInvisCheckProcedure.execute allows it. m_6494_ makes the
 * decision from the player's stored variables, and renderModel does the drawing with a fixed rifle
 * texture. Before each draw, copyParts gives the ModelRifle parts the state of the parent
 * PlayerModel, so the rifle follows the player's current pose.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRifle;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.RenderInvisCheckProcedure;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RifleRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * A single ModelRifle shared across all players this layer draws; it is safe to reuse only
     * because its parts are refreshed by copyParts right before each draw.
     */
    private final ModelRifle<T> renderModel;
    
    public RifleRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        // Looked up through modelSet.m_171103_ with ModelRifle.LAYER_LOCATION, which must already
        // be registered in the model set when the layer is created.
        renderModel = new ModelRifle<>(modelSet.m_171103_(ModelRifle.LAYER_LOCATION));
    }
    
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, 
            T player, float limbSwing, float limbSwingAmount, float partialTicks, 
            float ageInTicks, float netHeadYaw, float headPitch) {
        
        // Falls back to a new PlayerVariables when the capability is absent, so the quirk and flag
        // checks see default values.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        
        // Three conditions must all hold. For example, Quirk "Rifle" with variables.Rifle false
        // draws nothing, and Quirk "Copy" with CopyActiveQuirk "Rifle" and Rifle true draws the
        // rifle.
        if (RenderInvisCheckProcedure.execute(player) && (variables.Quirk.equals("Rifle") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Rifle"))) && variables.Rifle) {
            // The parent model supplies the part state that copyParts copies onto the rifle model.
            PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
            
            String filepath = "quirksunchained:textures/entities/rifle.png";
            renderModel(pose, bufferSource, light, parent, renderModel, filepath);
        }
    }
    
    /**
     * Accepts model as Object; only a ModelRifle is copied and drawn, and any other value still
     * runs the pose calls but renders nothing.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, 
            PlayerModel<T> parent, Object model, String texturePath) {
        pose.m_85836_();
        pose.m_85841_(1.0f, 1.0f, 1.0f);
        pose.m_252880_(0, 0, 0);
        
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        
        // Must come before m_7695_ so the rifle is drawn with this frame's part state rather than
        // the last one.
        copyParts(parent, model);
        
        if (model instanceof ModelRifle) {
            ((ModelRifle)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
        
        // Matches the m_85836_ call at the start of this method.
        pose.m_85849_();
    }
    
    /**
     * Each of the six named rifle parts takes a field from the parent PlayerModel through
     * m_104315_; other argument types are skipped.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelRifle) {
            ModelRifle m = (ModelRifle) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
