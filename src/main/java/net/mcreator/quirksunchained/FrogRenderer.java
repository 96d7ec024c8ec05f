/*
 * A render layer that draws the frog-form body over the third-person player when the player is
 * visible, has the "Frog" quirk and has FrogForm set. The frog model is built once per layer
 * instance, in the constructor. Each frame, m_6494_ checks the conditions and calls renderModel.
 * renderModel runs copyParts, which passes each parent player-model part to its paired frog part,
 * and then draws the frog model with the frogform texture.
 */
package net.mcreator.quirksunchained;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quirksunchained.client.model.ModelFrogForm;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.procedures.QuirkCheckProcedure;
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

public class FrogRenderer<T extends Player, M extends PlayerModel<T>> extends RenderLayer<T, M> {
    /**
     * Owned by this layer and built from the model set given to the constructor, so each layer
     * instance has its own copy.
     */
    private final ModelFrogForm<T> renderModel;

    public FrogRenderer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent);
        renderModel = new ModelFrogForm<>(modelSet.m_171103_(ModelFrogForm.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T player, float limbSwing,
                        float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // A missing capability falls back to a fresh default PlayerVariables, so FrogForm then
        // comes from that default.
        var cap = player
                .getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables());

        if (RenderInvisCheckProcedure.execute(player)
                && QuirkCheckProcedure.execute(player, "Frog")
                && cap.FrogForm) {

            // The value from m_117386_ is cast to PlayerModel<T> and supplies the parts that are
            // copied onto the frog model.
            PlayerModel<T> parent = (PlayerModel<T>) this.m_117386_();
            renderModel(poseStack, bufferSource, packedLight, parent, renderModel,
                    "quirksunchained:textures/entities/frogform.png");
        }
    }

    /**
     * model is typed as Object, and every use of it is guarded by instanceof ModelFrogForm. Any
     * other object gets neither copying nor drawing, though the m_85836_ and m_85849_ pair still
     * runs.
     */
    private void renderModel(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                             PlayerModel<T> parent, Object model, String texturePath) {

        poseStack.m_85836_();
        poseStack.m_85841_(1.0F, 1.0F, 1.0F);
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);

        // The path already carries the "quirksunchained:" namespace, so the single-argument
        // constructor is used. This layer uses RenderType.m_110458_, as the frost arm does, while
        // the muscular, steel and frog arm overlays use m_110473_.
        ResourceLocation texture = new ResourceLocation(texturePath);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(texture));

        // Copying runs before m_7695_, so the draw sees the parent's parts as they are this frame.
        copyParts(parent, model);

        // The four trailing 1.0 values are passed to m_7695_ unchanged.
        if (model instanceof ModelFrogForm) {
            ((ModelFrogForm<T>) model).m_7695_(
                    poseStack,
                    buffer,
                    packedLight,
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F, 1.0F
            );
        }

        poseStack.m_85849_();
    }

    /**
     * Covers six parts: head, body, both arms and both legs. Each gets the parent field it is
     * paired with here via m_104315_.
     */
    private void copyParts(PlayerModel<T> parent, Object model) {
        if (model instanceof ModelFrogForm) {
            ((ModelFrogForm<?>) model).Head.m_104315_(parent.f_102808_);
            ((ModelFrogForm<?>) model).Body.m_104315_(parent.f_102810_);
            ((ModelFrogForm<?>) model).LeftArm.m_104315_(parent.f_102812_);
            ((ModelFrogForm<?>) model).RightArm.m_104315_(parent.f_102811_);
            ((ModelFrogForm<?>) model).LeftLeg.m_104315_(parent.f_102814_);
            ((ModelFrogForm<?>) model).RightLeg.m_104315_(parent.f_102813_);
        }
    }
}
