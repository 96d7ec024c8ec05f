/*
 * Render layer that reads the player's capability variables each frame and draws the cloth model
 * with one fixed texture. It draws only when RenderInvisCheckProcedure.execute returns true and
 * the head wearable is BINDING_CLOTH. The model copies the parent player model's part poses before
 * drawing, so it moves with the player.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelBindingCloth;
import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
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

/**
 * Render layer that draws the head wearable set in the wardrobe: the binding cloth around the
 * neck while WearableHead holds BINDING_CLOTH. The chest wearable, the Ten Rings, has its own
 * layer.
 */
public class WearableRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {

    /**
     * Built once from the model set's layer at ModelBindingCloth.LAYER_LOCATION and reused on
     * every frame.
     */
    private final ModelBindingCloth<T> clothModel;

    public WearableRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        this.clothModel = new ModelBindingCloth<>(modelSet.m_171103_(ModelBindingCloth.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource bufferSource, int light, T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A player without the capability falls back to a fresh default PlayerVariables, and the
        // head wearable of that default is compared instead.
        QuirksunchainedModVariables.PlayerVariables variables = (QuirksunchainedModVariables.PlayerVariables) player.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
        // Both tests must pass; otherwise nothing is drawn and the pose stack is left untouched.
        if (RenderInvisCheckProcedure.execute(player) && variables.WearableHead.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH.get()) {
            PlayerModel<T> parent = (PlayerModel<T>) m_117386_();
            pose.m_85836_();
            // The texture is the same for every player and every frame.
            ResourceLocation texture = new ResourceLocation("quirksunchained:textures/entities/binding_cloth.png");
            VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));
            // The cloth hangs from the body, so it follows the parent's current pose.
            clothModel.Head.m_104315_(parent.f_102808_);
            clothModel.Body.m_104315_(parent.f_102810_);
            clothModel.LeftArm.m_104315_(parent.f_102812_);
            clothModel.RightArm.m_104315_(parent.f_102811_);
            clothModel.LeftLeg.m_104315_(parent.f_102814_);
            clothModel.RightLeg.m_104315_(parent.f_102813_);
            // Drawn with a full white tint and alpha 1, so the texture colors show unchanged.
            clothModel.m_7695_(pose, buffer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
            pose.m_85849_();
        }
    }
}
