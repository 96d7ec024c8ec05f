/*
 * Draws an extra model over a player whose Quirk variable is "Rabbit", or whose Quirk is "Copy"
 * with CopyActiveQuirk "Rabbit", as long as RenderInvisCheckProcedure.execute also returns true.
 * m_6494_ reads the player's variables and makes that decision, then hands off to renderModel.
 * renderModel resolves the fixed rabbit texture and calls copyParts, so the ModelRabbit parts take
 * their state from the parent PlayerModel. It then draws the model between a matching pair of pose
 * calls.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelRabbit;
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

public class RabbitRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Built once per layer instance and reused on every draw; copyParts refreshes its parts from
     * the parent model before each draw, so no player's state carries over to the next.
     */
    private final ModelRabbit<T> renderModel;
    
    public RabbitRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        // The model comes from what modelSet.m_171103_ returns for ModelRabbit.LAYER_LOCATION, so
        // that location must be known to the model set when this constructor runs.
        renderModel = new ModelRabbit<>(modelSet.m_171103_(ModelRabbit.LAYER_LOCATION));
    }
    
    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, 
            T player, float limbSwing, float limbSwingAmount, float partialTicks, 
            float ageInTicks, float netHeadYaw, float headPitch) {
        
        // A player without the capability gets a fresh PlayerVariables, so the checks below read
        // its default fields instead of failing on an empty optional.
        var variables = player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new QuirksunchainedModVariables.PlayerVariables());
        
        // For example, Quirk "Copy" with CopyActiveQuirk "Rabbit" draws, while Quirk "Copy" with
        // CopyActiveQuirk "Steel" does not. Nothing is drawn at all when
        // RenderInvisCheckProcedure.execute returns false.
        if (RenderInvisCheckProcedure.execute(player) && (variables.Quirk.equals("Rabbit") || (variables.Quirk.equals("Copy") && variables.CopyActiveQuirk.equals("Rabbit")))) {
            PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
            
            String filepath = "quirksunchained:textures/entities/rabbit.png";
            renderModel(pose, bufferSource, light, parent, renderModel, filepath);
        }
    }
    
    /**
     * model is typed Object and tested with instanceof, so anything other than a ModelRabbit still
     * gets a buffer and the pose calls but draws nothing.
     */
    private void renderModel(PoseStack pose, MultiBufferSource bufferSource, int light, 
            PlayerModel<T> parent, Object model, String texturePath) {
        pose.m_85836_();
        pose.m_85841_(1.0f, 1.0f, 1.0f);
        pose.m_252880_(0, 0, 0);
        
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        
        // Parts are copied before m_7695_ runs; otherwise the draw would use whatever state the
        // rabbit parts kept from the previous call.
        copyParts(parent, model);
        
        if (model instanceof ModelRabbit) {
            ((ModelRabbit)model).m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
        
        // Paired with the m_85836_ call at the top, and reached whether or not the model was
        // drawn.
        pose.m_85849_();
    }
    
    /**
     * Gives each of the six named rabbit parts a field of the parent PlayerModel through
     * m_104315_; any argument that is not a ModelRabbit is ignored.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelRabbit) {
            ModelRabbit m = (ModelRabbit) model;
            m.Head.m_104315_(parent.f_102808_);
            m.Body.m_104315_(parent.f_102810_);
            m.LeftArm.m_104315_(parent.f_102812_);
            m.RightArm.m_104315_(parent.f_102811_);
            m.LeftLeg.m_104315_(parent.f_102814_);
            m.RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
